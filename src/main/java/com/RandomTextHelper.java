/*
 * Produces random lowercase strings and fixed values. The two string methods run the same loop:
 * they pick a length of 10 to 19 and then append that many letters drawn from a to z. Every getter
 * returns a hard-coded constant, except isEvenTick, which tests the parity of the clock.
 */
package com;

public class RandomTextHelper {
    private double minValue;
    private double maxValue;
    private int count;
    public float limit;

    public String randomLetters() {
        StringBuffer stringBuffer = new StringBuffer();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // Math.random() is below 1, so the length ranges from 10 to 19; for example, 0.37 gives
        // 13.7, which truncates to 13.
        for (int length = (int) (Math.random() * 10 + 10 ), i = 0 ; i < length ; i++){
            // The index stays within 0 to 25 because Math.random() never reaches 1, so charAt
            // cannot go out of bounds.
            int index = (int) (Math.random() * letters.length());
            char c = letters.charAt(index);
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }
    /**
     * This method builds its result exactly as randomLetters does.
     */
    public String randomWord() {
        StringBuffer stringBuffer = new StringBuffer();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        for (int length = (int) (Math.random() * 10 + 10 ), i = 0 ; i < length ; i++){
            int index = (int) (Math.random() * letters.length());
            char c = letters.charAt(index);
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }
    public double getOffset () {
        return -600147.1817401882;
    }

    public float getLimit() {
        return 3016;
    }

    private boolean isEvenTick() { 
        // The result depends on the current millisecond, so two calls close together can disagree;
        // for example, 1001 gives false and 1002 gives true.
        return  System.currentTimeMillis()%2==0;
    }

    public static float getFactor() {
        return 2082;
    }

    public double getRate() {
        return 257.9292517022466;
    }

    public String getPrefix() {
        return "iheskdcyd";
    }

    public static int getCode() {
        return 268;
    }
}
