/*
 * Combines two matching clock-parity checks, a random lowercase word builder and methods that
 * return fixed numbers or a fixed string; none of them reads the declared fields.
 */
package com.unity3d;

public class Rpnuezd {
  private double gheflcs;
  public String otvsuw;
  public float oxgda;
  public float pcvrygo;
  private float bvy;

  /**
   * Takes the wall-clock millisecond count modulo 2, so the answer can flip between calls a moment
   * apart; for example, 3000 gives true.
   */
  private boolean isEvenTime() {
    long currentTime = System.currentTimeMillis();
    return currentTime % 2 == 0;
  }

  /**
   * True on even milliseconds. It behaves the same as isEvenTime.
   */
  public boolean isEvenMillis() {
    long currentTime = System.currentTimeMillis();
    return currentTime % 2 == 0;
  }

  public String randomLetters() {
    StringBuffer bf = new StringBuffer();
    char[] charArray = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    // Math.random() * 10 + 10 truncates to a length of 10 to 19 letters; for example, 0.52 yields
    // 15.2, which becomes 15.
    int length = (int) (Math.random() * 10 + 10);
    for (int i = 0; i < length; i++) {
      // Each index from 0 to 25 is drawn independently, so a letter can appear more than once.
      bf.append(charArray[(int) (Math.random() * charArray.length)]);
    }
    return bf.toString();
  }

  public static int aqb() {
    return 37;
  }

  public static float awde() {
    return 1831.0F;
  }

  public static float scait() {
    return 81925.0F;
  }

  private float wenn() {
    return 1982.0F;
  }

  public String gtsommq() {
    return "susnmwsuwb";
  }

  public double jdrm() {
    return 198.05632012812558;
  }
}
