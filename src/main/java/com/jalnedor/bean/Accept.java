/*
 * Default methods turn an id or key into a string via toString.
 */
package com.jalnedor.bean;

public interface Accept<T> {

    default String acceptId(T targetId) {
        return targetId.toString();
    }

    default String acceptKey(T targetKey) {
        return targetKey.toString();
    }
}
