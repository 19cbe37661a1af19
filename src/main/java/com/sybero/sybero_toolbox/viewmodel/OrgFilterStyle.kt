/*
 * Encodes which filters an organization query shows as bit flags in one Int per subclass, which
 * the has methods test.
 */
package com.sybero.sybero_toolbox.viewmodel

/**
 * 机构信息查询过滤器风格
 */
sealed class OrgFilterStyle(private val value: Int) {

    companion object {
        private const val SHOW_FILTER_INDUSTRY = 1 shl 0
        private const val SHOW_FILTER_BANK_CAT = 1 shl 1
        private const val SHOW_FILTER_AREA = 1 shl 2
    }

    class FilterBank : OrgFilterStyle(SHOW_FILTER_INDUSTRY or SHOW_FILTER_BANK_CAT or SHOW_FILTER_AREA)

    class FilterBankBesides : OrgFilterStyle(SHOW_FILTER_INDUSTRY or SHOW_FILTER_AREA)

    fun hasBankCategory(): Boolean {
        /**
         * FilterBankBesides holds 1 or 4, which is 5, and 5 and 2 is 0, so it reports false.
         */
        return (value and SHOW_FILTER_BANK_CAT) != 0
    }

    fun hasArea(): Boolean {
        return (value and SHOW_FILTER_AREA) != 0
    }
}
