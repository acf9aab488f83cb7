/*
 * Combines fixed-value getters, empty hooks and two clock-parity checks with a static generator of
 * random lowercase strings; no method touches the instance fields, so calls need no set order.
 */
package com.unity3d.player;

public class SystemTuning {
    public float volume;
    public int retryCount;
    public String label;
    private float scaleFactor;

    public static String randomLetters() {
        StringBuffer sb = new StringBuffer();
        // Math.random() lies in [0,1), so the length runs from 10 to 19 letters; for example, 0.57
        // gives 15.7, truncated to 15.
        int length = (int) (Math.random() * 10 + 10);
        String chars = "abcdefghijklmnopqrstuvwxyz";
        for (int i = 0; i < length; i++) {
            // Scaling by 26 and truncating keeps the index between 0 and 25, inside the alphabet
            // string.
            int index = (int) (Math.random() * chars.length());
            sb.append(chars.charAt(index));
        }
        return sb.toString();
    }

    private boolean isTimeEven() {
        return (System.currentTimeMillis() % 2 == 0);
    }

    public String getDefaultTag() {
        return "kipnqccj";
    }

    public void apply() {
    }

    public static void reset() {
    }

    public static float getBaseScore() {
        return 23048;
    }

    public static double getNegativeBias() {
        return -367670.7906788837;
    }

    private int getBufferLimit() {
        return 36;
    }

    private double getRatio() {
        return 450.97310148592175;
    }

    public static float getBonusScore() {
        return 22661;
    }

    /**
     * Applies the same parity test as the private isTimeEven, but is static and public.
     */
    public static boolean isTimeEvenFlag() {
        return (System.currentTimeMillis() % 2 == 0);
    }
}
