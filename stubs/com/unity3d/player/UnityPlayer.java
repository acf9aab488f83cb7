/*
 * Stand-in for the Unity engine's player (the engine itself is not part of this project): each
 * message sent to the game is printed and kept in order, where the example and the tests read it.
 */
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    /** The messages the game has received, oldest first. */
    public static final List<String> messages = new ArrayList<>();

    public static void UnitySendMessage(String gameObject, String methodName, String message) {
        messages.add(message);
        System.out.println("game <- " + gameObject + "." + methodName + ": " + message);
    }
}
