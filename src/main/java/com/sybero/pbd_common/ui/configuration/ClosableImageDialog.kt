/*
 * Shows a dialog that cannot be cancelled by the user and loads one image from a URL, sizing the
 * image view to the bitmap's aspect ratio. newInstance stores the URL in the fragment arguments,
 * onCreate reads it back, and onCreateDialog builds the view and starts the load. A tap on the
 * dialog body calls clickCallback. Every dismissal reports to closeCallback from onDismiss.
 */
package com.sybero.pbd_common.ui.configuration

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.sybero.pbd_common.R
import com.sybero.pbd_common.utils.GlideUtils
import com.sybero.pbd_common.weight.view.CommonRoundImageView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ClosableImageDialog : DialogFragment() {
    private var mImageUrl: String? = null
    var clickCallback: (() -> Unit)? = null
    /**
     * Both callbacks live only in fields, not in the arguments, so a fragment the system recreates
     * has them null until they are set again.
     */
    var closeCallback: ((DialogFragment) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mImageUrl = it.getString(ARG_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_closable_image_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val viewRoot = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_closable_image_dialog, null)
        // With a null URL the whole load is skipped, including the placeholder.
        mImageUrl?.let { url ->
            GlideUtils.with(requireContext())
                .placeholder(R.drawable.base_animated_loading)
                .load(url)
                .setBitmapCallback {
                    it?.let {
                        (viewRoot.findViewById<CommonRoundImageView>(R.id.image).layoutParams as? ConstraintLayout.LayoutParams)?.dimensionRatio =
                            "${it.width}:${it.height}"
                        viewRoot.findViewById<CommonRoundImageView>(R.id.image).setImageBitmap(it)

                    }
                }.create()
        }
        // Taps that reach the root only report through clickCallback and do not dismiss the
        // dialog.
        viewRoot.setOnClickListener {
            clickCallback?.invoke()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewRoot.findViewById<ImageButton>(R.id.close).setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return AlertDialog.Builder(requireContext())
            .setView(viewRoot)
            .create().apply {
                // DialogFragment applies its own cancelable flag to the dialog it shows, so the
                // flag is set here on the fragment, which blocks back presses and outside taps.
                this@ClosableImageDialog.isCancelable = false
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button, so closeCallback sees each way the
        // dialog ends.
        closeCallback?.invoke(this)
    }

    companion object {
        private const val ARG_URL = "url"
        @JvmStatic
        fun newInstance(imageUrl: String?) =
            ClosableImageDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, imageUrl)
                }
            }

        const val TAG = "ClosableImageDialog"
    }
}
