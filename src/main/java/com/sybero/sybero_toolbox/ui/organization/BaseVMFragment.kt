package com.sybero.sybero_toolbox.ui.organization

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.sybero.sybero_toolbox.ui.enterprise.BaseBindingFragment

/**
 * M: 数据模型, B: 布局绑定, VM: 页面ViewModel
 */
abstract class BaseVMFragment<M, B : ViewDataBinding, VM : ViewModel> : BaseBindingFragment<B>()
