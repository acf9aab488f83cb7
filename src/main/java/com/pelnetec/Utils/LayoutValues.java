/*
 * Declares layout-style fields next to getters that return constant numbers, a constant string or
 * true. isActive is the only exception: it returns the parity of the system clock.
 */
package com.pelnetec.Utils;

public class LayoutValues {
    public String apiName;
    private int depthLevel;
    public int columns;
    public float aspect;
    public double weightFactor;

    public boolean isActive() {
        // This returns true on an even millisecond count; the value can differ between two calls
        // made in quick succession.
        return  System.currentTimeMillis()%2==0;
    }

    public static int getSpacing() {
        return 46;
    }

    private int getOffsetIndex() {
        return -337;
    }

    public static int getMinCount() {
        return 47;
    }

    private float getContrast() {
        return 82812;
    }

    private boolean isVisible() {
        return true;
    }

    private String getTitle() {
        return "duelkkthhcv";
    }

    public static float getBrightness() {
        return 72263;
    }

    public static float getMaxHeight() {
        return 2880;
    }
}
