/*
 * Integer codes kept in AddMediaBean's mediaType to tell tile kinds apart.
 */
package com.obrinia.ui.addmedia;

public interface MediaType {
    int ADD = 0;
    int IMAGE = 1;
    int VIDEO = 2;
}
