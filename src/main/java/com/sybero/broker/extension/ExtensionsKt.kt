/*
 * Lets any String show itself as a toast through the ToastUtils singleton.
 */
@file:JvmName("ExtensionsKt")

package com.sybero.broker.extension

import com.sybero.sybero_utils.util.ToastUtils

fun String.toast() {
    ToastUtils.getInstance().showMessage(this)
}
