/*
 * Shows a dialog that cannot be cancelled by the user, holding a WebView that loads the URL given
 * to newInstance, with a close button as the only way to dismiss it. The URL goes into the
 * fragment arguments and is read back in onCreate. onCreateDialog then loads it before it returns
 * the dialog.
 */
package com.sybero.pbd_common.ui.configuration

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import androidx.fragment.app.DialogFragment
import com.sybero.pbd_common.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ClosableWebDialog: DialogFragment() {
    private var mUrl : String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUrl = it.getString(ARG_URL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_closable_web_dialog, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val rootView = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_closable_web_dialog, null)
        // With no URL argument the WebView stays empty.
        mUrl?.let {
            rootView.findViewById<WebView>(R.id.web_view).run {
                loadUrl(it)
                // After the load starts, the analytics helper also receives the same WebView and
                // URL.
                SensorsDataAutoTrackHelper.loadUrl2(this, it)
            }
        }
        rootView.findViewById<ImageButton>(R.id.close).setOnClickListener {
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return AlertDialog.Builder(requireContext())
            .setView(rootView)
            .create()
            .apply {
                // The dialog and the fragment are both made non-cancelable. DialogFragment applies
                // the fragment flag to its dialog, so that flag decides the final state.
                setCancelable(false)
                this@ClosableWebDialog.isCancelable = false
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

    companion object {
        private const val ARG_URL = "url"
        @JvmStatic
        fun newInstance(imageUrl: String) =
            ClosableWebDialog().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, imageUrl)
                }
            }

        const val TAG = "ClosableWebDialog"
    }
}
