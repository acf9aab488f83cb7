/*
 * Declares TagHelper, whose only method, collect, has an empty body.
 */
package com;

public class TagHelper {
    public void collect() {}
}
