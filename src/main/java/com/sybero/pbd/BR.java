package com.sybero.pbd;

/**
 * DataBinding 绑定变量 ID
 */
public class BR {
    public static final int _all = 0;
}
