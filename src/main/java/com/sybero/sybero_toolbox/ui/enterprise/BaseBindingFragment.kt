/*
 * Inflates the fragment's layout through DataBindingUtil, keeps the binding in mBinding and
 * returns the binding's root as the fragment's view.
 */
package com.sybero.sybero_toolbox.ui.enterprise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.sybero.pbd_common.app.BaseCommonFragment

/**
 * 使用DataBinding布局的Fragment基类
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BaseCommonFragment() {

    lateinit var mBinding: B

    override fun setContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment system adds the returned view itself.
        // mBinding is replaced each time the view is created.
        mBinding = DataBindingUtil.inflate(inflater, setLayoutId(), container, false)
        // Using viewLifecycleOwner ties LiveData updates in the layout to the view's lifetime, not
        // the fragment's.
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }
}
