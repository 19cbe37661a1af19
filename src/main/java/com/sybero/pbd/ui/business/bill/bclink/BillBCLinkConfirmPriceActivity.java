/*
 * Runs the quote-confirmation screen for a bill, in one of two modes set by the "isVagueQuery"
 * extra. In estimate mode, the bill fields arrive as intent extras, are written into the view
 * model's bill bean, and prices are fetched by those fields. In confirm mode, prices are fetched
 * once by batch id in onResume, and again after the edit or authorization screens return OK. The
 * view model's LiveData drives the header, the price list and the navigation that follows a
 * successful accept. Adapter callbacks feed shared fields (applicantAcctNo, couponClickPosition)
 * that confirm and onActivityResult read later.
 */
package com.sybero.pbd.ui.business.bill.bclink;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.ActivityBillBclinkConfirmPriceBinding;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkActivity;
import com.sybero.pbd.ui.business.bill.firm.BillFirmBCLinkEvent;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.utils.NumberAddPointDelimiter;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 确认报价
 */
public class BillBCLinkConfirmPriceActivity extends BaseMvvmActivity<ActivityBillBclinkConfirmPriceBinding, BCLinkVm> {
    private static final String TAG = LogUtils.makeLogTag(BillBCLinkConfirmPriceActivity.class);
    /**
     * Built in initView with the mode flag, so rows can render differently in estimate mode.
     */
    BillBCLinkConfirmPriceAdapter mAdapter;

    String mBatchId;
    String mDiscountBankCode;
    /**
     * Account number taken from the row the user accepted in the adapter, or "" after the user
     * un-accepts; it is sent with a normal or other-price accept.
     */
    String applicantAcctNo;

    /**
     * Whether the bill-detail panel is open. It is flipped only when the arrow animation ends, so
     * during the animation it still holds the old state.
     */
    boolean isShowTips = false;
    private Dialog mLoadingDialog;

    public static final int REQUEST_CODE_UPDATE = 1;// 修改报单页
    public static final int REQUEST_CODE_GO_AUTH = 2;// 去授权
    public static final int REQUEST_CODE_USE_COUPON = 3;// 使用交易券

    private volatile boolean isFirstLoad = true;// 标明是否进入页面第一次加载数据

    private boolean mIsLinkOtherPrice = false;// 是否点击了see other for price

