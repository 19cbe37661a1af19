/*
 * One search history entry, where id defaults to 0 and searchName to null.
 */
package com.sybero.sybero_toolbox.bean.search

class SearchInfoHistory(val id: Int = 0, var searchName: String? = null)
