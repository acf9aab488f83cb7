/*
 * Holds a single static prepare method with an empty body.
 */
package com.pelnetec.coachclasss;

public class MessageHelper {
    public static void prepare() {}
}
