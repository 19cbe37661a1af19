package com.sybero.sybero_toolbox.ui.organization

/**
 * 不需要数据模型的页面使用
 */
class EmptyModel
