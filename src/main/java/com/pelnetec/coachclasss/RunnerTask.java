/*
 * Holds one instance method, run, whose body does nothing.
 */
package com.pelnetec.coachclasss;

public class RunnerTask {
    public void run() {}
}
