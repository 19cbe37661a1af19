/*
 * Validates the cooperation form held in submitBean and submits it through CultureMainModel. The
 * loading dialog is shown first, so each failed check must cancel it before it toasts and returns.
 * Checks run in this order: name, phone, email, cooperation method, and only the first failure is
 * reported. On success the screen is closed; on failure the server message is toasted.
 */
package com.sybero.sybero_activity.vm

import android.app.Application
import android.view.View

import com.sybero.pbd_common.vm.BaseAndroidViewModel
import com.sybero.sybero_activity.bean.Request.CultureCooperateSubmitBean
import com.sybero.sybero_activity.model.CultureMainModel
import com.sybero.sybero_http.listenner.CommonResponseInterface
import com.sybero.sybero_utils.util.CheckUtils
import com.sybero.sybero_utils.util.StringUtils

import org.json.JSONObject

class CultureCooperateViewModel(application: Application) : BaseAndroidViewModel(application) {
    var submitBean = CultureCooperateSubmitBean()
    var cultureMainModel = CultureMainModel()

    fun doSubmitData(view: View) {
        dispatchShowLoadingDialog()
        if (StringUtils.isEmpty(submitBean.userName)) {
            dispatchCancelLoadingDialog()
            setToastMsgData("请输入姓名")
            return
        } else if (StringUtils.isEmpty(submitBean.userPhone)) {
            dispatchCancelLoadingDialog()
            setToastMsgData("请输入手机号码")
            return
        } else if (!submitBean.userPhone.startsWith("1") || submitBean.userPhone.length != 11) {
            dispatchCancelLoadingDialog()
            setToastMsgData("请输入正确手机号码")
            return
        } else if (StringUtils.isEmpty(submitBean.userEmail)) {
            dispatchCancelLoadingDialog()
            setToastMsgData("请输入邮箱")
            return
        } else if (!CheckUtils.isMailNO(submitBean.userEmail)) {
            dispatchCancelLoadingDialog()
            setToastMsgData("请输入正确邮箱")
            return
        } else if (StringUtils.isEmpty(submitBean.context)) {
            dispatchCancelLoadingDialog()
            setToastMsgData("请输入合作方式")
            return
        }
        // Spaces are removed from the name, in submitBean itself, just before sending.
        submitBean.userName = submitBean.userName.replace(" ", "")
        cultureMainModel.doCooperateSubmit(submitBean, object : CommonResponseInterface<JSONObject> {
            override fun onSuccess(resultStr: JSONObject) {
                dispatchCancelLoadingDialog()
                setToastMsgData("成功")
                // finishUi runs after the toast message is set, so the message is queued before
                // the screen closes.
                finishUi()
            }

            override fun onFailed(errorData: String) {
                dispatchCancelLoadingDialog()
                setToastMsgData(errorData)
            }
        })
    }
}
