/*
 * Shows the detail of one opinion: it inflates its layout through data binding, titles the action
 * bar from the intent and posts the intent's id to the detail endpoint. When the response carries
 * a "data" object, fastjson parses it into Data2 and show writes it to the name, unit, direction
 * and content views. When there is no such object, or the request fails, the views keep what the
 * layout inflated with.
 */
package com.sybero.data.ui.fragment.guandian

import android.graphics.Color
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.fastjson.JSON
import com.dz.base.callback.FastCallBack
import com.dz.base.http.RequestManager
import com.sybero.app_router.RootApplication
import com.sybero.data.R
import com.sybero.data.databinding.DakaGuandianDetailLayoutBinding
import com.sybero.data.entity.Data2
import com.sybero.pbd_common.app.BaseCommonActivity
import com.yanzhenjie.nohttp.RequestMethod
import org.json.JSONObject

/**
 * 观点详情: intent 传入观点 id 和页面标题
 */
class DaKaGuanDianDetailActivity : BaseCommonActivity() {

    /**
     * lateinit: any access before setContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DakaGuandianDetailLayoutBinding

    override fun setLayoutId(): Int = R.layout.daka_guandian_detail_layout

    override fun setContentView(savedInstanceState: android.os.Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, setLayoutId())
    }

    override fun initView() {
        super.initView()
        // A missing "title" extra gives an empty title rather than null.
        mBinding.actionBar.setTitle(intent.getStringExtra("title") ?: "")
        val map = hashMapOf<String, String>()
        // A missing "id" extra is posted as an empty string under key F1.
        map["F1"] = intent.getStringExtra("id") ?: ""
        RequestManager.setStringRequest(
            RootApplication.getBaseUrl() + getString(R.string.idea_detail_url), RequestMethod.POST, map,
            10003, object : FastCallBack() {
                override fun doWithJson(data: JSONObject) {
                    // optJSONObject yields null when "data" is absent or not an object, and the
                    // early return leaves the screen unfilled.
                    val item = data.optJSONObject("data") ?: return
                    show(JSON.parseObject(item.toString(), Data2::class.java))
                }

                override fun onFastFailed(code: Int, message: String) {
                }
            })
    }

    private fun show(data: Data2) {
        // F8 is shown when non-empty; an empty F8 falls back to F7.
        mBinding.nameTv.text = if (data.F8.isNotEmpty()) data.F8 else data.F7
        mBinding.unitTv.text = data.F9
        // An empty F9 hides the unit view entirely instead of leaving a blank line.
        mBinding.unitTv.visibility = if (data.F9.isEmpty()) View.GONE else View.VISIBLE
        // F5: 1 看涨, 2 持平, 3 看跌
        when (data.F5) {
            1 -> {
                mBinding.ideaTv.text = "看涨"
                mBinding.ideaTv.setTextColor(Color.parseColor("#FF2E2E"))
            }
            2 -> {
                mBinding.ideaTv.text = "持平"
                mBinding.ideaTv.setTextColor(Color.parseColor("#6C6D6D"))
            }
            3 -> {
                mBinding.ideaTv.text = "看跌"
                mBinding.ideaTv.setTextColor(Color.parseColor("#33B27D"))
            }
        }
        mBinding.contentTv.text = data.F11
    }
}
