/*
 * Three static methods, update, check and clear, each with an empty body.
 */
package com.pelnetec;

public class AppHelper {
    public static void update() {}

    public static void check() {}

    public static void clear() {}
}
