/*
 * Closed set of two cases: DataItem wraps a record, EmptyItem carries an optional description that
 * defaults to null.
 */
package com.sybero.sybero_toolbox.bean

sealed class OrganizationLevelInfoModel {
    data class DataItem(val data: OrganizationLevelInfo): OrganizationLevelInfoModel()
    data class EmptyItem(val description: String? = null): OrganizationLevelInfoModel()
}
