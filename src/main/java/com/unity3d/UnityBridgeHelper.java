/*
 * One static and two instance methods, all with empty bodies.
 */
package com.unity3d;

public class UnityBridgeHelper {
    public static void notifyBridge() {}

    public void attach() {}

    public void connect() {}
}
