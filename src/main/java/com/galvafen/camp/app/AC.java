/*
 * Empty class with no fields or methods; it holds nothing.
 */
package com.galvafen.camp.app;

public class AC {
}
