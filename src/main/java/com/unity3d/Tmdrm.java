/*
 * Bundles methods that return fixed values (numbers, booleans and a literal string) with a
 * clock-parity check; none of them reads or writes the declared fields.
 */
package com.unity3d;

public class Tmdrm {

  private int hvlpw;
  public double fhy;
  public double azjbyw;
  public float dgtk;
  public int clybu;
  public String iacdoj;
  public String pgdheaq;

  /**
   * True for an even current millisecond count such as 1500 and false for an odd one such as 1501.
   */
  public boolean isEvenMillis() {
    long currentTime = System.currentTimeMillis();
    return currentTime % 2 == 0;
  }

  public static boolean eccj() {
    return false;
  }

  public static double ghbw() {
    return -4398.308531731201;
  }

  public static float hroiyq() {
    return 6709.0F;
  }

  private float smk() {
    return 1508.0F;
  }

  public static boolean xeaevs() {
    return false;
  }

  public static boolean zitp() {
    return true;
  }

  public String qbr() {
    return "nudyqvl";
  }

  public int ybdpvw() {
    return 31;
  }
}
