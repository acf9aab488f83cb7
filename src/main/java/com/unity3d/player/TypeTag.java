/*
 * getTag returns nothing and reserve is empty, so calling either has no effect.
 */
package com.unity3d.player;

public class TypeTag {
    public static void getTag() {}

    public void reserve() {}
}
