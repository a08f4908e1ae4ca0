/*
 * Lets an item give a numeric id and a display name for selection.
 */
package com.jalnedor.bean;

public interface SelectBean {

    long getItemId();

    String getItemName();

}
