package com.sybero.pbd_common.constants

enum class CellType {
    /**
     * Kind of configured item: a popup dialog or an on-screen widget.
     */
    Popup,//弹窗
    Widget//小组件
}
