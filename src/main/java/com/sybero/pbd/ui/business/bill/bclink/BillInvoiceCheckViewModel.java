/*
 * Backs a screen where the user verifies invoices against a bill and then submits a discount
 * order. Each invoice is a bean in billInvoiceCheckBeans, and currentPagePosition selects the one
 * being edited, which is mirrored in invoiceBean for data binding. startCheck validates that
 * invoice, copies its fields into the list entry and hands it to an InvoiceCheckOp. The op's
 * verify and delete callbacks update the bean and signal the view through LiveData. submitOrder
 * needs the agreement checkbox ticked and posts either the batch id alone or the full bill details
 * from billInvBean.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.dz.base.callback.FastCallBack;
import com.dz.base.entity.BaseEntity;
import com.google.gson.Gson;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.HttpRequestUtils;
import com.sybero.pbd_common.vm.BaseViewModel;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BillInvoiceCheckViewModel extends BaseViewModel {
    /**
     * Bill and order details. checkInvoiceUpdate, checkInvoiceDelete, refreshInvoiceSumMoney and
     * the full submit path all read it without a null check, so it must be set before any of them
     * runs.
     */
    public BillInvBean billInvBean;
    /**
     * Sent as the only parameter when lessAgreement routes submitOrder to
     * submitOrderLessAgreement.
     */
    public String batchId;
    public double sumMoney = 0;
    public BillInvoiceHtBackDocumentEntity documentEntity;

    private Application mApplication;
    /**
     * Picks the submit path in submitOrder. True posts only batchId; false posts the fifteen bill
     * fields from billInvBean.
     */
    public boolean lessAgreement = false;

    //加载框
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    //查看协议pdf
    public MutableLiveData<String> showPdfLiveData = new MutableLiveData<>();
    //返回主页面
    public MutableLiveData<Boolean> backLiveData = new MutableLiveData<>();
    //跳转至提交最终订单
    public MutableLiveData<Boolean> jumpSubmitLiveData = new MutableLiveData<>();

    /**
     * 是否勾选了协议
     */
    public ObservableBoolean isProcelSelectedLiveData;

    /**
     * 发票上传及核验刷新操作
     */
    public MutableLiveData<Boolean> refreshLiveData;
    /**
     * 增加发票
     */
    public MutableLiveData<Integer> itemAddOpLiveData = new MutableLiveData<>();
    /**
     * 删除发票
     */
    public MutableLiveData<BillInvoiceCheckBean> itemDeleteOpLiveData = new MutableLiveData<>();

    public ObservableField<String> billAmountBindingData = new ObservableField<>();
    public ObservableField<String> maturityDateBindingData = new ObservableField<>();
    public ObservableField<String> discountDateBindingData = new ObservableField<>();
    public ObservableField<String> draweeBankBindingData = new ObservableField<>();
    public ObservableBoolean isAddedLiveData = new ObservableBoolean();
    public ObservableBoolean isUper300wLiveData = new ObservableBoolean();
    public ObservableBoolean isNoLoadData = new ObservableBoolean();
    public ObservableField<BillInvoiceCheckBean> invoiceBean = new ObservableField<>();
    public ObservableField<String> invoiceSumMoney = new ObservableField<>();
    public ObservableField<String> acptDrftPrevNmLiveData = new ObservableField<>();
    public ObservableBoolean acptDrftPrevIsHas = new ObservableBoolean();
    /**
     * Index into billInvoiceCheckBeans used by startCheck and deleteInvoice. It must lie inside
     * the list, or get throws IndexOutOfBoundsException before any request is made.
     */
    public int currentPagePosition = 0;
    public ArrayList<BillInvoiceCheckBean> billInvoiceCheckBeans = new ArrayList<>();

    public BillInvoiceCheckViewModel(Application application) {
        super(application);
        isProcelSelectedLiveData = new ObservableBoolean();
        refreshLiveData = new MutableLiveData<>();
        mApplication = application;
        isProcelSelectedLiveData.set(false);
    }

    /**
     * 切换协议勾选状态
     *
     * @param view
     */
    public void selecProcel(View view) {
        // submitOrder refuses to continue while this is false, so each tap flips whether
        // submission is allowed.
        isProcelSelectedLiveData.set(!isProcelSelectedLiveData.get());
    }


    /**
     * 开始核验
     *
     * @param view
     */
    public void startCheck(View view) {
        // The checks run in order and return at the first failure, so the user sees one toast at a
        // time. invoiceBean must hold a bean, because the later checks dereference it directly.
        if (acptDrftPrevNmLiveData.get() == null || (acptDrftPrevNmLiveData.get() != null && acptDrftPrevNmLiveData.get().length() == 0)) {
            ToastUtils.getInstance().showMessage("前手名称不能为空");
            return;
        }
        if (invoiceBean.get().imgRemoteUrl == null || (invoiceBean.get().imgRemoteUrl != null && invoiceBean.get().imgRemoteUrl.length() == 0)) {
            ToastUtils.getInstance().showMessage("请上传发票票面");
            return;
        }
        if (invoiceBean.get().invoiceCode == null || (invoiceBean.get().invoiceCode != null && invoiceBean.get().invoiceCode.length() < 10)) {
            ToastUtils.getInstance().showMessage("发票代码不能小于十位");
            return;
        }
        if (invoiceBean.get().invoiceNumber == null || (invoiceBean.get().invoiceNumber != null && invoiceBean.get().invoiceNumber.length() < 8)) {
            ToastUtils.getInstance().showMessage("发票号码不能小于八位");
            return;
        }
        if (invoiceBean.get().invoiceMoney == null || (invoiceBean.get().invoiceMoney != null && invoiceBean.get().invoiceMoney.length() == 0)) {
            ToastUtils.getInstance().showMessage("发票金额不能为空");
            return;
        }
        if (invoiceBean.get().invoiceData == null || (invoiceBean.get().invoiceData != null && invoiceBean.get().invoiceData.length() == 0)) {
            ToastUtils.getInstance().showMessage("发票日期不能为空");
            return;
        }
        // The check code is optional: null or empty passes, and any other value needs at least six
        // characters. For example, "12345" is rejected and "" passes.
        if (invoiceBean.get().invoiceCheckCode != null && invoiceBean.get().invoiceCheckCode.length() != 0 && invoiceBean.get().invoiceCheckCode.length() < 6) {
            ToastUtils.getInstance().showMessage("发票校验码不能小于六位");
            return;
        }

        // 只与当前发票之前的发票比较是否重复
        for (BillInvoiceCheckBean ts : billInvoiceCheckBeans) {
            if (ts == invoiceBean.get()) {
                break;
            } else {
                if (ts.invoiceNumber != null && ts.invoiceNumber.equals(invoiceBean.get().invoiceNumber) && ts.invoiceCode != null && ts.invoiceCode.equals(invoiceBean.get().invoiceCode)) {
                    ToastUtils.getInstance().showMessage("发票不能重复");
                    return;
                }
            }
        }

        // The loading flag is cleared in the success or failure callback of checkInvoiceUpdate.
        loadingLiveData.setValue(true);
        BillInvoiceCheckViewModel.InvoiceCheckOp op = null;
        // checkState is 0 before the request; the verification callback later sets 1 on success or
        // 2 on rejection.
        billInvoiceCheckBeans.get(currentPagePosition).checkState = 0;

        // Copies the typed values into the list entry, because InvoiceCheckOp reads from that
        // entry and not from invoiceBean. The image name and URL are not copied; the op takes them
        // from the list entry as they are.
        billInvoiceCheckBeans.get(currentPagePosition).invoiceCode = invoiceBean.get().invoiceCode;
        billInvoiceCheckBeans.get(currentPagePosition).acptDrftPrevNm = invoiceBean.get().acptDrftPrevNm;
        billInvoiceCheckBeans.get(currentPagePosition).invoiceMoney = invoiceBean.get().invoiceMoney;
        billInvoiceCheckBeans.get(currentPagePosition).invoiceData = invoiceBean.get().invoiceData;
        billInvoiceCheckBeans.get(currentPagePosition).invoiceNumber = invoiceBean.get().invoiceNumber;
        billInvoiceCheckBeans.get(currentPagePosition).invoiceCheckCode = invoiceBean.get().invoiceCheckCode;
        billInvoiceCheckBeans.get(currentPagePosition).acptDrftPrevNm = invoiceBean.get().acptDrftPrevNm;
        op = new BillInvoiceCheckViewModel.InvoiceCheckOp(billInvoiceCheckBeans.get(currentPagePosition));
        op.checkInvoiceUpdate();
    }


    /**
     * 删除发票
     *
     * @param view
     */
    public void deleteInvoice(View view) {
        // Acts on the list entry at currentPagePosition. checkInvoiceDelete refuses a bean with no
        // invoiceCheckEntity, which is only set once a verification response has arrived.
        BillInvoiceCheckViewModel.InvoiceCheckOp op = new
                BillInvoiceCheckViewModel.InvoiceCheckOp(billInvoiceCheckBeans.get(currentPagePosition));
        op.checkInvoiceDelete();
    }


    /**
     * 点击提交订单按钮
     *
     * @param view
     */
    public void submitOrder(View view) {
        // Nothing is sent until the agreement checkbox is ticked.
        if (!isProcelSelectedLiveData.get()) {
            ToastUtils.getInstance().showMessage("请勾选同意相关协议后再提交");
            return;
        }
        if (lessAgreement) {
            submitOrderLessAgreement(batchId);
        } else {
            submitInvoiceOrder(billInvBean.batchId,
                    billInvBean.certId,
                    billInvBean.largeBankNo,
                    billInvBean.billNum,
                    billInvBean.billAmount,
                    billInvBean.discountDate,
                    billInvBean.maturityDate,
                    billInvBean.execIntRate,
                    billInvBean.realMoney,
                    billInvBean.interest,
                    billInvBean.rlasDt,
                    billInvBean.rateCycle,
                    billInvBean.banchmarkRate,
                    billInvBean.floatFlag,
                    billInvBean.addSubBase);

        }

    }

    /**
     * 按批次号提交订单
     */
    private void submitOrderLessAgreement(String batchId) {
        // Sends a GET with batchId as the only query value. On success backLiveData tells the view
        // to return; on a server-side failure the server's message is shown.
        loadingLiveData.setValue(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("batchId", batchId);
        HttpRequestUtils.requestGet(RootApplication.getBaseUrl() +
                        "/bill/mobile/eba/fasklink/upload_htbank_document.htm",
                map,
                new HttpRequestUtils.OnRequestSuccessListener() {
                    @Override
                    public void reqSuccess(String value) {
                        loadingLiveData.setValue(false);
                        BaseEntity baseEntity = new
                                Gson().fromJson(value.toString(), BaseEntity.class);
                        if (baseEntity.success) {
                            backLiveData.setValue(true);
                        } else {
                            ToastUtils.getInstance().showMessage(baseEntity.message);
                        }
                    }

                    @Override
                    public void reqFailure(int code, String msg) {
                        loadingLiveData.setValue(false);
                        ToastUtils.getInstance().showMessage("订单提交异常");
                    }
                });
    }

    /**
     * 查看协议
     *
     * @param view
     */
    public void lookProtcal1(View view) {
        // The observer of showPdfLiveData opens the given URL; lookProtcal2 uses the same channel
        // for the second agreement.
        showPdfLiveData.setValue(RootApplication.getBaseUrl() + "/bill/pdf/agreement.pdf");
    }

    /**
     * 查看协议
     *
     * @param view
     */
    public void lookProtcal2(View view) {
        showPdfLiveData.setValue(RootApplication.getBaseUrl() + "/bill/pdf/commitment.pdf ");
    }

    //提交票据订单
    public void submitInvoiceOrder(String batchId, String certId, String largeBankNo, String billNum,
                                   String billAmount, String discountDate, String maturityDate, String execIntRate,
                                   String realMoney, String interest, String rlasDt,
                                   String rateCycle, String banchmarkRate, String floatFlag, String addSubBase) {
        // The loading flag set here is cleared in both callbacks below.
        loadingLiveData.setValue(true);
        HashMap<String, String> map = new HashMap<>();
        map.put("batchId", batchId);
        map.put("certId", certId);
        map.put("largeBankNo", largeBankNo);
        map.put("billNum", billNum);
        map.put("billAmount", billAmount);
        // Dots are stripped from both dates, so a value shaped like yyyy.MM.dd is sent as
        // yyyyMMdd.
        map.put("discountDate", discountDate.replace(".", ""));
        map.put("maturityDate", maturityDate.replace(".", ""));
        map.put("execIntRate", execIntRate);
        map.put("realMoney", realMoney);
        map.put("interest", interest);
        map.put("rlasDt", rlasDt);
        map.put("rateCycle", rateCycle);
        map.put("banchmarkRate", banchmarkRate);
        map.put("floatFlag", floatFlag);
        map.put("addSubBase", addSubBase);
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + "/bill/mobile/eba/fasklink/htbank_order_discount.htm", RequestMethod.POST, map, 9995, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject object) throws JSONException {
                loadingLiveData.setValue(false);
                // A null JSON body is treated as a failed submission.
                if (object == null) {
                    ToastUtils.getInstance().showMessage("订单提交失败");
                    return;
                }
                BaseEntity baseEntity = new Gson().fromJson(object.toString(), BaseEntity.class);
                if (baseEntity.success) {
                    ToastUtils.getInstance().showMessage("订单提交成功");
                    // jumpSubmitLiveData fires only when the server reports success, which lets
                    // the view move to the final order step.
                    jumpSubmitLiveData.setValue(true);
                } else {
                    ToastUtils.getInstance().showMessage(baseEntity.message);
                }

            }

            @Override
            public void onFastFailed(int code, String msg) {
                super.onFastFailed();
                loadingLiveData.setValue(false);
                ToastUtils.getInstance().showMessage(msg);
            }
        });
    }


    /**
     * 查询获取票据订单详情
     */
    public void getFastLinkOrderInfo(String batchId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("batchId", batchId);
        // Fills the four bill summary binding fields on success. isNoLoadData is set false on
        // every failure path and is never set true in this class.
        RequestManager.setStringRequest(RootApplication.getBaseUrl() + "/bill/mobile/eba/fasklink/query_order.htm", RequestMethod.POST, map, 9995, new FastCallBack() {
            @Override
            public void doWithJson(JSONObject object) throws JSONException {
                loadingLiveData.setValue(false);
                if (object == null) {
                    ToastUtils.getInstance().showMessage("信息获取异常");
                    isNoLoadData.set(false);
                    return;
                }
                BillFastLinkEntity entity = new
                        Gson().fromJson(object.toString(), BillFastLinkEntity.class);
                if (entity.success) {
                    // The amount is formatted by StringUtils.fmtMicrometer and the unit 元 is
                    // appended for display.
                    billAmountBindingData.set(StringUtils.fmtMicrometer(entity.data.billAmount) + "元");
                    maturityDateBindingData.set(entity.data.maturityDate);
                    discountDateBindingData.set(entity.data.discountDate);
                    draweeBankBindingData.set(entity.data.draweeBank);
                } else {
                    isNoLoadData.set(false);
                    ToastUtils.getInstance().showMessage("订单获取异常");
                }
            }

            @Override
            public void onFastFailed(int code, String msg) {
                super.onFastFailed();
                loadingLiveData.setValue(false);
                ToastUtils.getInstance().showMessage("订单获取异常");
                isNoLoadData.set(false);
            }
        });
    }

    /**
     * Recomputes the total from scratch on each call. The local sumMoney shadows the field, so
     * repeated calls do not accumulate.
     */
    public void refreshInvoiceSumMoney() {
        double sumMoney = 0;
        for (BillInvoiceCheckBean ts : billInvoiceCheckBeans) {
            // A bean with no verification entity, null data or an unparsable taxAmt throws here
            // and is skipped, so only parsable amounts are summed.
            try {
                sumMoney = sumMoney + Double.parseDouble(ts.invoiceCheckEntity.data.taxAmt);
            } catch (Exception e) {
            }
        }

        // The shortfall suffix is added only when the bill amount is strictly greater. For
        // example, billAmount "100000" with tax amounts 40000 and 50000 gives
        // "合计发票金额：90000.0元（不足）". A total of exactly 100000 shows no suffix.
        if ((Double.parseDouble(billInvBean.billAmount)) >
                sumMoney) {
            invoiceSumMoney.set("合计发票金额：" + sumMoney + "元（不足）");
        } else {
            invoiceSumMoney.set("合计发票金额：" + sumMoney + "元");
        }
    }

    /**
     * Binds one invoice bean to one request. As an inner class, its callbacks reach billInvBean,
     * the LiveData fields and invoiceBean of the enclosing view model.
     */
    class InvoiceCheckOp {
        private BillInvoiceCheckBean subInvoiceBean;

        public InvoiceCheckOp(BillInvoiceCheckBean subInvoiceBean) {
            this.subInvoiceBean = subInvoiceBean;
        }

        //核验
        public void checkInvoiceUpdate() {
            // Bill identity comes from billInvBean. The previous holder name comes from
            // acptDrftPrevNmLiveData, not from the bean. The invoice fields and image come from
            // the bean.
            HashMap<String, String> map = new HashMap<>();
            map.put("batchId", billInvBean.batchId);
            map.put("fileName", subInvoiceBean.imgRemoteName);
            map.put("filePath", subInvoiceBean.imgRemoteUrl);
            map.put("certId", billInvBean.certId);
            map.put("billNum", billInvBean.billNum);
            map.put("acptDrftPrevNm", acptDrftPrevNmLiveData.get());
            map.put("invcCd", subInvoiceBean.invoiceCode);
            map.put("invcNo", subInvoiceBean.invoiceNumber);
            map.put("totAmt", subInvoiceBean.invoiceMoney);
            map.put("opnBillDt", subInvoiceBean.invoiceData);
            map.put("billInfVerfCd", subInvoiceBean.invoiceCheckCode);

            RequestManager.setStringRequest(
                    RootApplication.getBaseUrl() +
                            "/bill/mobile/eba/fasklink/htbank_invoice_check.htm",
                    RequestMethod.POST, map, 9997, new FastCallBack(false) {
                        @Override
                        public void doWithJson(JSONObject object) throws JSONException {
                            loadingLiveData.setValue(false);
                            if (object == null) {
                                ToastUtils.getInstance().showMessage("发票核验失败");
                                return;
                            }
                            BillInvoiceCheckEntity entity =
                                    new Gson().fromJson(object.toString(), BillInvoiceCheckEntity.class);

                            try {
                                sumMoney = sumMoney + Double.parseDouble(entity.data.taxAmt);
                            } catch (Exception e) {
                            }

                            // On success the server's returned values overwrite the typed ones, so
                            // the list keeps the verified values. The total is then recomputed.
                            if (entity.success) {
                                acptDrftPrevIsHas.set(true);
                                subInvoiceBean.checkState = 1;
                                subInvoiceBean.invoiceCheckCode = entity.data.billInfVerfCd;
                                subInvoiceBean.invoiceCode = entity.data.invcCd;
                                subInvoiceBean.invoiceNumber = entity.data.invcNo;
                                subInvoiceBean.invoiceData = entity.data.opnBillDt;
                                subInvoiceBean.invoiceMoney = entity.data.totAmt;
                                subInvoiceBean.invoiceCheckEntity = entity;
                                subInvoiceBean.invoiceCheckResult = "发票核验通过";
                                ToastUtils.getInstance().showMessage("发票核验成功");
                                refreshInvoiceSumMoney();
                            } else {
                                // On rejection the server's message becomes the result text shown
                                // for this invoice.
                                subInvoiceBean.checkState = 2;
                                subInvoiceBean.invoiceCheckResult = entity.message;
                            }
                            // Stored on both outcomes, so a rejected invoice still carries the
                            // data checkInvoiceDelete needs to delete it.
                            subInvoiceBean.invoiceCheckEntity = entity;
                            // 先置空再设回，强制触发绑定刷新
                            invoiceBean.set(new BillInvoiceCheckBean());
                            invoiceBean.set(subInvoiceBean);

                            // Tells the observer to redraw the invoice list after the bean changed
                            // in place.
                            refreshLiveData.setValue(true);

                        }

                        @Override
                        public void onFastFailed(int what, String msg) {
                            super.onFastFailed(what, msg);
                            loadingLiveData.setValue(false);
                            // Only failure code 20100 marks the bean as rejected and shows msg.
                            // Any other failure just clears the loading flag and leaves checkState
                            // at 0.
                            if (what == 20100) {
                                subInvoiceBean.checkState = 2;
                                subInvoiceBean.invoiceCheckResult = msg;
                                // ObservableField.set notifies only when the new value is a
                                // different reference from the stored one. Setting a fresh bean
                                // first makes the second set notify even when subInvoiceBean is
                                // already stored.
                                invoiceBean.set(new BillInvoiceCheckBean());
                                invoiceBean.set(subInvoiceBean);
                            }
                        }
                    });
        }

        public void checkInvoiceDelete() {
            HashMap<String, String> map = new HashMap<>();
            // Guards the reads below, which take the record id, code and number from the server's
            // verification response.
            if (subInvoiceBean.invoiceCheckEntity == null) {
                ToastUtils.getInstance().showMessage("发票删除失败");
                return;
            }
            // Delete parameters come from the verification response rather than the editable
            // fields, so they match what the server recorded. Only filePath comes from the bean
            // itself.
            map.put("id", subInvoiceBean.invoiceCheckEntity.data.id);
            map.put("billNum", billInvBean.billNum);
            map.put("certId", billInvBean.certId);
            map.put("invcCd", subInvoiceBean.invoiceCheckEntity.data.invcCd);
            map.put("invcNo", subInvoiceBean.invoiceCheckEntity.data.invcNo);
            map.put("filePath", subInvoiceBean.imgRemoteUrl);
            RequestManager.setStringRequest(RootApplication.getBaseUrl() +
                    "/bill/mobile/eba/fasklink/htbank_invoice_delete.htm", RequestMethod.POST, map, 9996,
                    new FastCallBack() {
                        @Override
                        public void doWithJson(JSONObject object) throws JSONException {
                            loadingLiveData.setValue(false);
                            if (object == null) {
                                ToastUtils.getInstance().showMessage("发票删除失败");
                                return;
                            }
                            BaseEntity baseEntity = new
                                    Gson().fromJson(object.toString(), BaseEntity.class);
                            if (baseEntity.success) {
                                // Emits the deleted bean. This method does not remove it from
                                // billInvoiceCheckBeans; that is left to the observer.
                                itemDeleteOpLiveData.setValue(subInvoiceBean);
                                ToastUtils.getInstance().showMessage("发票删除成功");
                            } else {
                                ToastUtils.getInstance().showMessage("发票删除失败");
                            }
                        }

                        @Override
                        public void onFastFailed() {
                            super.onFastFailed();
                            loadingLiveData.setValue(false);
                            ToastUtils.getInstance().showMessage("发票删除失败");
                        }
                    });
        }


    }

}
