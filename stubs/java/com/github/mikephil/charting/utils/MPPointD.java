// Stand-in for MPAndroidChart (com.github.mikephil.charting), which no registry serves.
package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/**
 * A pooled point in double precision. Take one with getInstance and give it back with
 * recycleInstance once done.
 */
public class MPPointD {

    private static final ArrayDeque<MPPointD> POOL = new ArrayDeque<>();

    public double x;
    public double y;

    private MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        MPPointD point;
        synchronized (POOL) {
            point = POOL.poll();
        }
        if (point == null) {
            return new MPPointD(x, y);
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static void recycleInstance(MPPointD instance) {
        if (instance == null) {
            return;
        }
        synchronized (POOL) {
            if (POOL.size() < 64) {
                POOL.push(instance);
            }
        }
    }

    @Override
    public String toString() {
        return "MPPointD, x: " + x + ", y: " + y;
    }
}
