/*
 * Runs the screen for giving flowers: the user picks a flower type on a wheel, sets a count
 * between 0 and the number available, enters the recipient's name and mobile and the sender's
 * name, and posts the gift to the shop server. initDate reads the intent extras ("rebate", "type",
 * "maxnumber", "list") into type, maxNumber, itemChoose and mGFIList, and initView relies on those
 * values to set up the wheel, the count field and the watchers. The recipient's name can come from
 * a picked contact, from the device contacts looked up by the typed number, or from the server.
 * Both server calls go through getBaseJsonByURL and come back in getJson, keyed by request number
 * 0 (send) or 1 (name lookup).
 */
package sybero.sybero_shop.ui.activity

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.sybero.pbd_common.utils.CommonPermissionHelper
import com.sybero.app_router.RootApplication
import com.sybero.sybero_utils.util.CheckUtils
import com.sybero.sybero_utils.util.LogUtils
import com.sybero.sybero_utils.util.SPUtils
import com.sybero.sybero_utils.util.StringUtils
import com.sybero.sybero_utils.util.ToastUtils
import com.sybero.sybero_utils.util.permission.PermissionDialogBean
import com.sybero.sybero_utils.util.permission.PermissionUtils
import com.sybero.sybero_utils.views.common.PrUtilsNoEmojiEditText
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.yanzhenjie.permission.Permission
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityGardenGiveBinding
import sybero.sybero_shop.entity.bean.GardenReceiveBean
import sybero.sybero_shop.entity.local.GiveFlowerInfo
import sybero.sybero_shop.weight.view.WheelViewImg

class GardenGiveActivity : BaseShopActivity<ShopActivityGardenGiveBinding>(), View.OnClickListener {
    override fun onResume() {
        super.onResume()
    }

