/*
 * Describes, as a bit mask, which filter controls a license screen shows. Each subclass fixes one
 * combination of flags, and the has checks test single bits. Every subclass sets the type bit.
 */
package com.sybero.sybero_toolbox.viewmodel

sealed class LicenseFilterStyle {
    companion object {
        private const val SHOW_FILTER_TYPE: Int = 0b00001
        private const val SHOW_FILTER_GRADE: Int = 0b00010
        private const val SHOW_FILTER_ORG_TYPE: Int = 0b00100
        private const val SHOW_FILTER_BANK_NAME: Int = 0b01000
        private const val SHOW_FILTER_AREA: Int = 0b10000
    }

    private val value: Int

    private constructor(value: Int) {
        this.value = value
    }

    fun hasGrade() = value and SHOW_FILTER_GRADE != 0

    fun hasOrgType() = value and SHOW_FILTER_ORG_TYPE != 0

    fun hasBankName() = value and SHOW_FILTER_BANK_NAME != 0

    fun hasArea() = value and SHOW_FILTER_AREA != 0

    /**
     * For example, FilterInterBankNo holds 0b11001, so hasArea and hasBankName are true while
     * hasGrade and hasOrgType are false.
     */
    class FilterGrade : LicenseFilterStyle(SHOW_FILTER_GRADE or SHOW_FILTER_TYPE)
    class FilterLicense : LicenseFilterStyle(SHOW_FILTER_ORG_TYPE or SHOW_FILTER_TYPE)
    class FilterInterBankNo : LicenseFilterStyle(SHOW_FILTER_AREA or SHOW_FILTER_BANK_NAME or SHOW_FILTER_TYPE)
}
