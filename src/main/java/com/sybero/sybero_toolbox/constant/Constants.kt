/*
 * Shared constants: a header line and paging defaults, with first page index 0 and twenty items
 * per page.
 */
package com.sybero.sybero_toolbox.constant

const val HEADERS = "mobileModel: android"
const val API_FIRST_PAGE = 0
const val API_PAGE_SIZE = 20
