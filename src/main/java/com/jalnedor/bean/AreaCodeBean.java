/*
 * Serializable area record whose natural order follows the first character of firstLetter.
 */
package com.jalnedor.bean;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class AreaCodeBean implements Comparable<AreaCodeBean>, Serializable {
    String pid;
    String cid;
    String aid;
    String name;
    String fullname;
    String firstLetter = "";

    @Override
    public int compareTo(AreaCodeBean another) {
        // Subtracts char codes, so "B" against "A" gives 1 and sorts after; uppercase letters sort
        // before lowercase.
        return this.firstLetter.charAt(0) - another.firstLetter.charAt(0);
    }
}
