/*
 * Holds public and private numeric and text fields next to getters that each return a fixed
 * literal, plus a static check on the current clock; no method keeps state between calls.
 */
package com.unity3d.player;

public class DimensionLimits {
    public float speedBoost;
    public float gainLevel;
    public float offsetX;
    public String channelName;
    private double timeoutSeconds;
    private int batchSize;
    private float minDelay;

    public static String getShortCode() {
        return "zzyny";
    }

    public static float getHeightLimit() {
        return 1054;
    }

    private String getLabelText() {
        return "uktfeavytu";
    }

    private float getWidthLimit() {
        return 10966;
    }

    public float getWeight() {
        return 44768;
    }

    /**
     * Returns true when the current millisecond count is even, so repeated calls can differ; for
     * example, 1001 gives false.
     */
    public static boolean isTickEven() {
        return (System.currentTimeMillis() % 2 == 0);
    }

    public static float getDepthLimit() {
        return 2290;
    }

    public static float getMaxDistance() {
        return 77380;
    }

    /**
     * Has an empty body, so calling it leaves every field as it was.
     */
    public void clearState() {
    }
}
