/*
 * Groups measurement-style fields that no shown code uses, accessors that return fixed literal
 * numbers and a private clock-parity check; doNothing has an empty body.
 */
package com.pelnetec.coachclasss;

public class NumericConstants {
    private float minValue;
    public int width;
    public double total;
    private float maxValue;
    public double average;
    public int depth;
    public int height;

    /**
     * True when the current millisecond count is even: 1000 gives true and 1001 gives false, so
     * calls made close together may disagree.
     */
    private boolean isEvenTime() {
        long currentTime = System.currentTimeMillis();
        return currentTime % 2 == 0;
    }

    public static void doNothing() {}

    public static float getBaseValue() {
        return 17032.0F;
    }

    private double getOffset() {
        return -2348.5824101281814;
    }

    private int getMaxCount() {
        return 91;
    }

    public static double getRatio() {
        return 503.1163074624686;
    }

    public float getFactor() {
        return 66354.0f;
    }
}
