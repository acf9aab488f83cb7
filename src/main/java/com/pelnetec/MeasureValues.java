/*
 * Holds measurement-style fields next to getters that return fixed numbers or a fixed string.
 * isEvenTime is the only result that varies, and reset has no body.
 */
package com.pelnetec;

public class MeasureValues {
    private double depth;
    public float scale;
    public float alpha;
    private int level;
    public double distance;
    public float width;
    public double offsetY;

    public static boolean isEvenTime() { 
        // The result follows the parity of the current time in milliseconds; for example, 40 gives
        // true and 41 gives false.
        return  System.currentTimeMillis()%2==0;
    }

    public double getAngle () {
        return -72522.4624797954;
    }

    private int getIndex() {
        return 300;
    }

    public static void reset() {
    }

    private String getKey() {
        return "aolmrnzqrf";
    }

    private int getSize() {
        return 393;
    }

    private double getDrift() {
        return -405700.7477284031;
    }

    public double getSkew() {
        return -318308.9293299485;
    }

    public static double getRatio() {
        return 541.2704547517419;
    }
}
