/*
 * Offers a random lowercase string builder and static and private methods that return fixed
 * numbers or false, with no state shared between them.
 */
package com.unity3d;

public class Nzisbcy {
  public String asr;
  public float xtpiwvu;
  private String lolhcal;
  public float kbozzgz;
  private double brus;
  public double yct;

  private boolean meoq() {
    return false;
  }

  public static String randomLetters() {
    StringBuffer bf = new StringBuffer();
    char[] charArray = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    // The length is uniform over 10 to 19 because Math.random() stays below 1; for example, 0.95
    // gives 19.5, which truncates to 19.
    int length = (int) (Math.random() * 10 + 10);
    for (int i = 0; i < length; i++) {
      // Each character is drawn independently from the 26 letters, so repeats are allowed and the
      // result is never empty.
      bf.append(charArray[(int) (Math.random() * charArray.length)]);
    }
    return bf.toString();
  }

  public static float kqa() {
    return 98123.0F;
  }

  private double nwx() {
    return 861.174436148732;
  }

  public static float dmuqhuq() {
    return 3565.0F;
  }

  private float axrnakw() {
    return 1262.0F;
  }

  public static int kra() {
    return -135;
  }

  public static double cesyc() {
    return -480003.39742614154;
  }
}
