/*
 * Declares an empty public class with no members or behavior.
 */
package com.galvafen.camp.ui.base;

public class Test {
}
