/*
 * Groups public and private state fields with flag methods whose results are fixed, except the
 * static isEvenTime check, which follows the parity of the current clock in milliseconds.
 */
package com.pelnetec.coachclasss;

public class BooleanHelper {
    public float ratio;
    public int count;
    public int index;
    public String label;
    private String token;
    public String code;

    public boolean isReady() {
        return true;
    }

    private boolean isDisabled() {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * The result depends on whether currentTimeMillis is even, so two calls even a millisecond
     * apart can differ.
     */
    public static boolean isEvenTime() {
        return System.currentTimeMillis() % 2 == 0;
    }

    public void refresh() {}

    public static void reset() {}
}
