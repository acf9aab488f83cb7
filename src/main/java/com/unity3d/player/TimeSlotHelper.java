/*
 * Holds seven fields that no method here reads or writes, and getters that return fixed constants.
 * Only isTimeSlotOpen varies from call to call, because it follows the clock.
 */
package com.unity3d.player;

public class TimeSlotHelper {
    public double ratio;
    private float lastDelta;
    public float cooldownTime;
    public double threshold;
    public double smoothingFactor;
    private String sessionToken;
    public String hostAddress;

    private String getProfileName() {
        return "oxeykrtxxjk";
    }

    public double getDriftOffset() {
        return -373463.8732800337;
    }

    private int getFrameCount() {
        return 77;
    }

    /**
     * The int literal 74159 widens to float exactly, since it is below 2^24.
     */
    public float getScaleLimit() {
        return 74159;
    }

    public int getPriority() {
        return 35;
    }

    public static boolean isTimeSlotOpen() {
        // True only when the current millisecond count is even, so consecutive calls can disagree.
        return (System.currentTimeMillis() % 2 == 0);
    }

    public static String getDefaultMode() {
        return "ondwey";
    }
}