    /**
     * Chooses the whole flow: estimate lookup by bill fields versus confirming prices for an
     * existing batch. It is read from the intent in initDate.
     */
    private boolean isVagueQuery = false;
    /**
     * The fields below are filled only in estimate mode, with null extras turned into text by
     * CommonUtils.formatNull. They are passed unchanged to getParPriceByVague.
     */
    String maturityDate;
    String billAmount;
    String draweeBank;
    String discounterId;
    String discounterName;
    String billType;
    String billNum;
    String largeBankNo;
    String discountDate;
    String accountBank;
    /**
     * Local copy of the last price list. addAll copies references, so changing a bean here also
     * changes the same object held by the view model's list.
     */
    private ArrayList<BillParPriceBean> priceListData = new ArrayList<>();
    /**
     * Row whose coupon screen was opened for a result. The coupon reply is written back into this
     * index of priceListData.
     */
    private int couponClickPosition;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_bclink_confirm_price;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // Guarded so that running this again does not register twice, which EventBus rejects.
        if (!EventBus.getDefault().isRegistered(BillBCLinkConfirmPriceActivity.this)) {
            EventBus.getDefault().register(BillBCLinkConfirmPriceActivity.this);
        }
        mBatchId = getIntent().getStringExtra("batchId");
        isVagueQuery = getIntent().getBooleanExtra("isVagueQuery", false);
        // Only estimate mode builds the bill bean from extras. Confirm mode leaves it for the view
        // model to fill when getParPrice runs.
        if (isVagueQuery) {
            maturityDate = CommonUtils.formatNull(getIntent().getStringExtra("maturityDate"));
            billAmount = CommonUtils.formatNull(getIntent().getStringExtra("billAmount"));
            draweeBank = CommonUtils.formatNull(getIntent().getStringExtra("draweeBank"));
            discounterId = CommonUtils.formatNull(getIntent().getStringExtra("discounterId"));
            discounterName = CommonUtils.formatNull(getIntent().getStringExtra("discounterName"));
            billType = CommonUtils.formatNull(getIntent().getStringExtra("billType"));
            billNum = CommonUtils.formatNull(getIntent().getStringExtra("billNum"));
            largeBankNo = CommonUtils.formatNull(getIntent().getStringExtra("largeBankNo"));
            discountDate = CommonUtils.formatNull(getIntent().getStringExtra("discountDate"));
            accountBank = CommonUtils.formatNull(getIntent().getStringExtra("accountBank"));
            mBinding.confirm.setText("精准价格查询");
            mBinding.titleText.setText("估价查询");
            mBinding.confirm.setSelected(true);
            // 估价查询模式下，按钮始终可用
            BillParBean billParBean = mViewModel.mBillParBean.getValue();
            // Reuses any bean already in the view model, so fields not set below keep their
            // values.
            if (billParBean == null) {
                billParBean = new BillParBean();
            }
            billParBean.setAmt(billAmount);
            billParBean.setExpireDate(maturityDate);
            billParBean.setBillNo(billNum);
            billParBean.setPublisherNo(largeBankNo);
            billParBean.setDiscounterDate(discountDate);
            billParBean.setPublisherName(draweeBank);
            billParBean.setDiscounterId(discounterId);
            billParBean.setDiscounterName(discounterName);
            billParBean.setAccountBank(accountBank);
            // Maps the text type to a code, for example "银票" gives 0, "商票" gives 1, and any other
            // text gives 2. The observer in initView switches header labels on this code.
            billParBean.setBillType("银票".equals(billType) ? 0 : "商票".equals(billType) ? 1 : 2);
            // Posting the bean makes the observer registered in initView fill the header. LiveData
            // delivers the latest value when an observer becomes active, so setting it before
            // observe() still reaches the screen.
            mViewModel.setBillParBean(billParBean);
        } else {
            mBinding.confirm.setText("确认报价，开始提票");
            mBinding.titleText.setText("确认报价");
        }
        // Switches confirm between a direct accept and the replace-previous-order dialog. The flag
        // is also passed to getParPrice.
        mIsLinkOtherPrice = getIntent().getBooleanExtra("linkOtherPrice", false);
    }

    @Override
    protected void initView() {
        super.initView();
        mBinding.recycleView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mAdapter = new BillBCLinkConfirmPriceAdapter(this, isVagueQuery);
        mAdapter.setEmptyLayoutId(R.layout.layout_empty_bill_bc_link_confirm_price);
        // Called when a row is accepted or un-accepted. In confirm mode this enables the main
        // button; in estimate mode the button stays selected as set in initDate.
        mAdapter.setOnAcceptClick(new BillBCLinkConfirmPriceAdapter.OnAcceptClick() {
            @Override
            public void onAccept(boolean isAccept, String applicantAcctNo) {
                if (!isVagueQuery) {
                    mBinding.confirm.setSelected(isAccept);
                }

                if (isAccept) {
                    BillBCLinkConfirmPriceActivity.this.applicantAcctNo = applicantAcctNo;
                } else {
                    BillBCLinkConfirmPriceActivity.this.applicantAcctNo = "";
                }
            }
        });
        // viewId 1 opens the coupon-use screen for the row and remembers its position for
        // onActivityResult. viewId 2 only lists the row's coupons, and no result is expected.
        mAdapter.setCouponClick((bean, clickPosition, viewId) -> {
            if (bean == null) {
                return;
            }
            String certId = bean.getCertId();
            if (1 == viewId) {
                Intent intent = new Intent(BillBCLinkConfirmPriceActivity.this, BillBCLinkConfirmPUseCouponActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("batchId", mBatchId);
                bundle.putString("certId", certId);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_USE_COUPON);
                // Recorded after the launch. This is harmless because the result is delivered
                // later, on the main thread.
                couponClickPosition = clickPosition;
            } else if (2 == viewId) {
                Intent intent = new Intent(BillBCLinkConfirmPriceActivity.this, BillBCLinkMyCouponActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("bill_my_coupon_key", bean.getTotalList());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mAdapter.setOnGoAuthClick(new BillBCLinkConfirmPriceAdapter.OnGoAuthClick() {
            @Override
            public void goAuth(String url, String jumpType, String name, String bankCode) {
                // For this one bank code, the view model's status request runs in addition to the
                // navigation below.
                if ("B0675H233010001".equals(bankCode)) {
                    mViewModel.getWangShangBankStatus(BillBCLinkConfirmPriceActivity.this);
                }

                // The jump type is matched by substring: "inSide" opens an in-app web page through
                // the ARouter route, and "outSide" asks first and then opens the external browser.
                // Any other case opens the url with ACTION_VIEW for a result, so returning with OK
                // reloads prices.
                if (jumpType != null && jumpType.contains("inSide") && StringUtils.isNotEmpty(url)) {// 跳转h5
                    ARouter.getInstance().build("/common/advertiseforqc")
                            .withString("title", "" + name)
                            .withString("url", url)
                            .navigation();
                } else if (jumpType != null && jumpType.contains("outSide") && StringUtils.isNotEmpty(url)) {// 跳转外部浏览器链接
                    DialogManager.showConfirmDialog(BillBCLinkConfirmPriceActivity.this, "跳转提示", "即将跳转至“秒贴”合作银行",
                            "取消", "确认", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                    startActivity(intent);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                }
                            }).show();
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivityForResult(intent, REQUEST_CODE_GO_AUTH);
                }
            }
        });
        mBinding.recycleView.setAdapter(mAdapter);
        // Fills the header whenever the bill bean changes. Bill type 1 shows the account bank in
        // the number slot with smaller text; other types show the publisher number.
        mViewModel.mBillParBean.observe(this, new Observer<BillParBean>() {
            @Override
            public void onChanged(BillParBean billParBean) {
                mBinding.setParBean(billParBean);
                mBinding.tipsAmt.setText(NumberAddPointDelimiter.formatNumber(billParBean.getAmt()) + "元");
                mBinding.tipsPublisherNameTitle.setText(billParBean.getBillType() == 0 ? "承 兑 行 名：" : "承 兑 人 名：");
                if (billParBean.getBillType() == 1) {
                    mBinding.tipsPublisherNoTitle.setText(getResources().getString(R.string.bill_publisher_title_1));
                    mBinding.tipsPublisherNoTitle.setTextSize(12);
                    mBinding.tipsPublisherNo.setText(billParBean.getAccountBank());
                } else {
                    mBinding.tipsPublisherNoTitle.setText("承 兑 行 号：");
                    mBinding.tipsPublisherNoTitle.setTextSize(15);
                    mBinding.tipsPublisherNo.setText(billParBean.getPublisherNo());
                }
            }
        });
        // Handles every price-list load, in either mode. It closes the loading dialog, hides the
        // buttons and tips for an empty or null list, copies the list, and restores the selection
        // the server marked.
        mViewModel.mPriceListData.observe(this, new Observer<List<BillParPriceBean>>() {
            @Override
            public void onChanged(List<BillParPriceBean> billParPriceBeans) {
                dismissDialog();
                mBinding.recycleView.setVisibility(View.VISIBLE);
                if (billParPriceBeans == null || billParPriceBeans.size() == 0) {
                    mBinding.layoutBtns.setVisibility(View.GONE);
                    mBinding.layoutTips.setVisibility(View.GONE);
                } else {
                    mBinding.layoutBtns.setVisibility(View.VISIBLE);
                    mBinding.layoutTips.setVisibility(View.VISIBLE);
                }
                priceListData.clear();
                if (billParPriceBeans != null) {
                    priceListData.addAll(billParPriceBeans);
                }
                mAdapter.setData(billParPriceBeans);
                // 找到原始的选中索引
                int position = -1;
                // Finds the first row already flagged as accepted, or leaves -1 when none is
                // flagged. For example, flags [false, true, true] give position 1.
                if (billParPriceBeans != null && billParPriceBeans.size() > 0) {
                    for (int i = 0; i < billParPriceBeans.size(); i++) {
                        if (billParPriceBeans.get(i).isAccept()) {
                            position = i;
                            break;
                        }
                    }
                }
                // The button starts unselected, and only these two cases turn it on. For example,
                // a selected row with the bank code below and a 15-character account number keeps
                // it off, while any other bank's selected row turns it on.
                if (!isVagueQuery) {
                    // 配置按钮逻辑：该行需申请人账号不少于16位才可确认
                    mBinding.confirm.setSelected(false);
                    if (position != -1 && "B1544H251010001".equals(billParPriceBeans.get(position).getDiscountBankCode())
                            && billParPriceBeans.get(position).getApplicantAcctNo() != null
                            && billParPriceBeans.get(position).getApplicantAcctNo().length() >= 16) {
                        mBinding.confirm.setSelected(true);
                    } else if (position != -1 && !"B1544H251010001".equals(billParPriceBeans.get(position).getDiscountBankCode())) {
                        mBinding.confirm.setSelected(position != -1);
                    }
                }
                // Passing -1 tells the adapter that no row is accepted.
                mAdapter.setAccept(position);
            }
        });
        // A true result goes on to the ticket-lifting screen with the batch, discounter and bank
        // code chosen in confirm, then closes this screen. A false result only closes the loading
        // dialog.
        mViewModel.mAcceptSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                dismissDialog();
                if (status) {
                    Intent intent = new Intent(BillBCLinkConfirmPriceActivity.this, BillBCLinkLiftTicketActivity.class);
                    BillParBean bean = mViewModel.mBillParBean.getValue();
                    intent.putExtra("batchId", bean.getBatchId());
                    intent.putExtra("discounterId", bean.getDiscounterId());
                    intent.putExtra("discountBankCode", mDiscountBankCode);
                    startActivity(intent);
                    finish();
                }
            }
        });
        mBinding.setIsLinkOtherPriceMode(mIsLinkOtherPrice);
        // In confirm mode, the dialog shown here stays up until the fetch started in onResume
        // delivers the price list.
        showDialog();
        if (isVagueQuery) {
            mViewModel.getParPriceByVague(BillBCLinkConfirmPriceActivity.this,
                    maturityDate,
                    billAmount,
                    draweeBank,
                    discounterId,
                    discounterName,
                    billType,
                    billNum,
                    largeBankNo,
                    discountDate);
        }
    }

    /**
     * Created lazily once and then reused, so repeated loads show the same dialog instead of
     * stacking new ones.
     */
    private void showDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = DialogManager.createLoadingDialog(this, "正在为您加载...");
        }
        mLoadingDialog.show();
    }

    private void dismissDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isFirstLoad limits this fetch to the first resume. Returning from the browser or the
        // coupon screen does not refetch; explicit refreshes come from onActivityResult.
        if (!isVagueQuery && isFirstLoad) {
            isFirstLoad = false;
            mViewModel.getParPrice(BillBCLinkConfirmPriceActivity.this, mBatchId, mIsLinkOtherPrice);
        }
    }

    /**
     * Back control: confirm mode returns to the firm list through goFirm, while estimate mode only
     * closes.
     */
    public void goBack(View target) {
        if (!isVagueQuery) {
            goFirm();
        } else {
            finish();
        }
    }

    /**
     * In estimate mode, the button reports OK to the caller with isVagueQuery set to false and
     * closes. No price is accepted.
     */
    public void confirm(View target) {
        if (isVagueQuery) {
            Intent intent = new Intent();
            intent.putExtra("isVagueQuery", false);
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }

        // Scans for a row that is both acceptable and accepted. In normal mode the first match is
        // submitted and the method returns at once.
        for (int i = 0; i < mViewModel.mPriceListData.getValue().size(); i++) {
            BillParPriceBean bean = mViewModel.mPriceListData.getValue().get(i);
            if (bean.isCanAccept() && bean.isAccept()) {
                if (!mIsLinkOtherPrice) {
                    showDialog();
                    // Stored so that the mAcceptSuccess observer can pass it on to the next
                    // screen.
                    mDiscountBankCode = bean.getDiscountBankCode();
                    // This bank code takes a separate accept call, which sends the full bill and
                    // rate details instead of the rate, bank and account used by acceptPrice.
                    if (mDiscountBankCode.equals("B0260H253040001")) {
                        mViewModel.acceptPriceByHongTa(this,
                                mViewModel.mBillParBean.getValue().getBatchId(),
                                bean.getCertId(),
                                mViewModel.mBillParBean.getValue().getPublisherNo(),
                                mViewModel.mBillParBean.getValue().getBillNo(),
                                mViewModel.mBillParBean.getValue().getAmt(),
                                mViewModel.mBillParBean.getValue().getDiscounterDate(),
                                mViewModel.mBillParBean.getValue().getExpireDate(),
                                bean.getExecIntRate(),//执行利率
                                bean.getTotal(),//贴现金额
                                bean.getInstant(),//利息
                                bean.getRateCycle(),
                                bean.getBanchmarkRate(),
                                bean.getFloatFlag(),
                                bean.getAddSubBase(),
                                mViewModel.mBillParBean.getValue().getPublisherName(),
                                bean.getRlasDt(),
                                mViewModel.mBillParBean.getValue().getDiscounterId(),
                                bean.getDiscountBankCode());
                    } else {
                        mViewModel.acceptPrice(BillBCLinkConfirmPriceActivity.this,
                                mViewModel.mBillParBean.getValue().getBatchId(),
                                bean.getRate(),
                                bean.getBankName(),
                                mDiscountBankCode,
                                bean.getBankId(),
                                bean.getCertId(),
                                applicantAcctNo,
                                bean);
                    }
                    return;
                } else {
                    // In other-price mode the loop does not return, so the scan goes on past this
                    // row.
                    showLinkOtherPriceAlertDialog(bean);
                }
            }
        }
    }

    /**
     * Warns that re-quoting cancels the earlier order. Only the confirm button sends
     * acceptOtherPrice, with the stored applicantAcctNo.
     */
    private void showLinkOtherPriceAlertDialog(BillParPriceBean priceBean) {
        DialogManager.showConfirmDialog(this,
                "提示",
                "您已重新报单，前笔报单将被取消。",
                "取消",
                "确认",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog();
                        mDiscountBankCode = priceBean.getDiscountBankCode();
                        mViewModel.acceptOtherPrice(BillBCLinkConfirmPriceActivity.this,
                                mViewModel.mBillParBean.getValue().getBatchId(),
                                priceBean.getRate(),
                                priceBean.getBankName(),
                                mDiscountBankCode,
                                priceBean.getBankId(),
                                priceBean.getCertId(),
                                applicantAcctNo);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }).show();
    }

    /**
     * The toggle is disabled until rotateImg's animation ends. This stops a second tap from
     * reading isShowTips before it has flipped.
     */
    public void onTipAction(View target) {
        mBinding.showTips.setEnabled(false);
        if (isShowTips) {
            mBinding.layoutTipsMsg.setVisibility(View.GONE);
        } else {
            mBinding.layoutTipsMsg.setVisibility(View.VISIBLE);
        }
        rotateImg();
    }

    /**
     * The estimate mode edit screen is opened without a result. Confirm mode waits for
     * REQUEST_CODE_UPDATE so prices reload after a change.
     */
    public void goEdit(View target) {
        if (isVagueQuery) {
            Intent intent = new Intent(this, BillBCLinkParActivity.class);
            intent.putExtra("billParBean", mViewModel.mBillParBean.getValue());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, BillBCLinkUpdateActivity.class);
            intent.putExtra("billParBean", mViewModel.mBillParBean.getValue());
            startActivityForResult(intent, REQUEST_CODE_UPDATE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled result, or one with no data intent, changes
        // nothing.
        if (resultCode == -1) {
            if (data == null) return;

            switch (requestCode) {
                // Both the edit and the authorization returns refetch prices for the batch, in
                // confirm mode only.
                case REQUEST_CODE_UPDATE:
                case REQUEST_CODE_GO_AUTH:
                    if (!isVagueQuery) {
                        showDialog();
                        mViewModel.getParPrice(BillBCLinkConfirmPriceActivity.this, mBatchId, mIsLinkOtherPrice);
                    }
                    break;
                // Applies the chosen coupon to the remembered row, then redraws that single item.
                case REQUEST_CODE_USE_COUPON:

                    BillPriceCouponBean bean = data.getParcelableExtra("billPriceCouponBean");
                    if (bean == null) return;
                    LogUtils.LOGD(TAG, "onActivityResult: called \t bean:" + bean.toString());
                    BillParPriceBean priceBean = priceListData.get(couponClickPosition);
                    priceBean.setDiscountBankCode(bean.getDiscountBankCode());
                    // The rate before the coupon is saved first, because the next line overwrites
                    // it with the coupon's declared rate.
                    priceBean.setOriginRate(priceBean.getRate());
                    priceBean.setRate(bean.getDeclareRate());
                    priceBean.setInstant(bean.getInterest());
                    priceBean.setTotal(bean.getRealMoney());
                    priceBean.setInterest100thousand(bean.getInterest100thousand());

                    priceBean.setCouponCode(bean.getCouponCode());
                    priceBean.setIsUseCoupon(bean.getIsUseCoupon());
                    priceBean.setCouponBP(bean.getCouponBP());
                    priceBean.setCouponMoney(bean.getCouponMoney());
                    // The bean is already changed in place, so this puts back the same object; the
                    // redraw below is what shows the change.
                    priceListData.set(couponClickPosition, priceBean);
                    mAdapter.notifyItemChanged(couponClickPosition);
                    break;
            }
        }
    }

    /**
     * Turns the arrow 180 degrees, from 180 to 360 when opening and from 0 to 180 when closing. It
     * then updates the label and flips isShowTips when the animation ends.
     */
    private void rotateImg() {// 100ms 内旋转箭头
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mBinding.showTipsImg, "rotation",
                isShowTips ? 0 : 180, isShowTips ? 180 : 360);
        objectAnimator.setDuration(100);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The label is chosen from the old state: once the panel is open it offers "收起",
                // and once it is closed it offers "展开".
                mBinding.showTipsText.setText(isShowTips ? "展开票面详情" : "收起票面详情");
                isShowTips = !isShowTips;
                mBinding.showTips.setEnabled(true);
            }
        });
        objectAnimator.start();
    }

    /**
     * Mirrors goBack: estimate mode just closes, and confirm mode returns to the firm list.
     */
    public void cancel(View target) {
        if (isVagueQuery) {
            finish();
        } else {
            goFirm();
        }
    }

    /**
     * Posts the firm-list event before opening that screen, then closes this one.
     */
    private void goFirm() {
        EventBus.getDefault().post(new BillFirmBCLinkEvent());
        startActivity(new Intent(this, BillFirmBCLinkActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initDate, so the bus holds no reference to this activity
        // after it is destroyed.
        if (EventBus.getDefault().isRegistered(BillBCLinkConfirmPriceActivity.this)) {
            EventBus.getDefault().unregister(BillBCLinkConfirmPriceActivity.this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BillBCLinkFinishEvent event) {
        // Only events whose source is 2 send this screen back to the firm list; other sources are
        // ignored.
        if (event.getSource() == 2) {
            goFirm();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key always goes to the firm list, in either mode, and consumes the
        // event. This differs from goBack in estimate mode.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            goFirm();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty; this screen does no setup when the base class reports its LiveData count.
     */
    @Override
    public void onSyncLiveDataInit(int liveDataSize) {
    }
}
