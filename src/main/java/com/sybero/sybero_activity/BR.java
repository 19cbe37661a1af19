package com.sybero.sybero_activity;

/**
 * Integer ids for binding variable names. _all is 0; mViewModel, the one variable this module's
 * layouts declare, is 1.
 */
public class BR {
    public static final int _all = 0;

    public static final int mViewModel = 1;
}
