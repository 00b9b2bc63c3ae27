/*
 * Generic contract for anything that builds and returns a result of type T.
 */
package com.obsavo.vitesse.utils;

public interface ResultProvider<T> {
    T createResult();
}
