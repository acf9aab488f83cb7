/*
 * Generates random lowercase strings of 10 to 19 letters from Math.random, alongside fields and
 * methods that return fixed values or the parity of the current time in milliseconds. All four
 * generator methods share one scheme. Length is (int)(10*r+10) for r in [0,1), so r=0.95 gives 19.
 * Each character index is (int)(26*r), so r=0.5 picks 'n'.
 */
package com.pelnetec.coachclasss;

/**
 * 工具方法，用于生成随机字符串
 */
public class RandomStringGenerator {
    public String suffix;
    private int retryCount;
    public String prefix;
    public float weight;
    public double scale;
    private int count;
    private String title;
    private String subtitle;
    public float rate;
    private float ratio;

    /**
     * Reads no fields and builds a new buffer on each call, so results from separate calls are
     * independent.
     */
    public String randomAlphaWord() {
        StringBuffer szAlpha = new StringBuffer();
        int length = (int) ((10 * Math.random()) + 10);
        for (int i = 0; i < length; i++) {
            // 26 * Math.random() truncates to 0..25, which is always a valid index into the 26
            // letters. randomLowercaseWord and randomLetterString use the same scheme.
            szAlpha.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (26 * Math.random())));
        }
        return szAlpha.toString();
    }

    public static String randomLowercaseWord() {

        StringBuffer szAlpha = new StringBuffer();
        int length = (int) ((10 * Math.random()) + 10);
        for (int i = 0; i < length; i++) {
            szAlpha.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (26 * Math.random())));
        }
        return szAlpha.toString();
    }

    private String randomLetterString() {
        StringBuffer szAlpha = new StringBuffer();
        int length = (int) ((10 * Math.random()) + 10);
        for (int i = 0; i < length; i++) {
            szAlpha.append("abcdefghijklmnopqrstuvwxyz".charAt((int) (26 * Math.random())));
        }
        return szAlpha.toString();
    }

    private double getConstantValue() {
        return -132845.16647162626;
    }

    private boolean isEvenTimePrivate() {
        return System.currentTimeMillis() % 2 == 0;
    }

    private String getMublt() {
        return "mublt";
    }

    public static int getConstantNinetyNine() {
        return 99;
    }

    public static boolean isEvenTimeStatic() {
        return System.currentTimeMillis() % 2 == 0;
    }

    public static boolean isAlwaysTrue() {
        return true;
    }

    private boolean isEvenTime() {
        long currentTime = System.currentTimeMillis();
        return currentTime % 2 == 0;
    }

    /**
     * Indexes a char array rather than calling charAt, with the same index range of 0 to 25
     * because charArray.length is 26.
     */
    public static String randomLetters() {
        StringBuffer bf = new StringBuffer();
        char[] charArray = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        int length = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            bf.append(charArray[(int) (Math.random() * charArray.length)]);
        }
        return bf.toString();
    }

    /**
     * Like the other parity checks, the result follows currentTimeMillis, so consecutive calls can
     * differ.
     */
    public static boolean isEvenMillis() {
        long currentTime = System.currentTimeMillis();
        return currentTime % 2 == 0;
    }

    public static float getScale() {
        return 1327f;
    }

    public static void noOp() {}

    public static int getLimit() {
        return 195;
    }
}
