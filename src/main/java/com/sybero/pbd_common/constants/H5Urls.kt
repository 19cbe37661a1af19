/*
 * Builds detail page addresses by appending an id to a prefix derived once from the base URL.
 */
package com.sybero.pbd_common.constants

import com.sybero.app_router.RootApplication

object H5Urls {

    private val FINANCIAL_DETAIL =
        RootApplication.getBaseUrl()+"/information-zone/index.html#/detail?Id="

    fun getFinancialDetail(orgId: String): String {
        return "$FINANCIAL_DETAIL$orgId"
    }
}
