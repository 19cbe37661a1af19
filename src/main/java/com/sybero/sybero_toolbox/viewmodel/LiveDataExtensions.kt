package com.sybero.sybero_toolbox.viewmodel

import androidx.lifecycle.MutableLiveData

/**
 * 当新值与旧值不相等时, 才更新 LiveData 的值
 * 可避免多次赋值, 重复触发观察者回调的情况
 */
fun <T> MutableLiveData<T>.update(newValue: T) {
    // This compares with equals. A null set on a LiveData that was never assigned is skipped too,
    // so observers never receive that null.
    if (value != newValue) {
        value = newValue
    }
}
