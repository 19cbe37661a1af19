/*
 * Shows statistics for one of three types, chosen by three tab buttons, as period totals plus a
 * daily chart, and only while the user is logged in. A tab click or pull-to-refresh stores the
 * type and its chart labels in fields, then asks the view model for two requests. onResume
 * subscribes once to the two LiveData results. Each observer reads those fields when its data
 * arrives, formats or converts the values, binds them and stops the refresh spinner.
 */
package com.sybero.data.ui.fragment

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.fastjson.JSON
import com.sybero.data.R
import com.sybero.data.databinding.DataFragmentStatisticsBinding
import com.sybero.data.entity.DataStatisticsBean
import com.sybero.data.entity.StatisticsChartBean
import com.sybero.data.vm.DataStatisticsVm
import com.sybero.pbd_common.ArouterGoUtils
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.sybero_http.PrRequestManager
import java.util.regex.Matcher
import java.util.regex.Pattern

class DataStatisticsFragment : BaseMvvmFragment<DataFragmentStatisticsBinding, DataStatisticsVm>(),
    SwipeRefreshLayout.OnRefreshListener {
    /**
     * Chart labels handed to the chart view's setAllData with each chart result. They are changed
     * together with type so that the labels match the data requested.
     */
    private var text_amount: String = ""
    private var text_count: String = ""
    /**
     * Request parameter "1", "2" or "3". It also decides which response fields supply the counts:
     * "3" reads the *Sum fields, the others read the *Count fields.
     */
    private var type: String = ""
    override fun setLayoutId(): Int {
        return R.layout.data_fragment_statistics
    }

    /**
     * Seeds the same values as the first tab's click handler, so the first load uses type "1" with
     * its labels.
     */
    override fun initDate() {
        super.initDate()
        //默认是1
        text_amount = "承兑金额 (亿)"
        text_count = "承兑张数"
        type = "1"
    }

    override fun initView() {
        super.initView()
        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3)
        // Posting defers the first load until the view is attached. That load uses the type set in
        // initDate.
        mBinding.swipeContainer.post { onRefresh() }
        // The distance is in pixels, so a pull of 250 px is needed before onRefresh fires.
        mBinding.swipeContainer.setDistanceToTriggerSync(250)
        mBinding.swipeContainer.setEnabled(true)
        // Each tab handler highlights its own button and greys the other two. It sets the unit
        // text, then stores the labels and type before calling onRefresh, so the request and the
        // later observers see the new tab.
        mBinding.chengduiTv?.setOnClickListener {
            mBinding.chengduiTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_blue))
            mBinding.tiexianTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_gray))
            mBinding.zhuantiexianTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_gray))
            mBinding.chengduiTv?.setTextColor(Color.parseColor("#ffffffff"))
            mBinding.tiexianTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.zhuantiexianTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.dayTextCountTv.text = "张"
            mBinding.weekTextCountTv.text = "张"
            mBinding.monthTextCountTv.text = "张"
            mBinding.yearTextCountTv.text = "张"
            text_amount = "承兑金额 (亿)"
            text_count = "承兑张数"
            type = "1"
            onRefresh()
        }
        mBinding.tiexianTv?.setOnClickListener {
            mBinding.chengduiTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_gray))
            mBinding.tiexianTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_blue))
            mBinding.zhuantiexianTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_gray))
            mBinding.chengduiTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.tiexianTv?.setTextColor(Color.parseColor("#ffffffff"))
            mBinding.zhuantiexianTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.dayTextCountTv.text = "张"
            mBinding.weekTextCountTv.text = "张"
            mBinding.monthTextCountTv.text = "张"
            mBinding.yearTextCountTv.text = "张"
            text_amount = "贴现金额 (亿)"
            text_count = "贴现张数"
            type = "2"
            onRefresh()
        }
        mBinding.zhuantiexianTv?.setOnClickListener {
            mBinding.chengduiTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_gray))
            mBinding.tiexianTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_gray))
            mBinding.zhuantiexianTv?.setBackground(activity?.getDrawable(R.drawable.button_corner_blue))
            mBinding.chengduiTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.tiexianTv?.setTextColor(Color.parseColor("#ff333333"))
            mBinding.zhuantiexianTv?.setTextColor(Color.parseColor("#ffffffff"))
            // Only type "3" switches the unit text to 笔; the other two tabs use 张.
            mBinding.dayTextCountTv.text = "笔"
            mBinding.weekTextCountTv.text = "笔"
            mBinding.monthTextCountTv.text = "笔"
            mBinding.yearTextCountTv.text = "笔"
            text_amount = "交易金额 (亿)"
            text_count = "交易笔数"
            type = "3"
            onRefresh()
        }
    }

    override fun initLiveDataObserver() {
    }

    override fun onSyncLiveDataInit(index: Int) {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume so the screen follows the current login state, for example after
        // returning from the login page opened below.
        myObserve()
    }

    private fun myObserve() {
        if (PrRequestManager.isLogin()) {
            mBinding.mycontentLl.visibility = View.VISIBLE
            mBinding.isloginRl.visibility = View.GONE
            //登录后显示数据
            val chengDui_Data = mViewModel.chengDui_Data
            // The hasObservers check keeps repeated resumes from adding a second observer to the
            // same LiveData.
            if (!chengDui_Data.hasObservers()) chengDui_Data.observe(this) {
                // Either result stops the spinner, so the spinner can stop while the other request
                // is still pending.
                loadDataFinish()
                if (!TextUtils.isEmpty(it)) {
                    val statisticsBean = JSON.parseObject(it, DataStatisticsBean::class.java)
                    val data = statisticsBean.data
                    // Amounts become grouped text with two decimals in the default locale, e.g.
                    // "1234567.5" becomes "1,234,567.50". A value that does not parse reaches the
                    // format as null.
                    data.dayAmount = String.format("%,.2f", statisticsBean.data.dayAmount.toDoubleOrNull())
                    data.weekAmount =
                        String.format("%,.2f", statisticsBean.data.weekAmount.toDoubleOrNull())
                    data.monthAmount =
                        String.format("%,.2f", statisticsBean.data.monthAmount.toDoubleOrNull())
                    data.yearAmount =
                        String.format("%,.2f", statisticsBean.data.yearAmount.toDoubleOrNull())

                    // type is read when the data is delivered, not when it was requested, so it
                    // must still hold the tab that sent the request.
                    when (type) {
                        "1", "2" -> {
                            data.dayCount =
                                String.format("%,d%n", statisticsBean.data.dayCount.toIntOrNull())
                            data.weekCount =
                                String.format("%,d%n", statisticsBean.data.weekCount.toIntOrNull())
                            data.monthCount =
                                String.format("%,d%n", statisticsBean.data.monthCount.toIntOrNull())
                            data.yearCount =
                                String.format("%,d%n", statisticsBean.data.yearCount.toIntOrNull())
                        }
                        "3" -> {
                            // Type "3" copies its *Sum values into the count fields, so for every
                            // tab the bean's count fields carry the figure to bind.
                            data.dayCount = String.format("%,d%n", statisticsBean.data.daySum.toIntOrNull())
                            data.weekCount = String.format("%,d%n", statisticsBean.data.weekSum.toIntOrNull())
                            data.monthCount = String.format("%,d%n", statisticsBean.data.monthSum.toIntOrNull())
                            data.yearCount = String.format("%,d%n", statisticsBean.data.yearSum.toIntOrNull())
                        }
                    }

                    mBinding.dataStatisticsBean = statisticsBean
                    // getDate gives an empty string unless the date is exactly 8 characters long.
                    mBinding.dateTv.text = getDate(statisticsBean.data.date)
                }
            }

            val chart_Data = mViewModel.chart_Data
            if (!chart_Data.hasObservers()) chart_Data.observe(this) {
                loadDataFinish()
                if (!TextUtils.isEmpty(it)) {
                    val chartBean = JSON.parseObject(it, StatisticsChartBean::class.java)
                    // The entries are reversed, so the chart receives them in the opposite order
                    // to the response.
                    val data_chart = chartBean.data.reversed()
                    // count, amount and date are parallel lists, with one entry per item at the
                    // same index. An empty count or amount string becomes 0.
                    val count = ArrayList<Int>()
                    val amount = ArrayList<Float>()
                    val date: ArrayList<String> = ArrayList()
                    for (data in data_chart) {
                        when (type) {
                            "3" -> {
                                if (TextUtils.isEmpty(data.daySum)) {
                                    count.add(0)
                                } else {
                                    count.add(data.daySum.toInt())
                                }
                            }
                            "1", "2" -> {
                                if (TextUtils.isEmpty(data.dayCount)) {
                                    count.add(0)
                                } else {
                                    count.add(data.dayCount.toInt())
                                }
                            }
                        }
                        if (TextUtils.isEmpty(data.dayAmount)) {
                            amount.add(0f)
                        } else {
                            amount.add(data.dayAmount.toFloat())
                        }
                        date.add(data.date)
                    }
                    // The labels are read from the fields at delivery time, like type above.
                    mBinding.zhuzhuangtuTv.setAllData(amount, date, count, text_amount, text_count)
                }
            }

        } else {
            mBinding.mycontentLl.visibility = View.GONE
            mBinding.isloginRl.visibility = View.VISIBLE
            // The button only opens the login route. Data appears on the next resume that finds
            // the user logged in.
            mBinding.noDataBt.setOnClickListener {
                ArouterGoUtils.goLogin()
            }
        }
    }


    /**
     * Reverses the text, inserts a comma after every three digits that are followed by another
     * digit, then reverses it back. Example: "1234567" becomes "7654321", then "765,432,1", then
     * "1,234,567".
     */
    fun formatNumber(num: String): String {
        var number: String = num
        // 将数值反转
        number = StringBuffer().append(number).reverse().toString()
        // 正则表达式
        val reg = "(\\d{3})(?=\\d)"
        val p = Pattern.compile(reg)
        // 每三位数字后插入逗号
        val m: Matcher = p.matcher(number)
        number = m.replaceAll("$1,")
        // 再次反转
        number = StringBuffer().append(number).reverse().toString()
        return number
    }

    /**
     * Splits an 8-character string into 4, 2 and 2 characters joined by hyphens, so "AAAABBCC"
     * becomes "AAAA-BB-CC". Any other length gives "".
     */
    private fun getDate(string: String): String {
        var str: String = ""
        if (string.length == 8) {
            str = string.substring(0, 4) + "-" + string.substring(4, 6) + "-" + string.substring(6, 8)
        }
        return str
    }

    /**
     * The requests are sent even when logged out. Only the spinner is limited to logged-in users,
     * and the content stays hidden until myObserve sees a login.
     */
    override fun onRefresh() {
        if (PrRequestManager.isLogin()) {
            mBinding.swipeContainer.setRefreshing(true)
        }
        requestData()
    }

    private fun requestData() {
        // Two independent requests. Each result arrives on its own LiveData, observed in
        // myObserve.
        mViewModel.getStatisticListData(type)
        mViewModel.getDayStatisticChartData(type)
    }

    /**
     * 刷新数据完成
     */
    private fun loadDataFinish() {
        // Called by both observers. The check makes the second call a no-op once the spinner has
        // stopped.
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false)
        }
    }


}
