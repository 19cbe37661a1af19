/*
 * Debounces clicks: returns true when the same button id repeats within diff ms of its last
 * accepted click, using one process-wide state.
 */
package com.sybero.sybero_activity.utils

object ViewClickUtils {
    private var lastClickTime = 0L
    private const val DIFF: Long = 1000
    private var lastButtonId = -1

    //判断同一按钮是否在 diff 毫秒内重复点击
    @JvmOverloads
    fun isFastDoubleClick(buttonId: Int = -1, diff: Long = DIFF): Boolean {
        val time = System.currentTimeMillis()
        var flag = true
        if (lastButtonId == buttonId) {
            // Only accepted clicks move lastClickTime: with diff 1000, clicks at 1000, 1500, 2100
            // give false, true, false.
            if (lastClickTime > 0 && time - lastClickTime < diff) {
                flag = true
            } else {
                flag = false
                lastClickTime = time
            }
        } else {
            lastClickTime = time
            flag = false
        }
        lastButtonId = buttonId
        return flag
    }

}
