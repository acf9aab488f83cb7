/*
 * Static init and instance load methods, both with empty bodies.
 */
package com.unity3d.player;

public class PlayerHelper {
    public static void init() {}

    public void load() {}
}
