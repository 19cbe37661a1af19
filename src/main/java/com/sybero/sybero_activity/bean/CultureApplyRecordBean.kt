/*
 * Holds one application record: the project name, the application time and the applicant's contact
 * details. It can be passed inside a Bundle or Intent because it is written to and rebuilt from a
 * Parcel.
 */
package com.sybero.sybero_activity.bean

import android.os.Parcel
import android.os.Parcelable

class CultureApplyRecordBean(
    var activityName: String,//	String	项目名称
    var supplyTime: String,//	String	申请时间
    var username: String,//	String	申请者姓名
    var phoneNum: String,//	String	申请者电话
    var mail: String,//	String	申请者邮箱
    var corperation: String//	String	申请者单位
) : Parcelable {

    /**
     * The six strings are written in declaration order. createFromParcel reads them back
     * positionally, so both methods must keep the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(activityName)
        parcel.writeString(supplyTime)
        parcel.writeString(username)
        parcel.writeString(phoneNum)
        parcel.writeString(mail)
        parcel.writeString(corperation)
    }

    /**
     * Zero means the bean holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that the Parcelable framework finds it as the class's
     * static CREATOR field.
     */
    companion object CREATOR : Parcelable.Creator<CultureApplyRecordBean> {
        override fun createFromParcel(parcel: Parcel): CultureApplyRecordBean {
            // Each readString call takes the next value in write order, so the first read fills
            // activityName and the last fills corperation.
            return CultureApplyRecordBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * The framework uses this to size arrays of this bean when it unparcels arrays.
         */
        override fun newArray(size: Int): Array<CultureApplyRecordBean?> {
            return arrayOfNulls(size)
        }
    }
}
