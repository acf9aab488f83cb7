/*
 * Groups a generator of random lowercase codes, a clock-parity check and constant getters. flush
 * and load have empty bodies, so calling them changes no state.
 */
package com.pelnetec;

public class ClientInfo {
    public String locale;
    private float ttl;
    public float factor;
    private double latency;

    public static String randomCode() {
        StringBuffer stringBuffer = new StringBuffer();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // The length is 10 plus a truncated random fraction of 10, which gives 10 to 19 letters,
        // each chosen from the 26 in the alphabet string.
        for (int length = (int) (Math.random() * 10 + 10 ), i = 0 ; i < length ; i++){
            int index = (int) (Math.random() * letters.length());
            char c = letters.charAt(index);
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    public static boolean isPaused() {
        // This returns true on even milliseconds and false on odd ones, so its answer changes from
        // call to call.
        return  System.currentTimeMillis()%2==0;
    }

    public static int getRetryLimit() {
        return 41;
    }

    public static double getBias() {
        return -11611.23024510258;
    }

    public void flush() {
    }

    public void load() {
    }

    public static double getVolume() {
        return -605730.0653444967;
    }
}
