/*
 * Holds one instance method, apply, whose body is empty.
 */
package com.pelnetec.Utils;

public class LayoutSpec {
    public void apply() {}
}
