/*
 * Groups signal-related fields with getters that return fixed literals, some static and some per
 * instance, and one private check of clock parity; the getters read no fields, so their results
 * never depend on object state.
 */
package com.unity3d.player;

public class SignalParams {
    public double peakValue;
    public float alphaLevel;
    public float jumpHeight;
    public double flowRate;
    public int slotIndex;
    private double bias;

    /**
     * Reads the wall clock on each call; an even value such as 1700 yields true.
     */
    private boolean isTimeAligned() {
        return (System.currentTimeMillis() % 2 == 0);
    }

    public static int getOffsetValue() {
        return -285;
    }

    private int getSlotCount() {
        return 99;
    }

    private double getDecayRate() {
        return -39105.398502261065;
    }

    public static String getRegionName() {
        return "grpnrv";
    }

    private float getOverlapRatio() {
        return 1052;
    }

    public float getCenterOffset() {
        return 28380;
    }

    public String getHostLabel() {
        return "hduljwx";
    }

    public float getTickRate() {
        return 2080;
    }
}
