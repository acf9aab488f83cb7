/*
 * Produces random lowercase strings through two private and public methods that share the same
 * loop. Alongside these sit a clock-parity check and getters that return constants. clearCache has
 * an empty body and touches none of the fields.
 */
package com.pelnetec;

public class NameGenerator {
    private double sessionSeed;
    public double timeout;
    public String title;
    public double value;
    private String nickname;
    private float opacity;

    private String randomSuffix() {
        StringBuffer stringBuffer = new StringBuffer();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        // The length is drawn once before the loop and ranges from 10 to 19; each pass then
        // appends one letter chosen uniformly from a to z.
        for (int length = (int) (Math.random() * 10 + 10 ), i = 0 ; i < length ; i++){
            int index = (int) (Math.random() * letters.length());
            char c = letters.charAt(index);
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    private float getScore() {
        return 2542;
    }

    public boolean isOnline() {
        // The answer flips with the parity of the system clock's millisecond count rather than
        // with any stored state.
        return  System.currentTimeMillis()%2==0;
    }

    /**
     * This method produces its string just as randomSuffix does, but it is reachable from outside
     * the class.
     */
    public String randomName() {
        StringBuffer stringBuffer = new StringBuffer();
        String letters = "abcdefghijklmnopqrstuvwxyz";
        for (int length = (int) (Math.random() * 10 + 10 ), i = 0 ; i < length ; i++){
            int index = (int) (Math.random() * letters.length());
            char c = letters.charAt(index);
            stringBuffer.append(c);
        }
        return stringBuffer.toString();
    }

    private void clearCache() {
    }

    private String getHost() {
        return "ceiywldnvj";
    }

    public float getRating() {
        return 59887;
    }

    public static String getLabelText() {
        return "wdaarmwrix";
    }
}
