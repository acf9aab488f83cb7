/*
 * Holds one static method, aoy, whose body is empty.
 */
package com.unity3d.player;

public class Alzvbq {
  public static void aoy() {}
}
