/*
 * One-method contract for anything that can supply a string on demand.
 */
package com.obrinia.base.part;

public interface StringFetch {
    String fetchString();
}
