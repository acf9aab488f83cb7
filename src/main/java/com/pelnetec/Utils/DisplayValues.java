/*
 * Supplies display-style fields, a static generator of random lowercase keys, a clock-parity check
 * and getters that return fixed numbers. getDelayFactor is the getter that DeepLinkUtil calls
 * before reading a preference, and that call discards its result.
 */
package com.pelnetec.Utils;

public class DisplayValues {

    public float margin;
    private float zoom;
    public int gap;
    private int padding;

    public static String randomKey() {
        StringBuffer stringBuffer = new StringBuffer();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // The key has 10 to 19 characters because the random fraction is scaled to the range 10 to
        // 20 and then truncated.
        for (int length = (int) (Math.random() * 10 + 10 ), i = 0 ; i < length ; i++){
            int index = (int) (Math.random() * letters.length());
            char c = letters.charAt(index);
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    public static boolean isLandscape() {
        // The parity of the current millisecond decides the result, so it is not tied to any
        // screen state.
        return  System.currentTimeMillis()%2==0;
    }

    private double getLatitude() {
        return -365298.3889906478;
    }

    private int getTimeout() {
        return 580;
    }

    private int getColumnCount() {
        return 11;
    }

    public double getDelayFactor() {
        return 772.5927757938216;
    }

    public float getMaxWidth() {
        return 860;
    }
}
