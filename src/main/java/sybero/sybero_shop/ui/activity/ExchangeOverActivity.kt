/*
 * Lets the user choose how many of each of four flower kinds to exchange for balance, then submits
 * the choice and refreshes the counts. Counts arrive as a MineFlowerInfo extra and are cleaned by
 * checkParams. initData then copies them into per-kind maximums (*Count) and selected amounts
 * (update*); every selected amount starts at its maximum. Plus and minus buttons and text watchers
 * keep each amount within its limits and recompute totalPrice. Ensure opens a confirm dialog that
 * posts request 0; on success a dialog's callback posts request 1, whose result reruns checkParams
 * and initData.
 */
package sybero.sybero_shop.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import com.sybero.pbd_common.listeners.CommonTextChangeWatcher
import com.sybero.pbd_common.utils.DialogManager
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.ToastUtils
import java.util.HashMap
import org.json.JSONObject
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ActivityExchangeOverBinding
import sybero.sybero_shop.entity.local.AllMineFlowerInfo
import sybero.sybero_shop.entity.local.MineFlowerInfo
import sybero.sybero_shop.weight.dialog.FlowExchangeDialog
import sybero.sybero_shop.weight.dialog.FlowExchangeSucDialog

/**
 * 花币兑换余额
 */
class ExchangeOverActivity: BaseShopActivity<ActivityExchangeOverBinding>() {
    /**
     * Per-kind upper limits, parsed from flows in initData. The add buttons and text watchers
     * never let the matching update* go above them.
     */
    private var MGCount = 0
    private var YJCount = 0
    private var MDCount = 0
    private var GSCount = 0
    /**
     * Amounts currently selected for exchange, one per kind. initData resets each to its maximum.
     * submit sends them as the deduct amounts, and calTotalPrice weights them.
     */
    private var updateMG = 0
    private var updateYJ = 0
    private var updateMD = 0
    private var updateGS = 0
    /**
     * Balance the current selection is worth, as computed by calTotalPrice. It is passed to both
     * the confirm and the success dialog.
     */
    private var totalPrice = 0

    /**
     * Starts as an empty instance but may become null when the extra is missing, because the cast
     * is to a nullable type. checkParams restores a non-null value before anything dereferences
     * it.
     */
    private var flows: MineFlowerInfo? = MineFlowerInfo()
    /**
     * Must run checkParams before initData, since initData calls toInt() on the four count
     * strings. It also writes to mBinding, so the binding has to exist when this runs.
     */
    override fun initDate() {
        setCanImm(true)
        // Falls back to a fresh Intent, which has no extras, so flows keeps its default in that
        // case.
        val intent:Intent? = this.intent?:Intent()
        val bundle: Bundle? = intent?.extras
        if (bundle != null){
            flows = bundle.getSerializable("mMineFlowerInfo") as MineFlowerInfo?
        }
        checkParams()
        initData()
    }
    /**
     * Replaces a missing count, an empty one or the literal text "null" with "0" for each of the
     * four kinds. Any other non-integer text is kept and would make toInt() in initData throw.
     * Both initDate and the refresh response call it right before initData.
     */
    private fun checkParams(){//容错机制
        if (flows == null) flows = MineFlowerInfo()
        if (flows!!.flowerCountForYueJi==null || "" == flows!!.flowerCountForYueJi || "null" == flows!!.flowerCountForYueJi)
            flows!!.flowerCountForYueJi = "0"
        if (flows!!.flowerCountForMeiGui==null || "" == flows!!.flowerCountForMeiGui || "null" == flows!!.flowerCountForMeiGui)
            flows!!.flowerCountForMeiGui = "0"
        if (flows!!.flowerCountForMuDan==null || "" == flows!!.flowerCountForMuDan || "null" == flows!!.flowerCountForMuDan)
            flows!!.flowerCountForMuDan = "0"
        if (flows!!.flowerCountForGeSang==null || "" == flows!!.flowerCountForGeSang || "null" == flows!!.flowerCountForGeSang)
            flows!!.flowerCountForGeSang = "0"
    }
    override fun setLayoutId(): Int {
        return R.layout.activity_exchange_over
    }

