/*
 * A bottom-anchored, full-width dialog that lists progress entries and offers two bottom actions.
 * Set progressList before the dialog is shown, because onCreate hands it to the adapter. Set
 * listener before a bottom item is tapped, or the action does not reach it. onCreate inflates the
 * layout, wires the two buttons, styles the window, then fills the recycler.
 */
package com.sybero.sybero_activity.view.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.sybero.pbd_common.weight.view.CommonMaxHeightRecycler
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.adapter.CultureProgressAdapter
import com.sybero.sybero_activity.bean.CultureProgressBean
import com.sybero.sybero_activity.interface_.CultureProgressActionListener

import java.util.ArrayList

class CultureProjectProgressDialog : Dialog {
    private var mMenuView: View? = null

    private var progressAdapter: CultureProgressAdapter? = null
    private var maxRecycler: CommonMaxHeightRecycler? = null
    /**
     * Handed to the adapter in onCreate; assigning a new list afterwards does not reach it.
     */
    var progressList: ArrayList<CultureProgressBean>? = null
    var listener: CultureProgressActionListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, progressData: ArrayList<CultureProgressBean>) : this(context) {
        progressList = progressData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mInflater = LayoutInflater.from(context)
        // 去掉dialog默认的标题
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        mMenuView =
            mInflater.inflate(R.layout.dialog_culture_project_progress, null)
        // 设置dialog是否可以取消
        this.setCanceledOnTouchOutside(true)
        // 为dialog填充布局
        this.setContentView(mMenuView!!)
        findView()
        initView()
    }

    private fun findView() {
        maxRecycler = mMenuView?.findViewById(R.id.progress_recycler)
        // Each bottom item reports its index (0 for bottom_one, 1 for bottom_two) to listener,
        // then closes the dialog even when no listener is set.
        findViewById<TextView>(R.id.bottom_one).setOnClickListener {
            if (listener != null) {
                listener!!.doAction(0)
            }
            dismiss()
        }
        findViewById<TextView>(R.id.bottom_two).setOnClickListener {
            if (listener != null) {
                listener!!.doAction(1)
            }
            dismiss()
        }
    }

    private fun initView() {
        initPopUp()
        initRecycler()
    }

    private fun initRecycler() {
        progressAdapter = CultureProgressAdapter()
        // The empty view set next is shown when the list has no rows.
        progressAdapter!!.bindToRecyclerView(maxRecycler)
        progressAdapter?.setEmptyView(R.layout.item_culture_empty_progress_view)
        maxRecycler?.setAdapter(progressAdapter)
        progressAdapter?.setNewData(progressList)
    }

    fun initPopUp() {
        val dialogWindow = window
        dialogWindow!!.decorView.setPadding(0, 0, 0, 0)
        val p = dialogWindow.attributes // 获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度设置为全屏
        p.height = WindowManager.LayoutParams.WRAP_CONTENT
        p.dimAmount = 0.0f//去除遮罩层
        p.windowAnimations = R.style.CultureProjectDialogInAndOutStyle

        // With gravity BOTTOM and MATCH_PARENT width, the dialog sits as a sheet along the bottom
        // edge of the screen.
        p.gravity = Gravity.BOTTOM
        dialogWindow.attributes = p
        // A transparent window background leaves only the inflated layout visible.
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    }
}
