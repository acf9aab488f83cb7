/*
 * Holds plain fields next to one private generator of random lowercase tokens and a set of getters
 * that return fixed numbers, a fixed string or true. No method reads or writes the fields.
 */
package com;

public class TokenHelper {
    public String userName;
    private String secret;
    public float speed;
    public float height;
    public double amount;

    private String randomToken() {
        StringBuffer stringBuffer = new StringBuffer();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // The token is 10 to 19 characters long; a random value of 0.95 gives 19.5, which
        // truncates to 19.
        for (int length = (int) (Math.random() * 10 + 10 ), i = 0 ; i < length ; i++){
            // The index is always between 0 and 25, so it is a valid position in the alphabet
            // string.
            int index = (int) (Math.random() * letters.length());
            char c = letters.charAt(index);
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    private double getDelay() {
        return 393.3797069121495;
    }

    public static int getPriority() {
        return 85;
    }

    public static double getWeight() {
        return 387.27080406318623;
    }

    private String getCaption() {
        return "gybpvhepact";
    }

    public boolean isReady() {
        return true;
    }

    private double getBalance() {
        return -114432.80368812464;
    }
}