    /**
     * Each view property casts mBinding again and reads the view from it on every access, so none
     * of them holds a view reference of its own.
     */
    val back: TextView
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).titleBar.back
        }

    val title_2: TextView
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).titleBar.title
        }

    val submit: TextView
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).submit
        }

    val mWheelView: WheelViewImg
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).wheelView
        }

    val name: EditText
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).name
        }

    val mobile: EditText
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).mobile
        }

    val give_text: PrUtilsNoEmojiEditText
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).giveText
        }

    val text_number: TextView
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).textNumber
        }

    val pro_number: EditText
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).proNumber
        }

    val give_name: EditText
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).giveName
        }

    val remove: TextView
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).remove
        }

    val mContacts: ImageView
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).contacts
        }

    val add: TextView
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).add
        }

    val maxnumbershow: TextView
        get() {
            return (mBinding as ShopActivityGardenGiveBinding).maxnumbershow
        }

    /**
     * When true, the gift answers one the user received: the recipient is fixed to reBateBean's
     * sender, the mobile field shows a masked number, and contact picking does nothing.
     */
    var isRebate = false//是否是回赠
    var reBateBean: GardenReceiveBean? = null
    /**
     * Flower type code sent as flowerType; the wheel keeps it in sync with the selected item.
     */
    var type = "1"
    /**
     * Current count, kept within 0..maxNumber by the +/- buttons and by the count watcher.
     */
    var number = 1//花的数量
    var maxNumber = 0//最多花的数量
    /**
     * Index in mGFIList of the preselected flower; it stays 0 when no item matches type.
     */
    var itemChoose = 0
    /**
     * Last text seen by the name length watchers, which lets them skip the change their own
     * setText causes.
     */
    var txt1 = ""
    var txt2 = ""

    override fun initDate() {
        TAG = LogUtils.makeLogTag(GardenGiveActivity::class.java)
        // The safe cast yields null when the extra is missing or of another type, and that selects
        // the normal, non-rebate mode.
        reBateBean = intent.getSerializableExtra("rebate") as? GardenReceiveBean
        if (reBateBean != null) {
            isRebate = true
            name.setText(reBateBean?.senderRealName)
            val mobile = reBateBean?.senderMobile
            // Masks the middle digits for display, e.g. "13812345678" becomes "138****5678"; this
            // expects a mobile of at least 11 characters.
            val tel = mobile?.substring(0, 3) + "****" + mobile?.substring(7, 11)
            this.mobile.setText(tel)
            // The field only shows the masked number; getGiveFlower sends the full number from
            // reBateBean instead.
            this.mobile.isEnabled = false
        } else {
            isRebate = false
        }
        // The int extra becomes a string code, e.g. 3 gives "3"; if the extra is absent it falls
        // back to "1".
        type = "" + getIntent().getIntExtra("type", 1)
        maxNumber = getIntent().getIntExtra("maxnumber", 0)
        mGFIList = getIntent().getSerializableExtra("list") as List<GiveFlowerInfo>
        // If several items match, the last match wins.
        for (i in mGFIList.indices) {
            if (mGFIList[i].item.equals(type)) {
                itemChoose = i
            }
        }
        if (mGFIList.size >= 1) {
            // Type "1", also the default when no type is passed, is replaced by the chosen item's
            // type, and the passed maxnumber is replaced by the chosen item's flowernum.
            if (type.equals("1")) {
                type = mGFIList[itemChoose].item
            }
            maxNumber = Integer.parseInt(mGFIList[itemChoose].flowernum);
        }
        // The chosen flower's name selects the preset greeting in setTextGive.
        val txt = if (mGFIList.size >= 1) mGFIList[itemChoose].flowername else ""
        setTextGive(txt)
        // Asks for contacts access; the answer reaches canReadAddress later through the callback.
        getReadPermission()
    }

    override fun initView() {
        if (isRebate) {
            title_2.setText("回赠花朵给" + reBateBean?.senderRealName)
        } else {
            title_2.setText("赠花信息填写")
        }

        back.setOnClickListener(this)
        submit.setOnClickListener(this)
        remove.setOnClickListener(this)
        add.setOnClickListener(this)
        mContacts.setOnClickListener(this)

        //赠花的字数限制
        give_text.addTextChangedListener(getLenthWatcher())
        //花数量输入编辑框
        pro_number.addTextChangedListener(getNumberWatcher())
        // With no flowers available the count starts at 0, so it never begins above the maximum.
        if (maxNumber == 0) number = 0
        // The count watcher is already attached, so this text also passes through its clamping.
        pro_number.setText("" + number)
        maxnumbershow.setText("" + maxNumber)
        //名字的输入
        name.addTextChangedListener(mTextWatcher)
        give_name.addTextChangedListener(mTextWatcher2)
        //电话号码的输入,通过手机在通讯录的信息填充
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (s.length == 11) {
                    val mobile = s.toString()
                    if (canReadAddress){
                        var tel = getContactNameByPhoneNumber(this@GardenGiveActivity, mobile)
                        if (StringUtils.isEmpty(tel)) {
                            try {
                                val mobile1 = mobile.substring(0, 3) + " " + mobile.substring(3, 7) + " " + mobile.substring(7, 11)
                                tel = getContactNameByPhoneNumber(this@GardenGiveActivity, mobile1)
                            } catch (e: StringIndexOutOfBoundsException) {
                            } catch (e: NullPointerException) {
                            }

                        }
                        if (StringUtils.isNotEmpty(tel)) {
                            name.setText(tel)
                        } else {
                            getNameFromNetWork(mobile)
                        }
                    }else{
                        getNameFromNetWork(mobile)
                    }
                }
            }
        }
        // Because the watcher is attached only here, text put in the field before this line, such
        // as the masked rebate number, does not start a lookup.
        mobile.addTextChangedListener(textWatcher)
        // The cached real name goes through mTextWatcher2, so a long cached name is shortened at
        // once.
        give_name.setText(SPUtils.readStringFromCache(this, "userRealName"))

        //初始化花类型选择框
        mWheelView.setOffset(1)
        mWheelView.setItems(mGFIList)
        mWheelView.setSeletion(itemChoose)
        mWheelView.setOnWheelViewListener(object : WheelViewImg.OnWheelViewListener() {
            override fun onSelected(selectedIndex: Int, item: GiveFlowerInfo) {
                // Choosing a flower resets the count to 1; if that flower's maximum is 0, the
                // count watcher turns "1" back into "0".
                type = item.item
                maxNumber = Integer.parseInt(item.flowernum ?: "0");
                number = 1
                pro_number.setText("" + number)
                maxnumbershow.setText("" + maxNumber)
                val txt = item.flowername
                setTextGive(txt)
            }
        })
    }

    //赠花接口
    fun getGiveFlower() {
        // Request number 0 sends the server response to the send branch of getJson.
        val url = RootApplication.getBaseShopUrl() + getString(R.string.url_give_flower)
        val hashMap = HashMap<String, String>()
        hashMap.put("action", "sendFlower")
        hashMap.put("flowerType", "" + type)
        hashMap.put("flowerCount", "" + number)
        hashMap.put("senderRealName", give_name.getText().toString())
        if (isRebate) {
            // In rebate mode the mobile field holds only the masked number, so the real number is
            // taken from the received gift.
            val rece_mobile = reBateBean!!.senderMobile
            hashMap.put("receiverMobile", rece_mobile)
        } else {
            hashMap.put("receiverMobile", mobile.getText().toString())
        }
        hashMap.put("receiverRealName", name.getText().toString())
        hashMap.put("comments", give_text.getText().toString())
        getBaseJsonByURL(url, hashMap, 0, true)
    }

    //0赠花接口，1查找通讯录信息接口
    override fun getJson(json: JSONObject, urlNumber: Int) {
        super.getJson(json, urlNumber)
        when (urlNumber) {
            0 -> try {
                val id = json.getJSONObject("data").optString("sendFlowerRecordId")
                val go = Intent(this, GardenGiveSuccessActivity::class.java)
                go.putExtra("shareId", id)
                startActivity(go)
                finish()
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }

            1 -> try {
                val tel = json.getJSONObject("data").optString("userRealName")
                if (StringUtils.isNotEmpty(tel)) {
                    name.setText(tel)
                }
            } catch (e1: JSONException) {
                e1.printStackTrace()
            }

        }
    }

    private var textWatcher: TextWatcher? = null
    /**
     * Each early return in the branches calls trackViewOnClick itself, so every click is tracked
     * once, whichever path it takes.
     */
    override fun onClick(v: View) {
        var go: Intent? = null
        when (v.getId()) {
            R.id.back//返回
            -> finish()
            R.id.remove//花数量减少，系统控制减到0
            -> if (number > 0) {
                number--
                pro_number.setText("" + number)
            }
            R.id.add//花数量增加，系统控制减到最大值，maxNumber为0表示当前没有可用花朵，数值没问题
            -> if (number < maxNumber) {
                number++
                pro_number.setText("" + number)
            } else {
                ToastUtils.getInstance().showMessage(this, "您只有" + maxNumber + "朵花")
            }
            R.id.contacts//选择通讯录联系人，填入姓名和手机号
            -> {
                // In rebate mode the recipient is fixed, so picking a contact is ignored.
                if (isRebate) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (canReadAddress) {
                    go = Intent(this, GardenGetPhoneActivity::class.java)
                    // Request code 1 is the one onActivityResult checks for the picked name and
                    // mobile.
                    startActivityForResult(go, 1)
                }else{
                    getReadPermission()
                }
            }
            R.id.submit//提交
            -> {
                // Checks run in this order and stop at the first failure: recipient name, mobile
                // (skipped in rebate mode, whose field is masked), sender name, and then a count
                // above 0.
                if (name.getText() == null || name.getText().toString().length <= 0) {
                    ToastUtils.getInstance().showMessage(this, "请输入收花人姓名")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (((mobile.getText() == null) || !CheckUtils.isMobileNO(mobile.getText().toString())) && !isRebate) {
                    ToastUtils.getInstance().showMessage(this, "请输入正确的手机号码")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (give_name.getText() == null || give_name.getText().toString().length <= 0) {
                    ToastUtils.getInstance().showMessage(this, "请输入赠送人姓名")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                if (number <= 0) {
                    ToastUtils.getInstance().showMessage(this, "请添加您送的花数量")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                getGiveFlower()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    //赠花评论字数认证
    private fun getLenthWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Shows the greeting length over 200, e.g. 13 characters gives "13/200"; this
                // watcher only displays the count and does not cut the text.
                text_number.setText(give_text.getText().toString().length.toString() + "/200")
            }
        }
    }

    //花数量输入认证，和+-控制提供输入的安全性
    private fun getNumberWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            /**
             * Empty or non-numeric text leaves number unchanged. Above the maximum the text is set
             * to maxNumber, and that setText runs this watcher again to store it: with maxNumber
             * 5, typing 8 sets number to 8, the field to "5", and then number to 5.
             */
            override fun afterTextChanged(s: Editable) {
                if (pro_number.getText().toString().length > 0) {
                    val number1 = pro_number.getText().toString()
                    if (CheckUtils.isNumber(number1)) {
                        number = Integer.parseInt(number1)
                        if (number < 0) {
                            pro_number.setText("0")
                        }
                        if (number > maxNumber) {
                            pro_number.setText("" + maxNumber)
                            ToastUtils.getInstance().showMessage(this@GardenGiveActivity, "您只有" + maxNumber + "朵花")
                        }
                    }
                }
            }
        }
    }

    //从通讯录返回的界面的回调函数
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // -1 is Activity.RESULT_OK. Setting the mobile afterwards starts the mobile watcher, which
        // can overwrite the picked name with the contacts or server name.
        if (requestCode == 1 && resultCode == -1) {
            name.setText(data?.getStringExtra("name"))
            mobile.setText(data?.getStringExtra("mobile"))
        }

    }

    override fun setLayoutId(): Int {
        return R.layout.shop_activity_garden_give
    }

    //0为赠花接口
    //1为查找通讯录的接口
    fun getNameFromNetWork(tel: String) {
        val url = RootApplication.getBaseShopUrl() + getString(R.string.url_shop_data_garden)
        val hashMap = HashMap<String, String>()
        hashMap.put("action", "loadUserInfoByMobile")
        hashMap.put("mobile", tel)
        getBaseJsonByURL(url, hashMap, 1, true)
    }

    /**
     * Set only by the permission callback; while false, typed numbers are looked up on the server
     * and the contacts button asks for permission again.
     */
    private var canReadAddress = false
    /**
     * Only the four flower names listed get a preset greeting; any other name leaves the greeting
     * text as it was. The counter is set directly, and the length watcher also sets it when the
     * text changes.
     */
    private fun setTextGive(txt: String) {
        when (txt) {
            "月季" -> {
                give_text.setText("月季：幸福围绕，艳阳高照!")
                text_number.setText("13/200")
            }
            "格桑" -> {
                give_text.setText("格桑：好运常伴，扎西德勒!")
                text_number.setText("13/200")
            }
            "牡丹" -> {
                give_text.setText("牡丹：富贵福旺，天天向上!")
                text_number.setText("13/200")
            }
            "玫瑰" -> {
                give_text.setText("玫瑰：心情美丽，比心比心!")
                text_number.setText("13/200")
            }
        }

    }
    /**
     * Limits the recipient name by weight: each character in U+4E00..U+9FA5 counts 2 and any other
     * counts 1. The text is cut right after the character where the total reaches 16, e.g. nine
     * such characters are cut to eight, and 15 letters plus one such character keep all 16
     * characters at weight 17.
     */
    private val mTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val pattern = Pattern.compile("[\u4e00-\u9fa5]")
            val txt11 = name.text.toString()
            // Skips when the text equals the last value seen, including the value this watcher
            // itself just set, which stops endless re-entry.
            if (txt1.equals(txt11)) return
            txt1 = txt11
            if (s.length <= 0) return
            var temp = 0
            for (i in 0 until s.length) {
                val txt22 = txt11.substring(i, i + 1)
                if (pattern.matcher(txt22).matches()) {
                    temp += 2
                } else {
                    temp += 1
                }
                if (temp >= 16) {
                    txt1 = txt11.substring(0, i + 1)
                    name.setText(txt1)
                    return
                }
            }
        }
    }
    /**
     * Applies the same weight limit of 16 to the sender name, with txt2 as its own last-seen
     * guard.
     */
    private val mTextWatcher2: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val pattern = Pattern.compile("[\u4e00-\u9fa5]")
            val txt11 = give_name.text.toString()
            if (txt2.equals(txt11)) return
            txt2 = txt11
            if (s.length <= 0) return
            var temp = 0
            for (i in 0 until s.length) {
                val txt22 = txt11.substring(i, i + 1)
                if (pattern.matcher(txt22).matches()) {
                    temp += 2
                } else {
                    temp += 1
                }
                if (temp >= 16) {
                    txt2 = txt11.substring(0, i + 1)
                    give_name.setText(txt2)
                    return
                }
            }
        }
    }
    /**
     * Starts empty and is filled from the "list" extra in initDate before the wheel uses it.
     */
    var mGFIList: List<GiveFlowerInfo> = ArrayList()
    companion object {
        // Matches the NUMBER column exactly, so a contact stored with other spacing does not
        // match; that is why the mobile watcher retries with a spaced form. It returns the first
        // matching row's DISPLAY_NAME, or null when nothing matches or the query gives no cursor.
        fun getContactNameByPhoneNumber(context: Context, address: String): String? {
            val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
            val cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?", arrayOf(address), null)
            if (cursor == null) {
                return null
            }
            if (cursor.count > 0) {
                var name: String? = null
                cursor.moveToPosition(0)
                name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                cursor.close()
                return name
            }
            cursor.close()
            return null
        }
    }

    /**
     * Requests the contacts permission group and stores only the boolean result; cancelling the
     * dialog or coming back leaves canReadAddress as it was.
     */
    fun getReadPermission() {
        val dialog: PermissionDialogBean = CommonPermissionHelper.getAddressPermission()
        PermissionUtils.requestPermission(this, dialog, object : PermissionUtils.OnPermissionBack {
            override fun onResult(result: Boolean) {
                canReadAddress = result
            }

            override fun cancelDialog() {}
            override fun comeBack() {}

        }, *Permission.Group.CONTACTS)
    }

}
