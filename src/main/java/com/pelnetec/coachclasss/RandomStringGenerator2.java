package com.pelnetec.coachclasss;

public class RandomStringGenerator2 {
    private int count;
    private String title;
    private String subtitle;
    public float rate;
    private float ratio;

    private boolean isEvenTime() {
        long currentTime = System.currentTimeMillis();
        return currentTime % 2 == 0;
    }

    public static String randomLetters() {
        StringBuffer bf = new StringBuffer();
        char[] charArray = "abcdefghijklmnopqrstuvwxyz".toCharArray();
        // Length is 10 to 19 inclusive, since Math.random() stays below 1. For example, 0.95 gives
        // 19.5, which truncates to 19.
        int length = (int) (Math.random() * 10 + 10);
        for (int i = 0; i < length; i++) {
            // The index stays within 0..25 because Math.random() never reaches 1.
            bf.append(charArray[(int) (Math.random() * charArray.length)]);
        }
        return bf.toString();
    }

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
