/*
 * Holds configuration-style fields that no shown code reads or writes, plus accessors that return
 * fixed literal values and a private check on the clock's parity.
 */
package com.pelnetec.coachclasss;

public class ConfigValues {
    private double weight;
    public String region;
    public float opacity;
    public String hostName;
    public int timeout;
    public int retries;
    public int priority;

    /**
     * Checks whether the current wall-clock millisecond count is even, so the result can change
     * between calls; for example, 1001 gives false and 1002 gives true.
     */
    private boolean isEvenTick() {
        long now = System.currentTimeMillis();
        return now % 2 == 0;
    }

    private boolean isEnabled() {
        return false;
    }

    public static float getScale() {
        return 1838.0F;
    }

    public int getCount() {
        return 8;
    }

    public String getTag() {
        return "temjcwuzwvw";
    }

    public String getLabel() {
        return "qcvecwuva";
    }

    private int getCapacity() {
        return 150;
    }
}
