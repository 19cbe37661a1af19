/*
 * Static helpers for display: putting dashes into compact date strings, formatting a signed
 * difference, and widening a max/min pair into an output array.
 */
package com.sybero.data.utils

import com.sybero.sybero_utils.util.StringUtils

import java.text.DecimalFormat

import kotlin.math.abs

class DataUtils{
    companion object{

        /**
         * 日期格式化
         */
        fun formatDate(date: String): String {
            if (StringUtils.isEmpty(date)) return date
            // The length picks the split: "12345" gives "1234-5", "123456" gives "1234-56", and a
            // length of 7 or more puts everything after index 6 in the day ("12345678" gives
            // "1234-56-78"). A length under 5 comes back unchanged.
            return when (date.length) {
                5 -> {
                    val year = date.substring(0, 4) //年
                    val month = date.substring(4) //月
                    "$year-$month"
                }
                6 -> {
                    val year = date.substring(0, 4) //年
                    val month = date.substring(4, 6) //月
                    "$year-$month"
                }
                in 7..Int.MAX_VALUE -> {
                    val year = date.substring(0, 4) //年
                    val month = date.substring(4, 6) //月
                    val day = date.substring(6) //日
                    "$year-$month-$day"
                }
                else -> {
                    date
                }
            }
        }

        fun getDF(max: Double, divide: Double, decimalFormat: DecimalFormat): String {
            //差值
            val result = max - divide
            //两数之差小于0取绝对值加"-"号
            //两数相等直接返回"0"
            //其余情况返回差值
            return when {
                // The minus sign is added by hand in front of the absolute value, so 3 and 5 give
                // "-" plus format(2). Equal inputs give a literal "0" whatever the pattern.
                result < 0 -> {
                    "-${decimalFormat.format(abs(result))}"
                }
                max == divide -> {
                    "0"
                }
                else -> {
                    decimalFormat.format(result)
                }
            }
        }

        /**
         * 数值范围
         */
        fun parseMaxMin(max: Double, min: Double, array: DoubleArray) {
            // The array needs two slots: max goes in 0 and min in 1. Same-sign pairs are pushed
            // apart (10 and 5 give 11 and 4.5; -2 and -8 give -1.8 and -8.8). Any other mix scales
            // both by 1.1, so 10 and -5 give 11 and -5.5.
            if (max == 0.0 && min == 0.0) {
                array[0] = 0.0
                array[1] = 0.0
            } else if (max > 0 && min > 0) {
                array[0] = (max * 1.1)
                array[1] = (min * 0.9)
            } else if (max < 0 && min < 0) {
                array[0] = (max * 0.9)
                array[1] = (min * 1.1)
            } else {
                array[0] = max * 1.1
                array[1] = min * 1.1
            }
        }
    }
}
