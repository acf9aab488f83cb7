/*
 * Pairs uninitialised fields with static and instance getters, each of which returns a fixed int
 * or boolean.
 */
package com;

public class ValueDefaults {
    public int maxItems;
    private int bufferSize;
    public int retryCount;
    private int slotCount;
    private double tolerance;
    public float ratio;
    public String label;

    /**
     * The constructor sets nothing, so every numeric field starts at zero and label starts as
     * null.
     */
    public ValueDefaults() {
    }

    public static int getDefaultPriority() {
        return 57;
    }

    public static int getDefaultLimit() {
        return 303;
    }

    public static boolean isDisabled() {
        return false;
    }

    private int computeSlot() {
        return 55;
    }

    private boolean isEnabled() {
        return true;
    }

    public static int getDefaultOffset() {
        return -111;
    }

    public boolean isLocked() {
        return false;
    }
}
