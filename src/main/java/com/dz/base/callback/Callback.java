/*
 * Generic single-method callback that delivers one value of type T.
 */
package com.dz.base.callback;

public interface Callback<T> {
    public void onResponse(T type);
}
