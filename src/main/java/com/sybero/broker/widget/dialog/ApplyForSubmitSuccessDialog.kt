/*
 * Shows a one-button confirmation dialog whose title and message are fixed at construction.
 * onCreate, which runs when the dialog is first shown, inflates the layout, sizes it and wires the
 * confirm button.
 */
package com.sybero.broker.widget.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.dz.base.callback.Callback
import com.sybero.broker.databinding.DialogSubmitSuccessBinding
import com.sybero.sybero_utils.util.DensityUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ApplyForSubmitSuccessDialog(context: Context, val msg: String, val title: String, val callback: Callback<Any>) : Dialog(context){
    private lateinit var mBinding: DialogSubmitSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DialogSubmitSuccessBinding.inflate(layoutInflater)
        val dm = context.resources.displayMetrics
        // The width is the screen width minus 100 pixels, and the height is 250dp converted to
        // pixels.
        val params = ViewGroup.LayoutParams(dm.widthPixels-100,DensityUtils.dp2px(context,250f))
        setContentView(mBinding.root,params)
        mBinding.tvDetail.text = msg
        mBinding.title.text = title
        // The dialog is dismissed before callback.onResponse(null) runs, and only then is the
        // click passed to SensorsDataAutoTrackHelper.
        mBinding.tvEnsure.setOnClickListener { view ->
            dismiss()
            callback.onResponse(null)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

}
