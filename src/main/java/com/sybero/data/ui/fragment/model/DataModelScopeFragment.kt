/*
 * Shows a scope chart for a model type chosen from a string-array picker, keeping the chosen index
 * as an Int in tvType's tag. initView loads the types, builds the picker listener and makes the
 * first request, and each accepted pick updates the tag and label and requests again. Results
 * arrive through resultLiveData, whose observer reads the tag again to set the line view's type
 * and data. On each resume the login check swaps tvType's click action between the picker and the
 * login screen, and it hides the content while logged out.
 */
package com.sybero.data.ui.fragment.model

import android.view.View
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentModelScopeBinding
import com.sybero.data.vm.DataModelVm
import com.sybero.data.widget.view.DataLineViewForScope
import com.sybero.pbd_common.ArouterGoUtils
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.sybero_http.PrRequestManager
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog

class DataModelScopeFragment : BaseMvvmFragment<DataFragmentModelScopeBinding, DataModelVm> () {
    private lateinit var selectItemDialog: SyberoUtilsSelectItemDialog
    private lateinit var modelTypes: Array<String>
    private lateinit var pickerClickListener: View.OnClickListener

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_model_scope
    }

    override fun initView() {
        modelTypes = resources.getStringArray(R.array.data_model_scope_type)
        // Index 0 is the default type, and request and the observer both read this tag back as the
        // current index.
        mBinding.tvType.tag = 0
        pickerClickListener = View.OnClickListener {
            val index = mBinding.tvType.tag as Int
            // The built dialog is stored in selectItemDialog before show, so the pick callback can
            // dismiss it. Re-picking the current index does nothing: with four types and index 1,
            // positions 1 and 3 are ignored.
            SyberoUtilsSelectItemDialog.Builder(context)
                .create(
                    modelTypes,
                    "请选择",
                    index,
                    { position ->
                        selectItemDialog.dismiss()
                        // the last entry is not selectable as a scope type
                        if (index != position && position != modelTypes.size - 1) {
                            mBinding.tvType.tag = position
                            mBinding.tvType.text = modelTypes[position]
                            request()
                        }
                    },
                    true
                )
                .also { selectItemDialog = it!! }
                .show()

        }
        mBinding.tvType.setOnClickListener(pickerClickListener)
        request()
    }

    override fun onResume() {
        super.onResume()
        isLogin()
    }

    /**
     * This reuses pickerClickListener from initView, and reading a lateinit property before it is
     * assigned throws.
     */
    private fun isLogin() {
        if (!PrRequestManager.isLogin()) {
            mBinding.rootLine.visibility = View.GONE
            mBinding.tvType.setOnClickListener {
                ArouterGoUtils.goLogin()
            }
        } else {
            mBinding.rootLine.visibility = View.VISIBLE
            mBinding.tvType.setOnClickListener(pickerClickListener)
        }
    }

    private  fun request(){
        mViewModel.obtainData(modelTypes[(mBinding.tvType.tag as Int)])
    }

    override fun initLiveDataObserver() {
        mViewModel.resultLiveData.observe(this) {
            // The type label comes from the current tag, so it matches the type whose data just
            // arrived unless the pick changed in between.
            mBinding.root.findViewById<DataLineViewForScope>(R.id.line_view).setType(modelTypes[(mBinding.tvType.tag as Int)])
            mBinding.root.findViewById<DataLineViewForScope>(R.id.line_view).setData(it)
        }
    }

    override fun onSyncLiveDataInit(index: Int) {

    }
}
