/*
 * Holds view-related fields next to getters for fixed numbers and true, plus two flags that follow
 * clock parity. refresh has an empty body.
 */
package com.pelnetec.Utils;

public class ViewState {
    private String name;
    public double duration;
    public float opacityLevel;
    private double velocity;
    public float padX;
    public float padY;

    public boolean isDirty() {
        // The result follows whether the current millisecond count is even, not any stored view
        // state.
        return  System.currentTimeMillis()%2==0;
    }

    public static boolean isAvailable() {
        return true;
    }

    public boolean isSelected() {
        // This works just like isDirty, so both methods can return the same value when they are
        // read within the same millisecond.
        return  System.currentTimeMillis()%2==0;
    }

    public int getSpan() {
        return 35;
    }

    public static int getOffsetValue() {
        return -254;
    }

    public void refresh() {
    }

    public static double getTimeScale() {
        return 954.7934823014381;
    }

    public static float getMaxSize() {
        return 98509;
    }
}
