/*
 * An empty sealed base type with no members or nested subtypes.
 */
package com.sybero.sybero_toolbox.bean

sealed class LicenseInnerInfoModel
