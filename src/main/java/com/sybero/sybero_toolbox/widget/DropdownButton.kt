/*
 * A button that shows a text label and, when clicked, opens a popup list of strings and tracks
 * which index is chosen. The title, the data and the starting index come from XML attributes or
 * from setData. refresh turns the current index into the label, falling back to the title or to
 * the first item. Picking an entry in the popup updates the index, the label and the callback, but
 * only when the index changes. Closing the popup runs refresh again.
 */
package com.sybero.sybero_toolbox.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.PopupWindow

import com.dz.base.utils.PopupWindowUtil
import com.dz.base.view.BillSelectButton
import com.sybero.sybero_toolbox.R
import com.sybero.sybero_utils.util.DensityUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class DropdownButton(context: Context, attrs: AttributeSet) : BillSelectButton(context, attrs) {

    private var title: String? = null
    private var data: Array<String>? = null
    /**
     * A value of -1 means nothing is chosen; refresh replaces it with 0 once a title or first item
     * is shown.
     */
    private var currentSelectedPosition: Int = DEFAULT_SELECTION

    private var callback: ((label: String, pos: Int) -> Unit)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.DropdownButton).apply {
            this@DropdownButton.title = getString(R.styleable.DropdownButton_title)
            this@DropdownButton.currentSelectedPosition =
                getInt(R.styleable.DropdownButton_defaultSelection, DEFAULT_SELECTION)
            this@DropdownButton.data =
                getTextArray(R.styleable.DropdownButton_data)?.map { it.toString() }
                    ?.toTypedArray()
            recycle()
        }
        refresh()
    }

    fun getTitle(): String? = title

    fun setCallback(callback: (label: String, pos: Int) -> Unit) {
        this.callback = callback
    }

    fun setData(title: String, data: Array<String>) {
        this.title = title
        this.data = data
        refresh()
    }

    fun setData(data: Array<String>) {
        this.data = data
        // The old index is kept only if it still fits the new array; for example, index 3 with a
        // two-item array falls back to -1.
        if (currentSelectedPosition >= data.size) {
            currentSelectedPosition = DEFAULT_SELECTION
        }
        refresh()
    }

    private fun refresh() {
        when {
            currentSelectedPosition != DEFAULT_SELECTION -> {
                // The "all" entry is shown as the title
                data?.get(currentSelectedPosition)?.let {
                    text = if (ALL == it) title else it
                }
            }
            !TextUtils.isEmpty(title) -> {
                text = title
                // Index 0 is marked chosen while the title is shown, so a later refresh shows
                // data[0], or the title if that entry is ALL.
                currentSelectedPosition = 0
            }
            else -> {
                data?.get(0)?.let {
                    text = it
                    currentSelectedPosition = 0
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setOnClickListener {
            // The title is shown while the popup is open; refresh on dismiss restores the chosen
            // label.
            if (!TextUtils.isEmpty(title)) {
                text = title
            }
            showPopup()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun showPopup() {
        val data = data ?: return
        PopupWindowUtil.showPopupWindowSpinnerNew(
            context,
            "",
            this,
            data,
            currentSelectedPosition,
            DensityUtils.dp2pxF(context, 40F).toInt(),
            0,
            { i, _ ->
                if (currentSelectedPosition != i) {
                    // Choosing the current index again does nothing, so the callback fires only on
                    // a real change.
                    currentSelectedPosition = i
                    text = data[i]
                    callback?.invoke(data[i], i)
                }
            },
            object : PopupWindow.OnDismissListener {
                override fun onDismiss() {
                    refresh()
                    isSelected = false
                }
            }
        )
    }

    val selectedItem: String?
        get() = if (data.isNullOrEmpty() || currentSelectedPosition < 0) {
            null
        } else {
            data?.get(currentSelectedPosition)
        }

    companion object {
        private const val DEFAULT_SELECTION = -1

        private const val ALL = "全部"
    }
}
