/*
 * Provides two identical clock-parity checks, a builder of random lowercase words and static
 * methods that return fixed numbers; none of them uses the declared fields.
 */
package com.unity3d;

public class Kxkkhau {
  public int qekb;
  public double wbw;
  private float noyk;
  private int jhh;
  private int clgrzxz;
  private int usslt;

  public boolean isEvenMillis() {
    long currentTime = System.currentTimeMillis();
    return currentTime % 2 == 0;
  }

  private boolean isEvenTime() {
    long currentTime = System.currentTimeMillis();
    return currentTime % 2 == 0;
  }

  public String randomLetters() {
    StringBuffer bf = new StringBuffer();
    char[] charArray = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    // Math.random() is in [0,1), so the length runs from 10 to 19; for example, 0.37 gives (int)
    // 13.7 = 13 letters.
    int length = (int) (Math.random() * 10 + 10);
    for (int i = 0; i < length; i++) {
      // The index is 0 to 25 because random*26 stays below 26; each letter is drawn on its own, so
      // letters may repeat.
      bf.append(charArray[(int) (Math.random() * charArray.length)]);
    }
    return bf.toString();
  }

  public static int dnetk() {
    return 53;
  }

  private void wkscfas() {}

  public static double xgk() {
    return 540.2955482791858;
  }
}
