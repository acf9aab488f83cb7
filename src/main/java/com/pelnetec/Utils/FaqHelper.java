/*
 * Holds one static method, prepare, whose body is empty.
 */
package com.pelnetec.Utils;

public class FaqHelper {
    public static void prepare() {}
}
