/*
 * Gives activities a DataBinding binding of type B, created through whichever hook
 * BaseCommonActivity calls, with the activity set as the lifecycle owner.
 */
package com.sybero.sybero_toolbox.ui.search

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybero.pbd_common.app.BaseCommonActivity

/**
 * 使用DataBinding布局的Activity基类
 */
abstract class BaseActivity<B : ViewDataBinding> : BaseCommonActivity() {

    /**
     * Assigned by either hook below; reading it before one has run throws.
     */
    lateinit var mBinding: B

    override fun doBindDataBinding(view: View) {
        // The !! throws if the view has no binding.
        mBinding = DataBindingUtil.bind(view)!!
        mBinding.lifecycleOwner = this
    }

    override fun setContentView(savedInstanceState: Bundle?) {
        // The layout comes from setLayoutId(), which subclasses provide.
        mBinding = DataBindingUtil.setContentView(this, setLayoutId())
        mBinding.lifecycleOwner = this
    }
}
