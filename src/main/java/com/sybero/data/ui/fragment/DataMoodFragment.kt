/*
 * Shows a market-mood screen with three bar charts, a market-mood line chart and a two-series line
 * chart, all filled from JSON strings that the view model publishes through LiveData. Loading
 * starts in initDate, and a pull-to-refresh gesture or the first post re-requests every dataset
 * through onRefresh. onResume checks login state: logged-in users see the content and get fresh
 * observers through myObserver, and others see a login prompt. Each observer parses its payload,
 * feeds parallel lists to a chart view, and colours the summary text from the last record.
 */
package com.sybero.data.ui.fragment

import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.sybero.data.R
import com.sybero.data.customerWidget.ZhuZhuangTuView
import com.sybero.data.databinding.DataFragmentMoodBinding
import com.sybero.data.vm.DataMoodVm
import com.sybero.pbd_common.ArouterGoUtils
import com.sybero.pbd_common.vm.BaseMvvmFragment
import com.sybero.sybero_http.PrRequestManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.json.JSONException
import org.json.JSONObject

class DataMoodFragment : BaseMvvmFragment<DataFragmentMoodBinding, DataMoodVm>() ,
    SwipeRefreshLayout.OnRefreshListener{

    override fun setLayoutId(): Int {
        return R.layout.data_fragment_mood
    }

    /**
     * Requests the four datasets, wires the refresh spinner, then posts onRefresh so a second
     * round of requests and observer setup runs after the container is attached and laid out.
     */
    override fun initDate() {
        super.initDate()

        mViewModel.getMoodData("承兑")
        mViewModel.getMoodData("贴现")
        mViewModel.getMoodData("转贴")
        mViewModel.getMarketMood()

        mBinding.swipeContainer.setOnRefreshListener(this)
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3)

        mBinding.swipeContainer.post{
            onRefresh()
        }
        // Sets the pull distance needed to start a refresh to 250 pixels.
        mBinding.swipeContainer.setDistanceToTriggerSync(250)

    }

    /**
     * Re-checked on every resume, so returning to this fragment after logging in swaps the prompt
     * for the content and attaches observers without recreating the fragment.
     */
    override fun onResume() {
        super.onResume()
        if(PrRequestManager.isLogin()){
            mBinding.swipeContainer.isEnabled = true
            mBinding.contentLl.visibility = View.VISIBLE
            mBinding.isloginLl.visibility = View.GONE
            myObserver()
        }else{
            // Disabling the container blocks pull-to-refresh while the login prompt is showing.
            mBinding.swipeContainer.isEnabled = false
            mBinding.contentLl.visibility = View.GONE
            mBinding.isloginLl.visibility = View.VISIBLE
            // Opens the login screen and reports the click to the Sensors analytics helper.
            mBinding.noDataBt.setOnClickListener { view ->
                ArouterGoUtils.goLogin()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    /**
     * Stops the refresh spinner first, so it is hidden as soon as observers are attached rather
     * than when new data arrives.
     */
    fun myObserver(){
        loadDataFinish()
        if(PrRequestManager.isLogin()) {
            // Removing existing observers before adding new ones keeps repeated calls from
            // onResume and onRefresh from stacking duplicate callbacks on the same LiveData.
            mViewModel.qianPiao_Data.removeObservers(this)
            mViewModel.tieXian_Data.removeObservers(this)
            mViewModel.jiaoYi_Data.removeObservers(this)
            mViewModel.market_Data.removeObservers(this)
            mViewModel.qianPiao_Data.observe(this,{
                showData2ZhuzhuangTuChart("签票",mBinding.zhuZhuangTuView,it)
            })
            mViewModel.tieXian_Data.observe(this,{
                showData2ZhuzhuangTuChart("贴现",mBinding.tiexianZhuZhuangTuView,it)
            })
            mViewModel.jiaoYi_Data.observe(this,{
                showData2ZhuzhuangTuChart("交易",mBinding.tradeZhuZhuangTuView,it)

            })

            // An empty market payload hides the line chart and the two-series chart and shows
            // placeholder dashes in the market text.
            mViewModel.market_Data.observe(this,{
                if(TextUtils.isEmpty(it)){
                    mBinding.leftZhengShuView.visibility = View.GONE
                    mBinding.marketTv.text = marketText("市场情绪","- -", "#000000","- -")
                    mBinding.zhexianLeftZhengRightFuView.visibility = View.GONE

                }else{
                    val day_list: MutableList<String> = ArrayList()
                    val bp_list: MutableList<Float> = ArrayList()
                    val zhexian_day_list: MutableList<String> = ArrayList()
                    val zhexian_bp_list: MutableList<Float> = ArrayList()
                    val yjzb_list: MutableList<Int> = ArrayList<Int>()
                    try {
                        // A missing "data" object becomes an empty object, so the later lookups
                        // find no arrays and take the placeholder paths instead of throwing.
                        val dataObject: JSONObject = JSONObject(it).optJSONObject("data") ?: JSONObject()
                        val upValue = dataObject.optString("upEmotionValue", "")
                        val downValue = dataObject.optString("lowEmotionValue", "")
                        val dailyDataArray = dataObject.optJSONArray("dailyData")

                        if (dailyDataArray != null && dailyDataArray.length() > 0) {
                            for (m in 0 until dailyDataArray.length()) {
                                try {
                                    val jsonObject: JSONObject = dailyDataArray.getJSONObject(m)
                                    // Entries whose emotionValue is not a number are skipped,
                                    // which keeps the day and value lists the same length; if the
                                    // final entry is skipped, the market text is not updated in
                                    // this pass.
                                    val bpV = jsonObject.optString("emotionValue").toFloatOrNull() ?: continue
                                    day_list.add(jsonObject.optString("pubTime"))
                                    bp_list.add(bpV)
                                    // Only the final entry sets the summary: for example
                                    // pointValue 60 with pointDesc "供需平衡" shows "60-供需平衡" in grey,
                                    // "供不应求" shows green, and any other description shows red.
                                    if (m == dailyDataArray.length() - 1) { //取最后一天
                                        val pointValue: Int = jsonObject.optInt("pointValue")
                                        val pointDesc: String = jsonObject.optString("pointDesc")
                                        if (pointDesc == "供需平衡") {
                                            mBinding.marketTv.text= marketText("市场情绪",
                                                pointValue.toString() + "-" + pointDesc, "#999999","当前市场买卖双方力量均衡，价格持稳概率较高")
                                        } else if (pointDesc == "供不应求") {
                                            mBinding.marketTv.text = marketText("市场情绪",
                                                pointValue.toString() + "-" + pointDesc, "#33B27D","当前市场买方力量较强，票源供给不足，价格下行概率较高")
                                        } else {
                                            mBinding.marketTv.text = marketText("市场情绪",
                                                pointValue.toString() + "-" + pointDesc, "#FF2E2E","当前市场卖方力量较强，票源供给过剩，价格上行概率较高")
                                        }
                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                            // Both bounds come from the top-level upEmotionValue and
                            // lowEmotionValue, and either is an empty string when absent.
                            mBinding.leftZhengShuView.visibility = View.VISIBLE
                            mBinding.leftZhengShuView.setAllData(bp_list, day_list, upValue, downValue)

                        } else {
                            mBinding.leftZhengShuView.visibility = View.GONE
                            mBinding.marketTv.text = marketText("市场情绪","- -", "#000000","- -")
                        }

                        // When dayData is missing or empty, the two-series chart keeps whatever
                        // visibility and data it already had.
                        val dayDataArray = dataObject.optJSONArray("dayData")
                        if (dayDataArray != null && dayDataArray.length() > 0) {

                            // The three lists fill independently, so a record missing one field
                            // shifts that list relative to the others and the lengths can differ.
                            for (m in 0 until dayDataArray.length()) {
                                val jsonObject = dayDataArray.optJSONObject(m)

                                val pubDate = jsonObject.optString("pubDate")

                                val emotionValue = jsonObject.optString("emotionValue")
                                val bpValueStr: String = jsonObject.optString("BPValue")
                                val yjzb_value = "$bpValueStr"

                                if(!TextUtils.isEmpty(pubDate)){
                                    zhexian_day_list.add(pubDate)
                                }
                                if(emotionValue.toFloatOrNull() != null){
                                    zhexian_bp_list.add(emotionValue.toFloat())
                                }
                                // The literal text "null" is excluded. The value is parsed as a
                                // double and truncated toward zero, so "12.7" becomes 12 and
                                // "-3.9" becomes -3.
                                if(yjzb_value != "null" && yjzb_value.toDoubleOrNull() != null ){
                                    yjzb_list.add(yjzb_value.toDouble().toInt())
                                }
                            }

                            mBinding.zhexianLeftZhengRightFuView.visibility = View.VISIBLE
                            mBinding.zhexianLeftZhengRightFuView.setAllData(zhexian_bp_list, zhexian_day_list,
                                yjzb_list, upValue, downValue)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            })
        }

    }

    /**
     * Fills one bar chart from a payload of daily records and writes the summary texts for the
     * panel chosen by tag: "签票" and "贴现" select their own views, and any other tag selects the
     * trade panel.
     */
    fun showData2ZhuzhuangTuChart(tag:String, view: ZhuZhuangTuView, json:String){
        val jine_list: MutableList<Float> = ArrayList()
        val rq_list: MutableList<String> = ArrayList()
        val zhaixy_list: MutableList<String> = ArrayList()

        // An empty payload resets only the texts of the panel matching this tag. The chart passed
        // in gets empty lists.
        if(json == ""){
            view.setAllData(jine_list, rq_list, zhaixy_list)
            if(tag.equals("签票")){
                mBinding.alerttext1.text = "- -"
                mBinding.alerttext1.setTextColor(Color.parseColor("#000000"))
                mBinding.alerttext2.text = "近30日签票量中位数为--亿,今日签票金额--亿,签票意愿--"
            }else if(tag.equals("贴现")){
                mBinding.tiexianTv.text = "- -"
                mBinding.tiexianTv.setTextColor(Color.parseColor("#000000"))
                mBinding.alerttext3.text = "近30日贴现量中位数为--亿,今日贴现金额--亿,贴现意愿--"
            }else{
                mBinding.tradeTv.text = "- -"
                mBinding.tradeTv.setTextColor(Color.parseColor("#000000"))
                mBinding.alerttext4.text = "近30日交易量中位数为--亿,今日交易金额--亿,交易意愿--"
            }

            return
        }

        try {
            val root = JSONObject(json)
            val dataArray = root.optJSONArray("data")
            if (dataArray != null && dataArray.length() > 0) {
                for (m in 0 until dataArray.length()) {
                    try {
                        val jsonObject: JSONObject = dataArray.getJSONObject(m)
                        val jine = jsonObject.optString("amount")
                        val rq = jsonObject.optString("pubDate")
                        val zhaixy = jsonObject.optString("atmosphere")
                        // Records with a non-numeric amount are skipped before anything is added,
                        // so the amount, date and atmosphere lists stay aligned in length.
                        val jineValue = jine.toFloatOrNull() ?: continue
                        rq_list.add(rq)
                        jine_list.add(jineValue)
                        zhaixy_list.add(zhaixy)

                        // The last record supplies the median and headline; if that record is
                        // skipped, the summary texts are left unchanged.
                        if (m == dataArray.length() - 1) {
                            val zhongwei = jsonObject.optString("median")
                            val zhishu = jsonObject.optString("atmosphereValue")

                            // Atmosphere "低迷" is green, "中性" is grey and anything else is red. For
                            // tag "贴现", median "120" and amount "35.5", the text reads
                            // "近30日贴现量中位数为120亿,今日贴现金额35.5亿," followed by the matching willingness
                            // phrase.
                            if(tag.equals("签票")){
                                mBinding.alerttext1.text = zhaixy
                                if (zhaixy.equals("低迷")) {
                                    mBinding.alerttext1.setTextColor(Color.parseColor("#33B27D"))
                                    mBinding.alerttext2.text = "近30日$tag" + "量中位数为${zhongwei}亿,今日$tag" + "金额${jine}亿," +
                                            "签票意愿低迷"
                                } else if (zhaixy.equals("中性")) {
                                    mBinding.alerttext1.setTextColor(Color.parseColor("#999999"))
                                    mBinding.alerttext2.text  = "近30日$tag" + "量中位数为${zhongwei}亿,今日$tag" + "金额${jine}亿," +
                                            "签票意愿中性"
                                } else {
                                    mBinding.alerttext1.setTextColor(Color.parseColor("#FF2E2E"))
                                    mBinding.alerttext2.text = "近30日$tag" + "量中位数为${zhongwei}亿,今日$tag" + "金额${jine}亿," +
                                            "签票意愿强烈"
                                }

                            }else if(tag.equals("贴现")){
                                mBinding.tiexianTv.text = zhaixy
                                if (zhaixy.equals("低迷")) {
                                    mBinding.tiexianTv.setTextColor(Color.parseColor("#33B27D"))
                                    mBinding.alerttext3.text = "近30日$tag" + "量中位数为${zhongwei}亿,今日$tag" + "金额${jine}亿," +
                                            "贴现意愿低迷"
                                } else if (zhaixy.equals("中性")) {
                                    mBinding.tiexianTv.setTextColor(Color.parseColor("#999999"))
                                    mBinding.alerttext3.text = "近30日$tag" + "量中位数为${zhongwei}亿,今日$tag" + "金额${jine}亿," +
                                            "贴现意愿中性"
                                } else {
                                    mBinding.tiexianTv.setTextColor(Color.parseColor("#FF2E2E"))
                                    mBinding.alerttext3.text = "近30日$tag" + "量中位数为${zhongwei}亿,今日$tag" + "金额${jine}亿," +
                                    "贴现意愿强烈"
                                }

                            }else{
                                // The trade panel spells out "交易" in its text rather than using
                                // tag, so its wording does not depend on the tag value passed in.
                                mBinding.tradeTv.text = zhaixy
                                if (zhaixy.equals("低迷")) {
                                    mBinding.tradeTv.setTextColor(Color.parseColor("#33B27D"))
                                    mBinding.alerttext4.text = "近30日交易" + "量中位数为${zhongwei}亿,今日交易" + "金额${jine}亿," +
                                            "交易意愿低迷"
                                } else if (zhaixy.equals("中性")) {
                                    mBinding.tradeTv.setTextColor(Color.parseColor("#999999"))
                                    mBinding.alerttext4.text  = "近30日交易" + "量中位数为${zhongwei}亿,今日交易" + "金额${jine}亿," +
                                            "交易意愿中性"
                                } else {
                                    mBinding.tradeTv.setTextColor(Color.parseColor("#FF2E2E"))
                                    mBinding.alerttext4.text = "近30日交易" + "量中位数为${zhongwei}亿,今日交易" + "金额${jine}亿," +
                                            "交易意愿强烈"
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Unlike the empty-string path, a payload with no data array resets the texts of
                // all three panels, whichever tag was passed.
                view.setAllData(jine_list, rq_list, zhaixy_list)
                mBinding.alerttext1.text = "- -"
                mBinding.alerttext1.setTextColor(Color.parseColor("#000000"))
                mBinding.alerttext2.text = "近30日签票量中位数为--亿,今日签票金额--亿,签票意愿--"
                mBinding.tiexianTv.text = "- -"
                mBinding.tiexianTv.setTextColor(Color.parseColor("#000000"))
                mBinding.alerttext3.text = "近30日贴现量中位数为--亿,今日贴现金额--亿,贴现意愿--"
                mBinding.tradeTv.text = "- -"
                mBinding.tradeTv.setTextColor(Color.parseColor("#000000"))
                mBinding.alerttext4.text = "近30日交易量中位数为--亿,今日交易金额--亿,交易意愿--"

                return
            }
            // Runs only after the loop, so the chart gets the full filtered lists at once. A JSON
            // error on a single record is logged and that record is dropped, but a parse error on
            // the root skips this call.
            view.setAllData(jine_list, rq_list, zhaixy_list)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    fun init(text: String,
             text1: String,
             color: String,
             text3: String,
             text4: String,
             text5: String,
             text6: String): Spanned {
        return Html.fromHtml("<span style=color:black;>" + text + "</span>" +
                "<span style=color:" + color + ";>    " + text1 + "    " + "</span>" +
                "<span style=color:black;>近30日" + text3 + "量中位数为" + text5 + "亿,今日" + text3 + "金额" + text6 + "亿,"
                + text4 + "</span>")
    }

    /**
     * Builds a two-line styled label: the caption in black, the value in the given colour and
     * padded with four spaces on each side, then a line break and the description in black. The
     * colour string is inserted into the CSS as given, for example "#33B27D".
     */
    fun marketText(text: String,
             text1: String,
             color: String,
             text2: String): Spanned{
        return Html.fromHtml("<span style=color:black;>" + text + "</span>" +
                "<span style=color:" + color + ";>    " + text1 + "    " + "</span>" +
                "<br>" +
                "<span style=color:black;>" + text2 + "</span>")
    }

    /**
     * No work here, because observers are attached in myObserver each time the screen resumes or
     * refreshes.
     */
    override fun initLiveDataObserver() {

    }

    override fun onSyncLiveDataInit(value: Int) {

    }

    /**
     * When logged in, re-requests every dataset and re-attaches observers, which also stops the
     * spinner. When logged out, only the spinner is stopped, so the gesture does not leave it
     * spinning.
     */
    override fun onRefresh() {
        if(PrRequestManager.isLogin()){
            mViewModel.getMoodData("承兑")
            mViewModel.getMoodData("贴现")
            mViewModel.getMoodData("转贴")
            mViewModel.getMarketMood()
            myObserver()
        }else{
            loadDataFinish()
        }

    }

    /**
     * The isRefreshing guard keeps calls from touching the spinner when no refresh is in progress,
     * as when myObserver runs from onResume.
     */
    private fun loadDataFinish(){
        if (mBinding.swipeContainer.isRefreshing){
            mBinding.swipeContainer.isRefreshing = false
        }
    }
}
