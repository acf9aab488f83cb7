/*
 * Holds one static method, refresh, whose body does nothing.
 */
package com.pelnetec.coachclasss;

public class StateHelper {
    public static void refresh() {}
}
