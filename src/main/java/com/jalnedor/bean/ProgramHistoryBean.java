/*
 * Wraps one RadioProgramBean as a history entry, with Lombok-generated accessors.
 */
package com.jalnedor.bean;

import lombok.Data;

@Data
public class ProgramHistoryBean {


    RadioProgramBean program;
}
