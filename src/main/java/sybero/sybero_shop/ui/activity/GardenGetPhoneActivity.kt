/*
 * Lets the user pick a contact and hands its name and number back to the activity that opened this
 * screen. initDate reads phone-book contacts, then SIM contacts, through the content resolver into
 * mPhoneList. The inner adapter draws rows straight from that list by position. Tapping a row
 * returns the number without spaces and the name as a RESULT_OK result, then closes the screen.
 * Both sources are appended with no de-duplication, so a contact stored on both the phone and the
 * SIM appears twice.
 */
package sybero.sybero_shop.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.TextView
import com.sybero.sybero_utils.util.LogUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import sybero.sybero_shop.R
import sybero.sybero_shop.databinding.ShopActivityGardenGetPhoneBinding
import sybero.sybero_shop.entity.local.PhoneInfo

class GardenGetPhoneActivity : BaseShopActivity<ShopActivityGardenGetPhoneBinding>(), View.OnClickListener {
    var mAdapter: MyListAdapter? = null

    /**
     * Shared by both loaders and by the adapter; row position N is element N of this list.
     */
    var mPhoneList = ArrayList<PhoneInfo>()

    override fun onResume() {
        super.onResume()
    }

    override fun setLayoutId(): Int {
        return R.layout.shop_activity_garden_get_phone
    }

    override fun initDate() {
        TAG = LogUtils.makeLogTag(GardenGetPhoneActivity::class.java)
        // Phone contacts are loaded first, so they appear above SIM contacts.
        getPhoneContacts()
        getSIMContacts()
    }

    override fun initView() {
        if (mPhoneList != null) {
            // The adapter keeps no copy; it reads mPhoneList each time the list asks for the count
            // or a row.
            mAdapter = MyListAdapter(this)
            if (mAdapter != null) {
                mListView!!.adapter = mAdapter
            }
        }
        title_2.text = "手机联系人"
        back.setOnClickListener(this)

        mListView!!.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val intent = Intent()
            // Only plain spaces are stripped, so "123 456 7890" becomes "1234567890"; dashes and
            // other separators stay.
            intent.putExtra("mobile", mPhoneList?.get(position)?.phone?.replace(Regex(" "), "")) //设置返回数据
            intent.putExtra("name", mPhoneList?.get(position)?.name)
            setResult(RESULT_OK, intent) //RESULT_OK为Activity系统常量，状态码为-1
            finish()//销毁
            // finish does not stop the rest of this block, so tracking still runs after it.
            SensorsDataAutoTrackHelper.trackListView(parent, view, position)
        }

    }

    override fun onClick(v: View) {
        if (v.id == R.id.back) {
            finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Reads each phone-number row with PHONES_PROJECTION and takes columns by the indexes in the
     * companion object.
     */
    private fun getPhoneContacts() {
        val resolver = contentResolver
        // 获取手机联系人
        val phoneCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, PHONES_PROJECTION, null, null, null)
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {
                //得到手机号码
                val phoneNumber = phoneCursor.getString(PHONES_NUMBER)
                //当手机号码为空的或者为空字段 跳过当前循环
                if (phoneNumber == null || phoneNumber == "")
                    continue
                //得到联系人名称
                val contactName = phoneCursor.getString(PHONES_DISPLAY_NAME)

                val phoneInfo = PhoneInfo()
                phoneInfo.name = contactName
                phoneInfo.phone = phoneNumber
                mPhoneList.add(phoneInfo)
            }
            phoneCursor.close()
        }
    }

    /**
     * 得到手机SIM卡联系人人信息
     **/
    private fun getSIMContacts() {
        val resolver = contentResolver
        // 获取Sims卡联系人
        val uri = Uri.parse("content://icc/adn")
        val phoneCursor = resolver.query(uri, PHONES_PROJECTION, null, null, null)
        if (phoneCursor != null) {
            while (phoneCursor.moveToNext()) {

                //得到手机号码
                val phoneNumber = phoneCursor.getString(PHONES_NUMBER)
                //当手机号码为空的或者为空字段 跳过当前循环
                if (phoneNumber == null || phoneNumber == "")
                    continue
                //得到联系人名称
                val contactName = phoneCursor.getString(PHONES_DISPLAY_NAME)

                val phoneInfo = PhoneInfo()
                phoneInfo.name = contactName
                phoneInfo.phone = phoneNumber
                mPhoneList.add(phoneInfo)
            }

            phoneCursor.close()
        }
    }


    /**
     * As an inner class, the adapter reads the activity's current mPhoneList rather than a
     * snapshot.
     */
    inner class MyListAdapter(var mContext: Context) : BaseAdapter() {

        override fun getCount(): Int {
            return mPhoneList.size
        }

        /**
         * Returns the position itself, not the PhoneInfo; the click handler indexes mPhoneList
         * directly instead of calling this.
         */
        override fun getItem(position: Int): Any {
            return position
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Returning false makes ListView ask isEnabled for each row, and BaseAdapter answers true
         * for every row.
         */
        override fun areAllItemsEnabled(): Boolean {
            return false
        }

        /**
         * For every in-range position a fresh row is inflated and convertView is not reused; only
         * an out-of-range position falls back to convertView.
         */
        override fun getView(position: Int, convertView0: View?, parent: ViewGroup): View? {
            var  tempView=convertView0
            var name: TextView? = null
            var phone: TextView? = null
            if (position < mPhoneList.size ) {
                // Inflating with a null parent means the layout params declared on the item's root
                // view are not applied.
                tempView = LayoutInflater.from(mContext).inflate(R.layout.shop_item_phone_info, null)
                name = tempView.findViewById<View>(R.id.name) as TextView
                phone = tempView.findViewById<View>(R.id.moble) as TextView
            }

            if (mPhoneList.get(position) != null && name != null) {
                name.text = mPhoneList.get(position)?.name
            }
            if (phone != null) {
                phone.text = mPhoneList.get(position)?.phone
            }
            return tempView
        }
    }


    val title_2: TextView
        get() = mBinding.gardenGetPhone.title
    val back: TextView
        get() = mBinding.gardenGetPhone.back
    val mListView: ListView
        get() = mBinding.listview

    companion object {

        //电话本
        private val PHONES_PROJECTION = arrayOf(
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Photo.PHOTO_ID,
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID)

        //手机显示内容
        private val PHONES_DISPLAY_NAME = 0
        //手机号码
        private val PHONES_NUMBER = 1

    }

}
