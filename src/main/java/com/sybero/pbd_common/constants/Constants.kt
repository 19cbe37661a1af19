/*
 * Shared constants: a date pattern string and a request header line.
 */
package com.sybero.pbd_common.constants

const val SQL_DATE_FORMAT = "YYYY-MM-DD"

const val HEADERS = "mobileModel: android"