    override fun initView() {
        // The four flower rows share one included layout, so only the label and rate text differ.
        // The rates shown in desc (1, 3, 6, 9) match the weights in calTotalPrice.
        mBinding!!.layoutTitle.title.text = "兑换余额"
        mBinding!!.layoutTitle.back.setOnClickListener {
            this.finish()
        }
        mBinding!!.layoutYueji.tvName.text = "月季花兑换:"
        mBinding!!.layoutMeigui.tvName.text = "玫瑰花兑换:"
        mBinding!!.layoutMudan.tvName.text = "牡丹花兑换:"
        mBinding!!.layoutGesang.tvName.text = "格桑花兑换:"
        mBinding!!.layoutYueji.desc.text = "（1朵月季花=1元）"
        mBinding!!.layoutMeigui.desc.text = "（1朵玫瑰花=3元）"
        mBinding!!.layoutMudan.desc.text = "（1朵牡丹花=6元）"
        mBinding!!.layoutGesang.desc.text = "（1朵格桑花=9元）"

        // Each minus handler lowers the amount only while it is above 0, re-enables the plus icon
        // and recomputes the total. It then shows subtract2 at 0 and subtract1 otherwise. For
        // example, an amount of 1 becomes 0 and the minus icon switches to subtract2.
        mBinding!!.layoutYueji.subtract.setOnClickListener {
            if (updateYJ > 0) {
                updateYJ--
                mBinding!!.layoutYueji.count.setText(getStr(updateYJ))
                mBinding!!.layoutYueji.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
                calTotalPrice()
            }
            if (updateYJ == 0) {
                mBinding!!.layoutYueji.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract2))
            } else {
                mBinding!!.layoutYueji.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
            }

        }
        // Each plus handler raises the amount only while it is below the maximum. It shows add2
        // once the amount reaches the maximum and add1 otherwise. With YJCount 2 and updateYJ 2, a
        // click changes nothing but still sets add2.
        mBinding!!.layoutYueji.add.setOnClickListener {
            if (updateYJ < YJCount) {
                updateYJ++
                mBinding!!.layoutYueji.count.setText(getStr(updateYJ))
                mBinding!!.layoutYueji.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
                calTotalPrice()
            }
            if (updateYJ >= YJCount) {
                mBinding!!.layoutYueji.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
            } else {
                mBinding!!.layoutYueji.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
            }
        }
        // Same minus logic as the YJ row, applied to updateMG.
        mBinding!!.layoutMeigui.subtract.setOnClickListener {
            if (updateMG > 0) {
                updateMG--
                mBinding!!.layoutMeigui.count.setText(getStr(updateMG))
                mBinding!!.layoutMeigui.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
                calTotalPrice()
            }
            if (updateMG == 0) {
                mBinding!!.layoutMeigui.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract2))
            } else {
                mBinding!!.layoutMeigui.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
            }

        }
        // Same plus logic as the YJ row, bounded by MGCount.
        mBinding!!.layoutMeigui.add.setOnClickListener {
            if (updateMG < MGCount) {
                updateMG++
                mBinding!!.layoutMeigui.count.setText(getStr(updateMG))
                mBinding!!.layoutMeigui.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
                calTotalPrice()
            }
            if (updateMG >= MGCount) {
                mBinding!!.layoutMeigui.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
            } else {
                mBinding!!.layoutMeigui.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
            }
        }
        // Same minus logic as the YJ row, applied to updateMD.
        mBinding!!.layoutMudan.subtract.setOnClickListener {
            if (updateMD > 0) {
                updateMD--
                mBinding!!.layoutMudan.count.setText(getStr(updateMD))
                mBinding!!.layoutMudan.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
                calTotalPrice()
            }
            if (updateMD == 0) {
                mBinding!!.layoutMudan.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract2))
            } else {
                mBinding!!.layoutMudan.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
            }

        }
        // Same plus logic as the YJ row, bounded by MDCount.
        mBinding!!.layoutMudan.add.setOnClickListener {
            if (updateMD < MDCount) {
                updateMD++
                mBinding!!.layoutMudan.count.setText(getStr(updateMD))
                mBinding!!.layoutMudan.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
                calTotalPrice()
            }
            if (updateMD >= MDCount) {
                mBinding!!.layoutMudan.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
            } else {
                mBinding!!.layoutMudan.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
            }
        }
        // Same minus logic as the YJ row, applied to updateGS.
        mBinding!!.layoutGesang.subtract.setOnClickListener {
            if (updateGS > 0) {
                updateGS--
                mBinding!!.layoutGesang.count.setText(getStr(updateGS))
                mBinding!!.layoutGesang.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
                calTotalPrice()
            }
            if (updateGS == 0) {
                mBinding!!.layoutGesang.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract2))
            } else {
                mBinding!!.layoutGesang.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
            }

        }
        // Same plus logic as the YJ row, bounded by GSCount.
        mBinding!!.layoutGesang.add.setOnClickListener {
            if (updateGS < GSCount) {
                updateGS++
                mBinding!!.layoutGesang.count.setText(getStr(updateGS))
                mBinding!!.layoutGesang.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
                calTotalPrice()
            }
            if (updateGS >= GSCount) {
                mBinding!!.layoutGesang.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
            }else{
                mBinding!!.layoutGesang.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
            }
        }
        // The button handlers' setText calls also land here, so this watcher is where typed and
        // clicked values meet. Over the limit, it shows a toast and rewrites the text to the
        // maximum. That setText fires this watcher again: the nested pass sees a value equal to
        // the maximum and recomputes the total. The outer pass then returns without recomputing.
        mBinding!!.layoutYueji.count.addTextChangedListener(object : CommonTextChangeWatcher() {
            override fun afterTextChanged(s: Editable) {
                // Empty text counts as 0; any other text is parsed as an Int, and text that does
                // not fit in an Int is treated as over the limit.
                updateYJ = if(s.isEmpty()) 0 else s.toString().toIntOrNull() ?: Int.MAX_VALUE
                // For example, with YJCount 5 and the text "12", the toast names 5 and the field
                // is rewritten to "5". updateYJ ends at 5 and the total counts 5 of this kind.
                if (updateYJ > YJCount){
                    ToastUtils.getInstance().showMessage("最多可兑换${YJCount}朵月季")
                    mBinding!!.layoutYueji.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
                    mBinding!!.layoutYueji.count.setText(getStr(YJCount))
                    updateYJ = YJCount
                    return
                }else if (updateYJ<YJCount){
                    mBinding!!.layoutYueji.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
                }else{
                    mBinding!!.layoutYueji.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
                }
                calTotalPrice()
            }
        })
        // Same parse, clamp and icon rules as the YJ watcher, bounded by MGCount.
        mBinding!!.layoutMeigui.count.addTextChangedListener(object : CommonTextChangeWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateMG = if(s.isEmpty()) 0 else s.toString().toIntOrNull() ?: Int.MAX_VALUE
                if (updateMG > MGCount){
                    ToastUtils.getInstance().showMessage("最多可兑换${MGCount}朵玫瑰")
                    mBinding!!.layoutMeigui.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
                    mBinding!!.layoutMeigui.count.setText(getStr(MGCount))
                    updateMG = MGCount
                    return
                }else if (updateMG<MGCount){
                    mBinding!!.layoutMeigui.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
                }else{
                    mBinding!!.layoutMeigui.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
                }
                calTotalPrice()
            }
        })
        // Same parse, clamp and icon rules as the YJ watcher, bounded by MDCount.
        mBinding!!.layoutMudan.count.addTextChangedListener(object : CommonTextChangeWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateMD = if(s.isEmpty()) 0 else s.toString().toIntOrNull() ?: Int.MAX_VALUE
                if (updateMD > MDCount){
                    ToastUtils.getInstance().showMessage("最多可兑换${MDCount}朵牡丹")
                    mBinding!!.layoutMudan.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
                    mBinding!!.layoutMudan.count.setText(getStr(MDCount))
                    updateMD = MDCount
                    return
                }else if (updateMD<MDCount){
                    mBinding!!.layoutMudan.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
                }else{
                    mBinding!!.layoutMudan.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
                }
                calTotalPrice()
            }
        })
        // Same parse, clamp and icon rules as the YJ watcher, bounded by GSCount.
        mBinding!!.layoutGesang.count.addTextChangedListener(object : CommonTextChangeWatcher() {
            override fun afterTextChanged(s: Editable) {
                updateGS = if(s.isEmpty()) 0 else s.toString().toIntOrNull() ?: Int.MAX_VALUE
                if (updateGS > GSCount){
                    ToastUtils.getInstance().showMessage("最多可兑换${GSCount}朵格桑")
                    mBinding!!.layoutGesang.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
                    mBinding!!.layoutGesang.count.setText(getStr(GSCount))
                    updateGS = GSCount
                    return
                }else if (updateGS<GSCount){
                    mBinding!!.layoutGesang.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add1))
                }else{
                    mBinding!!.layoutGesang.add.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_add2))
                }
                calTotalPrice()
            }
        })
        mBinding!!.ensure.setOnClickListener {
            // This checks the selected amounts, so it blocks whenever nothing is selected for
            // exchange.
            if (updateYJ == 0 && updateMG == 0 && updateMD == 0 && updateGS == 0){
                ToastUtils.getInstance().showMessage("兑换额度不能为0，请确认~")
                return@setOnClickListener
            }
            // Nothing is sent here. The request goes out only if the user confirms in the dialog.
            showSubmitAlert()
        }
        // Restores every row to its full count from the flows last loaded, discarding the user's
        // changes.
        mBinding!!.reset.setOnClickListener {
            initData()
        }
    }

    /**
     * Sets each maximum from flows and starts the selection at that maximum, so the default is to
     * exchange everything. The setText calls also fire the text watchers once they are registered;
     * these re-parse the same values. The subtract icons are switched to subtract1 only for kinds
     * with a positive count; otherwise the icon is left as it was.
     */
    private fun initData(){
        YJCount = flows!!.flowerCountForYueJi!!.toInt()
        updateYJ = YJCount
        MGCount = flows!!.flowerCountForMeiGui!!.toInt()
        updateMG = MGCount
        MDCount = flows!!.flowerCountForMuDan!!.toInt()
        updateMD = MDCount
        GSCount = flows!!.flowerCountForGeSang!!.toInt()
        updateGS = GSCount
        mBinding!!.layoutYueji.count.setText(getStr(YJCount))
        mBinding!!.layoutMeigui.count.setText(getStr(MGCount))
        mBinding!!.layoutMudan.count.setText(getStr(MDCount))
        mBinding!!.layoutGesang.count.setText(getStr(GSCount))
        // Called explicitly so the total matches the reset amounts, even if no watcher has run
        // yet.
        calTotalPrice()
        if (flows!!.flowerCountForYueJi!!.toInt() > 0){
            mBinding!!.layoutYueji.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
        }
        if (flows!!.flowerCountForMeiGui!!.toInt() > 0){
            mBinding!!.layoutMeigui.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
        }
        if (flows!!.flowerCountForMuDan!!.toInt() > 0){
            mBinding!!.layoutMudan.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
        }
        if (flows!!.flowerCountForGeSang!!.toInt() > 0){
            mBinding!!.layoutGesang.subtract.setImageDrawable(resources.getDrawable(R.drawable.flow_exchange_subtract1))
        }
    }

    /**
     * Sends the four selected amounts as decimal strings. Request number 0 routes the response to
     * the first branch of getJson.
     */
    private fun submit(){
        val url = RootApplication.getBaseShopUrl() + getString(R.string.transformFlowerToBalance)
        val param = HashMap<String,String>()
        param["deductAmountForYueJi"] = "$updateYJ"
        param["deductAmountForMeiGui"] = "$updateMG"
        param["deductAmountForMuDan"] = "$updateMD"
        param["deductAmountForGeSang"] = "$updateGS"
        // The number passed here is the urlNumber that getJson switches on.
        getBaseJsonByURL(url,param,0,true)
    }
    //用于获取最新花总数
    fun getMineFlowerInfo(){
        val url = RootApplication.getBaseShopUrl() + getString(R.string.url_garden_info)
        val param = HashMap<String,String>()
        param["action"] = "loadMyFlowerInfo"
        getBaseJsonByURL(url,param,1,true)
    }

    /**
     * Dispatches on the number given to getBaseJsonByURL: 0 is the exchange result and 1 is the
     * refreshed flower counts.
     */
    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)
        when(urlNumber){
            0->{
                // Success is the string "0" in code. A missing code reads as an empty string, so
                // it falls into the error branch, which shows the server's message.
                if ("0" == json.optString("code")){
                    showExchangeSuccess()
                }else{
                    DialogManager.showConfirmDialog(this,"提示",json.optString("message")).show()
                }
            }
            1->{
                // Only data is used from the parsed response. A null result or null data leaves
                // the current counts and selection untouched.
                val bean = gson.fromJson(json.toString(), AllMineFlowerInfo::class.java)
                if (bean == null || bean.data == null) return
                flows = bean.data
                // Same order as initDate: clean the counts first, then reset maximums, selections,
                // text fields and the total.
                checkParams()
                initData()
            }
        }
    }

    private fun showExchangeSuccess(){
        // The lambda runs from the success dialog and reloads the counts, so the rows show what
        // remains after the exchange.
        FlowExchangeSucDialog(this,totalPrice){
            getMineFlowerInfo()
        }.show()
    }
    private fun showSubmitAlert(){
        // Cancel does nothing, so the current selection stays as it is for another try.
        FlowExchangeDialog(this,object :FlowExchangeDialog.OnDialogListener{
            override fun onEnsure() { submit() }
            override fun onCancel() {}
        },totalPrice).show()
    }

    private fun getStr(count: Int): String{
        return count.toString()
    }

    /**
     * Weights the selection by the per-flower rates 1, 3, 6 and 9. For example, 2 YJ, 1 MG, 0 MD
     * and 1 GS give 2 + 3 + 0 + 9 = 14, which is written to tvTotalPrice.
     */
    private fun calTotalPrice(){
        totalPrice = updateYJ * 1 + updateMG * 3 + updateMD * 6 + updateGS * 9
        mBinding!!.tvTotalPrice.text = totalPrice.toString()
    }
}
