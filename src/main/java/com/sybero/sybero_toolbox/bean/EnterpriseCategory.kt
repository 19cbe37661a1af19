/*
 * Translates the Chinese category labels into integer codes 1 to 9; only some of those codes also
 * have named constants.
 */
package com.sybero.sybero_toolbox.bean

object EnterpriseCategory {
    // 银行业(1)
    const val TYPE_BANK = 1
    // 证券业(2)
    // 信托业(3)
    // 财务业(4)
    // 基金业(5)
    // 保险业(6)
    // 其它(7)
    const val TYPE_OTHER = 7
    // 央企名录(8)
    const val TYPE_COE = 8
    // 百强企业(9)
    const val TYPE_TOP_100 = 9

    private val CODE_MAP = mapOf(
        "银行业" to 1,
        "证券业" to 2,
        "信托业" to 3,
        "财务业" to 4,
        "基金业" to 5,
        "保险业" to 6,
        "其它" to 7,
        "央企名录" to 8,
        "百强企业" to 9
    )

    /**
     * Null gives null and a mapped label gives its code; any other text throws
     * IllegalArgumentException, so callers must handle it.
     */
    fun getTypeCode(text:String?): Int? {
        if (text == null) {
            return null
        } else if (CODE_MAP.containsKey(text)) {
            return CODE_MAP.getValue(text)
        } else {
            throw IllegalArgumentException("Text not valid.")
        }
    }
}
