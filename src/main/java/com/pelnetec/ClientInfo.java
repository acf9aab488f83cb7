package com.pelnetec;

public class ClientInfo {
    public String locale;
    private float ttl;
    public float factor;
    private double latency;

    /**
     * Static, so no instance is needed. Returns 10 to 19 lowercase letters.
     */
    public static String randomCode() {
        StringBuffer stringBuffer = new StringBuffer();
        String randomNumbers = "abcdefghijklmnopqrstuvwxyz";
        for (int i = (int) (Math.random() * 10 + 10 ), size = 0 ; size < i ; size++){
            int number = (int) (Math.random() * randomNumbers.length());
            char c = randomNumbers.charAt(number);
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    /**
     * True on even milliseconds, so consecutive calls may differ.
     */
    public static boolean isPaused() {
        return  System.currentTimeMillis()%2==0;
    }

    public static int getRetryLimit() {
        return 41;
    }

    public static double getBias() {
        return -11611.23024510258;
    }

    /**
     * Empty body, so no state is written.
     */
    public void flush() {
    }

    public void load() {
    }

    public static double getVolume() {
        return -605730.0653444967;
    }
}
