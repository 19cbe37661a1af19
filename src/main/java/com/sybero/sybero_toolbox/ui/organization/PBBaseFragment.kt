/*
 * Declares an empty abstract base that only fixes BaseBindingFragment's binding type.
 */
package com.sybero.sybero_toolbox.ui.organization

import androidx.databinding.ViewDataBinding
import com.sybero.sybero_toolbox.ui.enterprise.BaseBindingFragment

abstract class PBBaseFragment<B : ViewDataBinding> : BaseBindingFragment<B>()
