/*
 * Holds connection-style fields with getters that return fixed strings or numbers. prepare, start,
 * sync and the private release method all have empty bodies, so calling them in any order changes
 * no state.
 */
package com.pelnetec.Utils;

public class SyncTask {
    public int port;
    private String path;
    private double delay;
    private int batchSize;
    public String host;
    public float rate;
    private int retries;

    public static String getDefaultName() {
        return "udmpkevho";
    }

    private double getWindow() {
        return 324.58209400674684;
    }

    private boolean isRunning() {
        return true;
    }

    public String getLabel() {
        return "hzpsddvcm";
    }

    /**
     * The body is empty; no field is reset or freed here.
     */
    private void release() {
    }

    public void prepare() {
    }

    public void start() {
    }

    /**
     * Nothing runs here; host, port and the other fields are never read.
     */
    public void sync() {
    }

    private double getLimitValue() {
        return 492.0827822733415;
    }

    public double getFactor() {
        return 390.03633330045784;
    }

    public double getShift() {
        return -160761.9867039121;
    }
}
