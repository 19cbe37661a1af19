/*
 * Assigns a MutableStateFlow value only when it differs from the current one.
 */
package com.sybero.sybero_toolbox.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 修改StateFlow value
 */
fun <T> MutableStateFlow<T>.update(newValue: T) {
    if (value != newValue) {
        value = newValue
    }
}
