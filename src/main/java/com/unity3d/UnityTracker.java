/*
 * Holds one static method, track, whose body does nothing.
 */
package com.unity3d;

public class UnityTracker {
    public static void track() {}
}
