/*
 * Creates the activity's ViewModel from the class given as the VM type argument and links the
 * ViewModel back to the activity through its ui property. This happens in beforesetLayout, after
 * the parent's hook has run.
 */
package com.sybero.sybero_toolbox.ui.enterprise

import androidx.lifecycle.ViewModelProvider
import com.sybero.pbd_common.app.BaseCommonActivity
import com.sybero.pbd_common.vm.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 带ViewModel的Activity基类, VM 取自子类声明的类型参数
 */
abstract class BaseActivity<VM : BaseViewModel> : BaseCommonActivity() {

    lateinit var mViewModel: VM

    override fun beforesetLayout() {
        super.beforesetLayout()
        // ViewModelProvider keys the instance by class in this activity's store, so the same
        // instance survives configuration changes.
        mViewModel = ViewModelProvider(this)[viewModelClass()]
        mViewModel.ui = this
    }

    @Suppress("UNCHECKED_CAST")
    private fun viewModelClass(): Class<VM> {
        // Climbs from the runtime class. For Bar : Foo and Foo : BaseActivity<FooVm>, Bar's
        // superclass Foo is not parameterized, so the loop moves up to Foo and returns FooVm.
        var cls: Class<*> = javaClass
        while (true) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && type.rawType == BaseActivity::class.java) {
                return type.actualTypeArguments[0] as Class<VM>
            }
            cls = cls.superclass
        }
    }
}
