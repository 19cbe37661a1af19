/*
 * Drives the screen for creating a funds declaration, editing an existing one, or subscribing to a
 * quote from the market hall. The screen's mode comes from the intent extra: a CapitalDynamicBean
 * means edit, a CapitalHallInfoBean means subscribe, and anything else means a new declaration.
 * Each mode fills the form its own way. Pickers write their chosen index into view tags, and those
 * tags are read back by calculateDate and prepareParams. Requests go out through HttpHelper with
 * numeric request codes, and onEventMainThread matches the same codes when results come back on
 * the event bus. initDate must run before initView because initView relies on isModified and
 * isApply.
 */
package com.sybero.capital.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dz.base.callback.InputEdittextEndListern;
import com.dz.base.event.BaseMaidianEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.base.utils.BusinessCalendarUtils;
import com.dz.base.utils.BusinessInfoUtils;
import com.dz.base.utils.HttpEventUtils;
import com.dz.base.view.InputEdittext;
import com.dz.base.view.WheelView;
import com.google.gson.reflect.TypeToken;
import com.sybero.capital.R;
import com.sybero.capital.bean.CapitalBrokerBean;
import com.sybero.capital.bean.CapitalDynamicBean;
import com.sybero.capital.bean.CapitalHallInfoBean;
import com.sybero.capital.bean.CapitalPushInfoBean;
import com.sybero.capital.bean.CapitalTraderBean;
import com.sybero.capital.databinding.ActivityCapitalDeclareBinding;
import com.sybero.capital.viewmodel.CapitalDeclareViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.utils.NeedLogin;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.DateUtils;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * 资金申报：新增申报、修改申报、申购
 */
@Route(path = "/capital/CapitalDeclareActivity")
@NeedLogin
public class CapitalDeclareActivity extends BaseMvvmActivity<ActivityCapitalDeclareBinding, CapitalDeclareViewModel> implements View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(CapitalDeclareActivity.class);
    /**
     * Request code passed to the organisation search screen and checked again in onActivityResult.
     */
    private static final int CODE_APPLY_ORG = 2;//机构选择
    private CapitalDynamicBean mDynamicBean;
    private CapitalHallInfoBean mHallInfoBean;
    /**
     * True for a new declaration, meaning the intent carried neither bean. False when subscribing
     * to a hall quote. In edit mode it is not read, because isModified is checked first.
     */
    private boolean isApply;//是否申拆借
    private AlertDialog dialog;
    private WheelView mWvRateType;
    private WheelView mWvWeightedType;
    /**
     * Position matters. Index 0 is the percent-rate mode, and every other index uses the BP spread
     * field. prepareParams matches the label text against these entries to choose the price format
     * and type code.
     */
    private final String[] mRateTypes = {"自定义", "加权", "SHIBOR", "LIBOR"};
    private final String[] mWeightedTypes = {"实时", "9:30", "10:30", "11:30"};
    /**
     * Index 0 means no pledge. Choosing it leaves the pledge text empty, so prepareParams sends an
     * empty pledge string.
     */
    private final String[] mPledges = {"无", "利率债", "地方债", "铁道债", "NCD", "AAA", "AA+", "AA"};
    private final String[] mVelocities = {"T+0", "T+1"};
    /**
     * Indexed by the tvDeadlineUnit tag. prepareParams appends mDeadlineUnits[tag] to the deadline
     * number, so tag 2 with "3" becomes "3M". Index 0 is never appended, because tag 0 is sent as
     * "O/N".
     */
    private final String[] mDeadlineUnits = {"隔夜", "D", "M", "Y"};
    /**
     * Filled from the trader-list responses. Its order matches mTraderNameArray index for index,
     * so a name index can be used directly to fetch the bean.
     */
    private List<CapitalTraderBean> mCapitalTraderBeans;//所有交易员对象集合
    private String[] mTraderNameArray;
    /**
     * Holds the phone numbers of the trader currently matched, in the order built by
     * loadPhonesFromCurrentTrader. It is null when no trader matches.
     */
    private String[] mTraderPhoneArray;//某一个交易员的联系方式
    private String mTraderId;//交易员Id
    /**
     * Stored as yyyy-MM-dd. prepareParams removes the dashes before sending it as beginDate. It is
     * set to null when the deadline field is empty.
     */
    private String mStartTime;//起息日
    private String mBrokerUserId;//经纪人
    /**
     * These identify the counterparty organisation being declared for. They start as the user's
     * own organisation and are replaced when the organisation picker returns.
     */
    private String orgId, orgType;//机构信息
    private boolean isModified;//是否修改申报
    /**
     * The most recent submission map, rebuilt by prepareParams. The 3211 response handler reads
     * direction, fundType and frequency back from it, so it has to outlive the request.
     */
    private Map<String, String> params;//提交Map
    /**
     * mDateFormat is the on-screen and internal format. mUglyFormat is the compact form that hall
     * quotes may carry and that convertDate turns into mDateFormat.
     */
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    private SimpleDateFormat mUglyFormat = new SimpleDateFormat("yyyyMMdd");
    private SyberoUtilsSelectItemDialog selectItemDialog;
    /**
     * Both are loaded from resources in initDate. The tvType and tvDeadlineUnit tags index into
     * them.
     */
    String[] mTypeArray;
    String[] mDeadlineArray;
    /**
     * True when the user is none of bond organisation, capital organisation or bank. It decides
     * whether the trader and organisation fields can be edited, whether a phone number is
     * required, and how the broker is chosen.
     */
    private boolean isUserBroker;//是否资金经纪人
    private int mSource;//来源，2 为工作台
    private String mMyOrgId;
    private String mMyOrgName;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_capital_declare;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sends a page tracking event on the event bus as the screen closes. super.onDestroy()
        // runs first.
        EventBus.getDefault().post(new BaseMaidianEvent("CapitalDeclareActivity", "资金-经济-申报", "com.sybero.capital.ui.CapitalDeclareActivity"));
    }

    @Override
    protected void initDate() {
        // Sends a page tracking event as setup starts.
        EventBus.getDefault().post(new BaseMaidianEvent("CapitalDeclareActivity"));
        //申报类型
        mTypeArray = getResources().getStringArray(R.array.type_two_data_up);
        mDeadlineArray = getResources().getStringArray(R.array.limit_capital_data);
        Intent intent = getIntent();
        // Only one of the two beans is set. When a CapitalDynamicBean arrives, isApply keeps its
        // default of false, but edit mode does not read it.
        if (intent != null) {
            //由动态跳转详情进入
            Parcelable parcelableExtra = intent.getParcelableExtra("data");
            if (parcelableExtra instanceof CapitalDynamicBean) {
                mDynamicBean = (CapitalDynamicBean) parcelableExtra;
            } else if (parcelableExtra instanceof CapitalHallInfoBean) {
                //由行情跳转
                mHallInfoBean = (CapitalHallInfoBean) parcelableExtra;
                isApply = false;
            } else {
                //动态申报
                isApply = true;
            }
            mSource = intent.getIntExtra("source", 0);
        }
        // Edit mode is fixed here, before initUserViews might create an empty CapitalDynamicBean.
        // That later placeholder bean therefore does not turn the screen into edit mode.
        isModified = mDynamicBean != null;
        // Decides broker status for the user from three user-type checks.
        isUserBroker = !CommonUserTypeUtil.isBondOrg() && !CommonUserTypeUtil.isCapitalOrg() && !CommonUserTypeUtil.isBank();
        mCapitalTraderBeans = new ArrayList<>();
        // Cached values are used first so the form can fill in before the asynchronous name lookup
        // below returns.
        mMyOrgId = SPUtils.readStringFromCache("orgId");
        mMyOrgName = SPUtils.readStringFromCache("orgName");
        // The organisation name arrives asynchronously. Both the success and the error path store
        // a name and, outside modify mode, refill the user fields.
        BusinessInfoUtils.getOrgName(this, mMyOrgId, new BusinessInfoUtils.IBusinessInfoCallBack<String>() {
            @Override
            public void onResult(String result) {
                mMyOrgName = result;
                // In edit mode initUserViews is skipped, because it would overwrite orgId and
                // mTraderId with the user's own and replace the declaration's saved organisation
                // and trader.
                if (!isModified) {
                    initUserViews();
                }
            }

            @Override
            public void onError(Exception e, String value) {
                mMyOrgName = value;
                if (!isModified) {
                    initUserViews();
                }
            }
        });
    }

    @Override
    protected void initView() {
        if (isModified) {//修改
            mBinding.includeTitle.tvTitle.setText("资金修改");
        } else {
            mBinding.includeTitle.tvTitle.setText(R.string.discount_title_capital);
        }
        mBinding.includeTitle.ivDeclare.setVisibility(View.GONE);
        mBinding.rbBuy.setChecked(true);

        // Sets limits on the custom input fields. The deadline takes whole numbers up to 99999,
        // the amount takes up to 9999.9999 with four decimals, the percent rate takes up to
        // 99.9999 with four decimals, and the BP spread field gets only a maximum.
        mBinding.etDeadline.setMax(99999);//输入最大值
        mBinding.etDeadline.setDecLen(0);//设置小数位数为0
        mBinding.etAmount.setMax(9999.9999);
        mBinding.etAmount.setDecLen(4);
        mBinding.etRateValue.setMax(99.9999);
        mBinding.etRateValue.setDecLen(4);
        mBinding.etRateAbsValue.setMax(9999);

        // When deadline entry finishes, the start date, end date and day count are recalculated.
        mBinding.etDeadline.setListener(new InputEdittextEndListern() {
            @Override
            public void inputEnd(String text) {
                calculateDate();
            }
        });

        // Because && binds tighter than ||, this reads as (edit bean whose initialDirection is
        // "1") or (any hall quote). verifyInputData demands a custom rate only while this marker
        // is visible.
        if (mDynamicBean != null && TextUtils.equals(mDynamicBean.initialDirection, "1") || mHallInfoBean != null) {
            //利率必填
            mBinding.tvRateRequired.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvRateRequired.setVisibility(View.INVISIBLE);
        }

        //经纪人可编辑交易员和机构
        loadBrokerInfo();
        // Fills the form for the current mode, using the same path as the reset button.
        onTvResetClicked();
        //设置点击监听器
        mBinding.includeTitle.ivBack.setOnClickListener(this);
        mBinding.tvRateType.setOnClickListener(this);
        mBinding.tvVelocity.setOnClickListener(this);
        mBinding.tvPledge.setOnClickListener(this);
        mBinding.tvTraderSelector.setOnClickListener(this);
        mBinding.tvPhoneSelector.setOnClickListener(this);
        mBinding.tvReset.setOnClickListener(this);
        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);
        mBinding.tvDeadlineUnit.setOnClickListener(this);
        mBinding.tvOrg.setOnClickListener(this);
        // Both numeric fields are normalised through onMyFocusChange when they lose focus.
        mBinding.etAmount.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onMyFocusChange(v, hasFocus);
            }
        });
        mBinding.etRateValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                onMyFocusChange(v, hasFocus);
            }
        });

        // Typing a trader name that matches a loaded trader fills in that trader's phone number
        // (see onEtTraderTextChanged). setTraderSelection also goes through here when it sets the
        // name.
        mBinding.etTrader.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                onEtTraderTextChanged(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Sends each click to its handler by view id. Ids not listed are only tracked.
        if (v.getId() == R.id.iv_back) {
            onIvBackClicked();
        } else if (v.getId() == R.id.tv_rate_type) {
            onTvRateTypeClicked();
        } else if (v.getId() == R.id.tv_pledge) {
            onTvPledgeClicked();
        } else if (v.getId() == R.id.tv_velocity) {
            onTvVelocityClicked();
        } else if (v.getId() == R.id.tv_trader_selector) {
            onTvTraderSelector();
        } else if (v.getId() == R.id.tv_phone_selector) {
            onTvPhoneSelector();
        } else if (v.getId() == R.id.tv_reset) {
            onTvResetClicked();
        } else if (v.getId() == R.id.tv_submit) {
            onTvSubmitClicked();
        } else if (v.getId() == R.id.tv_type) {
            onTvTypeClicked();
        } else if (v.getId() == R.id.tv_deadline_unit) {
            onTvDeadlineUnitClicked();
        } else if (v.getId() == R.id.tv_org) {
            onTvOrgClicked();
        }
        // The click is tracked after dispatch, whichever handler ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onIvBackClicked() {
        finish();
    }

    public void onTvRateTypeClicked() {
        // The rate dialog is built once and shown again on later clicks, so the wheel positions
        // from the previous choice stay.
        if (dialog == null) {//首次创建Dialog
            View wheel = LayoutInflater.from(this).inflate(R.layout.wheel_view, null);
            mWvRateType = (WheelView) wheel.findViewById(R.id.wheel_view_wv);
            mWvWeightedType = (WheelView) wheel.findViewById(R.id.wheel_view_wv_two);
            mWvRateType.setOffset(1);
            mWvRateType.setItems(Arrays.asList(mRateTypes));
            mWvRateType.setSeletion(0);
            mWvRateType.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    if (selectedIndex == 2) {
                        //加权显示
                        mWvWeightedType.setVisibility(View.VISIBLE);
                    } else {
                        mWvWeightedType.setVisibility(View.INVISIBLE);
                    }
                }
            });

            mWvWeightedType.setOffset(1);
            mWvWeightedType.setItems(Arrays.asList(mWeightedTypes));
            mWvWeightedType.setSeletion(0);

            // Each button records a dialog tracking event. Cancel dismisses the dialog without
            // changing the form.
            dialog = new AlertDialog.Builder(this)
                    .setTitle("价格")
                    .setView(wheel)
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            CapitalDeclareActivity.this.dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The label is built from the selected wheel item. When the first
                            // wheel is at index 1, the second wheel's time is added, giving a
                            // label such as "加权-9:30". initModifyViews and prepareParams split
                            // labels of this form on "-".
                            String type = mWvRateType.getSeletedItem();
                            if (mWvRateType.getSeletedIndex() == 1) {
                                //加权
                                type += "-" + mWvWeightedType.getSeletedItem();
                            }
                            mBinding.tvRateType.setText(type);
                            // Index 0 uses the percent field and every other index uses the BP
                            // spread field. Both fields are cleared only when the unit label
                            // changes, so a percent value is never read back as a BP spread or the
                            // other way round.
                            if (mWvRateType.getSeletedIndex() == 0) {
                                //自定义
                                mBinding.etRateAbsValue.setVisibility(View.GONE);
                                mBinding.etRateValue.setVisibility(View.VISIBLE);
                                if (!TextUtils.equals("%", mBinding.tvRateUnit.getText())) {
                                    //上一次不是利率，清空
                                    mBinding.etRateAbsValue.setText("");
                                    mBinding.etRateValue.setText("");
                                }
                                mBinding.tvRateUnit.setText("%");
                            } else {
                                mBinding.etRateAbsValue.setVisibility(View.VISIBLE);
                                mBinding.etRateValue.setVisibility(View.GONE);
                                if (!TextUtils.equals("BP", mBinding.tvRateUnit.getText())) {
                                    //上一次不是利差，清空
                                    mBinding.etRateAbsValue.setText("");
                                    mBinding.etRateValue.setText("");
                                }
                                mBinding.tvRateUnit.setText("BP");
                            }
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    })
                    .show();

            // After the first show, the dialog window is set to 276 by 300 dp.
            WindowManager.LayoutParams m = dialog.getWindow().getAttributes();
            m.width = DensityUtils.dp2px(this, 276);
            m.height = DensityUtils.dp2px(this, 300);
            dialog.getWindow().setAttributes(m);
        } else {
            dialog.show();
        }
    }

    /**
     * On focus loss, the text is rewritten as returned by StringUtils.subZeroAndDot. The field is
     * removed from its own watchers while this happens, so its own text handling does not react to
     * the rewrite, and it is added back afterwards.
     */
    public void onMyFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            InputEdittext editText = ((InputEdittext) v);
            String numberText = StringUtils.subZeroAndDot(editText.getText().toString());
            editText.removeTextChangedListener(editText);
            editText.setText(numberText);
            editText.addTextChangedListener(editText);
        }
    }

    public void onTvPledgeClicked() {
        // The tag has to hold an Integer already. The reset paths set it, and unboxing a missing
        // tag would fail here.
        final int position = (int) mBinding.tvPledge.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(mPledges, "质押物",
                position, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {

                    @Override
                    public void back(int seletion) {
                        selectItemDialog.dismiss();
                        mBinding.tvPledge.setTag(seletion);
                        // Choosing index 0 ("无") clears the text, so no pledge name is sent, while
                        // the tag still records 0.
                        if (seletion == 0) {
                            mBinding.tvPledge.setText(null);
                        } else {
                            mBinding.tvPledge.setText(mPledges[seletion]);
                        }
                    }
                });
        selectItemDialog.show();
    }

    public void onTvVelocityClicked() {
        // Dates are recalculated only when the choice actually changes, because T+0 and T+1 move
        // the start date.
        final int position = (int) mBinding.tvVelocity.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(mVelocities, "清算速度",
                position, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int seletion) {
                        selectItemDialog.dismiss();
                        if (position != seletion) {
                            mBinding.tvVelocity.setTag(seletion);
                            mBinding.tvVelocity.setText(mVelocities[seletion]);
                            calculateDate();
                        }
                    }
                });
        selectItemDialog.show();
        selectItemDialog.setCanceledOnTouchOutside(true);
    }

    public void onTvOrgClicked() {
        // Organisation choice is open to brokers in any mode and to other users when creating a
        // declaration or subscribing. It is blocked for non-brokers editing a declaration.
        if (isUserBroker || !isModified) {//经纪人或新增状态时允许选择机构
            ARouterGoHelper.goBondSearchJGActivity(this, CODE_APPLY_ORG);
        }
    }

    public void onEtTraderTextChanged(CharSequence s) {
        // Nothing happens until a trader list has loaded. Names typed before that keep whatever
        // phone number is already shown.
        if (mTraderNameArray != null && mTraderNameArray.length > 0) {
            for (int i = 0; i < mTraderNameArray.length; i++) {
                // The match must be exact. On a hit, the first phone of the trader at that index
                // is filled in. A partial name falls through to the reset below.
                if (TextUtils.equals(mTraderNameArray[i], s)) {
                    //匹配到已有交易员，带出联系方式
                    mBinding.tvTraderSelector.setTag(i);
                    setTraderPhoneSelection(mCapitalTraderBeans.get(i));
                    return;
                }
            }
            //未匹配到交易员，清空联系方式
            mTraderPhoneArray = null;
            mBinding.etPhone.setText("");
            mBinding.tvPhoneSelector.setVisibility(View.GONE);
            mBinding.tvPhoneSelector.setTag(-1);
        }
    }

    public void onTvTraderSelector() {
        // A missing tag defaults to 0. The dialog shows mTraderNameArray as it stands at this
        // moment.
        final int index = mBinding.tvTraderSelector.getTag() == null ? 0 : (int) mBinding.tvTraderSelector.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(mTraderNameArray, "请选择交易员",
                index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int seletion) {
                        selectItemDialog.dismiss();
                        mBinding.tvTraderSelector.setTag(seletion);
                        // setTraderSelection writes the chosen name into etTrader. The text
                        // watcher then picks the phone number.
                        setTraderSelection(seletion);
                    }
                });
        selectItemDialog.show();
    }

    public void onTvPhoneSelector() {
        // The options come from mTraderPhoneArray, which loadPhonesFromCurrentTrader built for the
        // trader last matched.
        final int index = mBinding.tvPhoneSelector.getTag() == null ? 0 : (int) mBinding.tvPhoneSelector.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(mTraderPhoneArray, "请选择联系方式",
                index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {

                    @Override
                    public void back(int seletion) {
                        selectItemDialog.dismiss();
                        mBinding.tvPhoneSelector.setTag(seletion);
                        String traderPhone = mTraderPhoneArray[seletion];
                        mBinding.etPhone.setText(traderPhone);
                    }
                });
        selectItemDialog.show();
    }

    /**
     * 初始化视图
     */
    public void onTvResetClicked() {
        // Trader lists are dropped first, so a reset never keeps phone options from a trader
        // chosen earlier.
        clearTraderSelectorViews();
        // In edit mode the saved declaration is loaded again. Otherwise the user's own
        // organisation and trader are filled in, followed by the hall quote values or the
        // new-declaration defaults.
        if (isModified) {
            //修改模式
            initModifyViews();
        } else {
            initUserViews();
            if (!isApply) {
                //申购
                initBuyViews();
            } else {
                //申拆借
                initApplyViews();
            }
        }
    }

    public void onTvSubmitClicked() {
        //校验
        if (verifyInputData()) {
            // Submit is disabled until the server responds to block duplicate requests. It is
            // enabled again by the response handlers, by the amount checks in postModifyData and
            // postBuyData, and by the "返回" button below.
            mBinding.tvSubmit.setEnabled(false);
            if (isModified) {
                //修改
                postModifyData();
            } else {
                if (isApply) {
                    //申拆借
                    postApplyData();
                } else {
                    // A broker whose chosen organisation equals the quote's own organisation is
                    // asked to confirm first. "返回" enables submit again, and "忽略" continues with
                    // postBuyData.
                    if (isUserBroker && TextUtils.equals(orgId, mHallInfoBean.orgId)) {
                        //经纪人申购本方报单时确认
                        DialogManager.showConfirmDialog(this, "提示", "该申购报单为本方报单", "返回", "忽略", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mBinding.tvSubmit.setEnabled(true);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                postBuyData();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
                    } else {
                        //申购
                        postBuyData();
                    }
                }
            }
        }
    }

    public void onTvTypeClicked() {
        // A missing tag counts as index 0. Picking the current entry again returns early and
        // changes nothing.
        final int index = (mBinding.tvType.getTag() == null) ? 0 : (int) mBinding.tvType.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(mTypeArray, "请选择申报类型",
                index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int seletion) {
                        selectItemDialog.dismiss();
                        if (index == seletion) {
                            return;
                        }
                        mBinding.tvType.setTag(seletion);
                        mBinding.tvType.setText(mTypeArray[seletion]);
                        // Index 2 hides the pledge row. prepareParams also leaves out the pledge
                        // for tag 2.
                        if (seletion == 2) {
                            mBinding.llPledge.setVisibility(View.GONE);
                        } else {
                            mBinding.llPledge.setVisibility(View.VISIBLE);
                        }
                    }
                });
        selectItemDialog.show();
    }

    public void onTvDeadlineUnitClicked() {
        // The tag set here is both the position in mDeadlineArray and the selector read by
        // calculateDate and prepareParams.
        final int index = (mBinding.tvDeadlineUnit.getTag() == null) ? 0 : (int) mBinding.tvDeadlineUnit.getTag();
        selectItemDialog = new SyberoUtilsSelectItemDialog.Builder(this).create(mDeadlineArray, "请选择期限单位",
                index, new SyberoUtilsSelectItemDialog.Builder.DialogSelect() {
                    @Override
                    public void back(int seletion) {
                        selectItemDialog.dismiss();
                        if (index == seletion) {
                            return;
                        }
                        mBinding.tvDeadlineUnit.setTag(seletion);
                        mBinding.tvDeadlineUnit.setText(mDeadlineArray[seletion]);
                        // Index 0 is overnight. The deadline is fixed to "O/N" and can't be
                        // edited.
                        if (seletion == 0) {
                            //选择隔夜
                            mBinding.etDeadline.setText("O/N");
                            mBinding.etDeadline.setEnabled(false);
                        } else {
                            // "O/N" is cleared when leaving overnight, because calculateDate runs
                            // Integer.parseInt on the deadline for units 1 to 3 and would fail on
                            // that text.
                            if (TextUtils.equals("O/N", mBinding.etDeadline.getText())) {
                                mBinding.etDeadline.setText("");
                            }
                            mBinding.etDeadline.setEnabled(true);
                        }
                        // The end date and day count follow the new unit.
                        calculateDate();
                    }
                });
        selectItemDialog.show();
    }

    /**
     * All trader state is emptied and both selectors are hidden with tag -1. Other code treats -1
     * as nothing selected.
     */
    private void clearTraderSelectorViews() {
        mCapitalTraderBeans.clear();
        mTraderNameArray = null;
        mTraderPhoneArray = null;
        //隐藏交易员下拉图标
        mBinding.tvTraderSelector.setVisibility(View.GONE);
        mBinding.tvTraderSelector.setTag(-1);
        mBinding.tvPhoneSelector.setVisibility(View.GONE);
        mBinding.tvPhoneSelector.setTag(-1);
    }

    /**
     * 修改申报，初始化填入数据
     */
    private void initModifyViews() {
        //代理方向
        mBinding.tvDirectionFlag.setVisibility(View.INVISIBLE);
        // In edit mode the direction is shown as fixed text in place of the radio group, and the
        // type picker is disabled.
        mBinding.rgDirection.setVisibility(View.GONE);
        mBinding.tvDirectionValue.setVisibility(View.VISIBLE);

        //申报类型
        mBinding.tvTypeFlag.setVisibility(View.INVISIBLE);
        mBinding.tvType.setEnabled(false);
        // The declaration's own organisation and trader ids are kept, so prepareParams submits the
        // declaration under its original owner.
        orgId = mDynamicBean.orgId;
        mTraderId = mDynamicBean.traderId;
        // Direction "0" is shown as buying (融入) and any other value as selling (融出). prepareParams
        // sends buying as "0", so the value survives an edit unchanged.
        if (TextUtils.equals(mDynamicBean.direction, "0")) {
            mBinding.rbBuy.setChecked(true);
            mBinding.tvDirectionValue.setText("融入");
        } else {
            mBinding.rbSale.setChecked(true);
            mBinding.tvDirectionValue.setText("融出");
        }

        //机构
        mBinding.tvOrg.setText(mDynamicBean.orgName);
        //交易员
        mBinding.etTrader.setText(mDynamicBean.trader);
        mBinding.etPhone.setText(mDynamicBean.traderPhone);
        //经纪人
        mBinding.tvBroker.setText(mDynamicBean.broker);
        //融资品种(3同业拆借4质押式回购5买断式回购)
        int type = -1;
        // Server capitalType codes 3, 4 and 5 become picker tags 2, 0 and 1. prepareParams
        // reverses this with tag 0 to 4, tag 1 to 5 and tag 2 to 3. An unknown code leaves type -1
        // and sets no tag.
        switch (mDynamicBean.capitalType) {
            case "3"://同业拆借
                type = 0;
                break;
            case "4"://质押式回购
                type = 1;
                break;
            case "5"://买断式回购
                type = 2;
                break;
            default:
                break;
        }
        switch (type) {
            case 0://同业拆借
                mBinding.tvType.setText("同业拆借");
                mBinding.tvType.setTag(2);
                mBinding.llPledge.setVisibility(View.GONE);
                break;
            case 1://质押式回购
                mBinding.tvType.setText("质押回购");
                mBinding.tvType.setTag(0);
                mBinding.llPledge.setVisibility(View.VISIBLE);
                break;
            case 2://买断式回购
                mBinding.tvType.setText("买断回购");
                mBinding.tvType.setTag(1);
                mBinding.llPledge.setVisibility(View.VISIBLE);
                break;
        }
        //期限
        int selection;
        mBinding.tvDeadlineUnit.setTag(0);
        // Frequency is the number followed by a one-letter unit. For example "3M" puts "3" in the
        // field and selects unit 2. If the last character is not D, M or Y, the number is still
        // shown but the unit falls back to 0.
        if (!TextUtils.equals("O/N", mDynamicBean.frequency)) {
            int length = mDynamicBean.frequency.length();
            mBinding.etDeadline.setEnabled(true);
            mBinding.etDeadline.setText(mDynamicBean.frequency.substring(0, length - 1));
            String unit = mDynamicBean.frequency.substring(length - 1);
            if (TextUtils.equals("D", unit)) {
                selection = 1;
            } else if (TextUtils.equals("M", unit)) {
                selection = 2;
            } else if (TextUtils.equals("Y", unit)) {
                selection = 3;
            } else {
                selection = 0;
            }
        } else {
            mBinding.etDeadline.setText("O/N");
            mBinding.etDeadline.setEnabled(false);
            selection = 0;
        }
        //期限单位
        mBinding.tvDeadlineUnit.setTag(selection);
        // The unit text comes from the resource array at the same index that prepareParams uses
        // with mDeadlineUnits.
        mBinding.tvDeadlineUnit.setText(mDeadlineArray[selection]);
        //金额
        mBinding.etAmount.setText(mDynamicBean.amount);
        int position = -1;
        // inputType mirrors the type code that prepareParams sends: 1 is a custom percent, 2 is
        // SHIBOR or LIBOR, 3 is a custom rate left blank (bid or ofr), and 4 is weighted. Each is
        // mapped to a branch of the switch below.
        switch (mDynamicBean.inputType) {
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
            case "3":
                position = 2;
                break;
            case "4":
                position = 3;
                break;
            default:
                break;
        }
        switch (position) {
            case 0:
                //自定义
                mBinding.tvRateType.setText(mRateTypes[0]);
                mBinding.etRateValue.setVisibility(View.VISIBLE);
                mBinding.etRateValue.setText(mDynamicBean.price);
                mBinding.etRateAbsValue.setVisibility(View.GONE);
                mBinding.tvRateUnit.setText("%");
                break;
            case 1:
                //SHIBOR、LIBOR
                if (mDynamicBean.price.contains("S")) {
                    mBinding.tvRateType.setText(mRateTypes[2]);
                } else if (mDynamicBean.price.contains("L")) {
                    mBinding.tvRateType.setText(mRateTypes[3]);
                }

                if (mDynamicBean.price.contains("+")) {
                    String[] prices = mDynamicBean.price.split("\\+");
                    mBinding.etRateAbsValue.setText(prices[1]);
                } else if (mDynamicBean.price.contains("-")) {
                    String[] prices = mDynamicBean.price.split("\\-");
                    mBinding.etRateAbsValue.setText("-" + prices[1]);
                }
                mBinding.tvRateUnit.setText("BP");
                mBinding.etRateAbsValue.setVisibility(View.VISIBLE);
                mBinding.etRateValue.setVisibility(View.GONE);
                break;
            // A blank custom price was sent as bid or ofr. It comes back as a custom rate with an
            // empty percent field, so submitting again sends the same type 3.
            case 2:
                //买方决定
                mBinding.tvRateType.setText("自定义");
                mBinding.tvRateUnit.setText("%");
                mBinding.etRateAbsValue.setVisibility(View.GONE);
                mBinding.etRateValue.setVisibility(View.VISIBLE);
                break;
            // A weighted price is the time, then an optional signed spread. For example "9:30+5"
            // becomes the label "加权-9:30" with spread "5". A price with no sign is just the time
            // and leaves the spread empty.
            case 3:
                mBinding.tvRateUnit.setText("BP");
                String price = mDynamicBean.price;
                if (price.contains("+")) {
                    String[] split = price.split("\\+");
                    mBinding.tvRateType.setText("加权" + "-" + split[0]);
                    mBinding.etRateAbsValue.setText(split[1]);
                } else if (price.contains("-")) {
                    String[] split = price.split("-");
                    mBinding.tvRateType.setText("加权" + "-" + split[0]);
                    mBinding.etRateAbsValue.setText("-" + split[1]);
                } else {
                    mBinding.tvRateType.setText("加权" + "-" + price);
                }
                mBinding.etRateAbsValue.setVisibility(View.VISIBLE);
                mBinding.etRateValue.setVisibility(View.GONE);
                break;
        }
        //质押物
        mBinding.tvPledge.setText(mDynamicBean.pledged);
        // An empty pledge maps to tag 0. A name not found in mPledges gives indexOf -1.
        mBinding.tvPledge.setTag(TextUtils.isEmpty(mDynamicBean.pledged) ? 0 : Arrays.asList(mPledges).indexOf(mDynamicBean.pledged));
        //备注
        mBinding.etRemarks.setText(mDynamicBean.remarks);
        //清算速度
        mBinding.tvVelocity.setText(mDynamicBean.velocity);
        // Velocity text is shown as stored. Its tag is its position in mVelocities, or -1 if it is
        // not listed.
        mBinding.tvVelocity.setTag(Arrays.asList(mVelocities).indexOf(mDynamicBean.velocity));
        //起息日
        mStartTime = mDynamicBean.startTime;
        //到期日
        mBinding.tvEndTime.setText(mDynamicBean.endTime);
        //占款天数
        mBinding.tvDays.setText(mDynamicBean.days + "天");

        //加载交易员
        if (isUserBroker) {
            // Brokers can switch traders, so that organisation's traders are loaded with code
            // 3613. That response matches the current name and does not overwrite it.
            loadTraders(orgId, 3613);
        }
    }

    /**
     * 初始化申购视图
     */
    private void initBuyViews() {
        //代理方向
        mBinding.tvDirectionFlag.setVisibility(View.INVISIBLE);
        mBinding.rgDirection.setVisibility(View.GONE);
        mBinding.tvDirectionValue.setVisibility(View.VISIBLE);

        //申报类型
        mBinding.tvTypeFlag.setVisibility(View.INVISIBLE);
        mBinding.tvType.setEnabled(false);
        // When subscribing, the user takes the side opposite to the quote. A quote direction of
        // "0" puts the user on the selling side (融出). This is the reverse of the edit-mode
        // mapping.
        if (TextUtils.equals(mHallInfoBean.direction, "0")) {
            mBinding.rbSale.setChecked(true);
            mBinding.tvDirectionValue.setText("融出");
        } else {
            mBinding.rbBuy.setChecked(true);
            mBinding.tvDirectionValue.setText("融入");
        }
        //经纪人已在loadBrokerInfo中获取
        //融资品种(3同业拆借4质押式回购5买断式回购)
        int type = -1;
        switch (mHallInfoBean.capitalType) {
            case "3"://同业拆借
                type = 0;
                break;
            case "4"://质押式回购
                type = 1;
                break;
            case "5"://买断式回购
                type = 2;
                break;
            default:
                break;
        }
        switch (type) {
            case 0://同业拆借
                mBinding.tvType.setText("同业拆借");
                mBinding.tvType.setTag(2);
                mBinding.llPledge.setVisibility(View.GONE);
                break;
            case 1://质押式回购
                mBinding.tvType.setText("质押回购");
                mBinding.tvType.setTag(0);
                mBinding.llPledge.setVisibility(View.VISIBLE);
                break;
            case 2://买断式回购
                mBinding.tvType.setText("买断回购");
                mBinding.tvType.setTag(1);
                mBinding.llPledge.setVisibility(View.VISIBLE);
                break;
        }
        //期限
        int selection;
        mBinding.tvDeadlineUnit.setTag(0);
        if (!TextUtils.equals("O/N", mHallInfoBean.frequency)) {
            int length = mHallInfoBean.frequency.length();
            mBinding.etDeadline.setEnabled(true);
            // The frequency parsing is the same as in edit mode. For example "7D" puts "7" in the
            // field and selects unit 1.
            mBinding.etDeadline.setText(mHallInfoBean.frequency.substring(0, length - 1));
            String unit = mHallInfoBean.frequency.substring(length - 1);
            if (TextUtils.equals("D", unit)) {
                selection = 1;
            } else if (TextUtils.equals("M", unit)) {
                selection = 2;
            } else if (TextUtils.equals("Y", unit)) {
                selection = 3;
            } else {
                selection = 0;
            }
        } else {
            mBinding.etDeadline.setText("O/N");
            mBinding.etDeadline.setEnabled(false);
            selection = 0;
        }
        //期限单位
        mBinding.tvDeadlineUnit.setTag(selection);
        mBinding.tvDeadlineUnit.setText(mDeadlineArray[selection]);
        //金额
        mBinding.etAmount.setText(mHallInfoBean.leftAmount);
        int position = -1;
        switch (mHallInfoBean.inputType) {
            case "1":
                position = 0;
                break;
            case "2":
                position = 1;
                break;
            case "3":
                position = 2;
                break;
            case "4":
                position = 3;
                break;
            default:
                break;
        }
        switch (position) {
            case 0:
                //自定义
                mBinding.tvRateType.setText(mRateTypes[0]);
                mBinding.etRateValue.setVisibility(View.VISIBLE);
                mBinding.etRateValue.setText(mHallInfoBean.price);
                mBinding.etRateAbsValue.setVisibility(View.GONE);
                mBinding.tvRateUnit.setText("%");
                break;
            case 1:
                //SHIBOR、LIBOR
                if (mHallInfoBean.price.contains("S")) {
                    mBinding.tvRateType.setText(mRateTypes[2]);
                } else if (mHallInfoBean.price.contains("L")) {
                    mBinding.tvRateType.setText(mRateTypes[3]);
                }

                if (mHallInfoBean.price.contains("+")) {
                    String[] prices = mHallInfoBean.price.split("\\+");
                    mBinding.etRateAbsValue.setText(prices[1]);
                } else if (mHallInfoBean.price.contains("-")) {
                    String[] prices = mHallInfoBean.price.split("\\-");
                    mBinding.etRateAbsValue.setText("-" + prices[1]);
                }
                mBinding.tvRateUnit.setText("BP");
                mBinding.etRateAbsValue.setVisibility(View.VISIBLE);
                mBinding.etRateValue.setVisibility(View.GONE);
                break;
            case 2:
                //买方决定
                mBinding.tvRateType.setText("自定义");
                mBinding.tvRateUnit.setText("%");
                mBinding.etRateAbsValue.setVisibility(View.GONE);
                mBinding.etRateValue.setVisibility(View.VISIBLE);
                break;
            case 3:
                mBinding.tvRateUnit.setText("BP");
                String price = mHallInfoBean.price;
                if (price.contains("+")) {
                    String[] split = price.split("\\+");
                    mBinding.tvRateType.setText("加权" + "-" + split[0]);
                    mBinding.etRateAbsValue.setText(split[1]);
                } else if (price.contains("-")) {
                    String[] split = price.split("-");
                    mBinding.tvRateType.setText("加权" + "-" + split[0]);
                    mBinding.etRateAbsValue.setText("-" + split[1]);
                } else {
                    mBinding.tvRateType.setText("加权" + "-" + price);
                }
                mBinding.etRateAbsValue.setVisibility(View.VISIBLE);
                mBinding.etRateValue.setVisibility(View.GONE);
                break;
        }

        //质押物
        mBinding.tvPledge.setText(mHallInfoBean.pledged);
        mBinding.tvPledge.setTag(TextUtils.isEmpty(mHallInfoBean.pledged) ? 0 : Arrays.asList(mPledges).indexOf(mHallInfoBean.pledged));
        //备注
        mBinding.etRemarks.setText(mHallInfoBean.remarks);
        //清算速度
        mBinding.tvVelocity.setText(mHallInfoBean.velocity);
        // The hall dates may come in compact form, so convertDate turns them into yyyy-MM-dd
        // before they are stored and shown.
        mBinding.tvVelocity.setTag(Arrays.asList(mVelocities).indexOf(mHallInfoBean.velocity));
        //起息日
        mStartTime = convertDate(mHallInfoBean.startTime);
        //到期日
        mBinding.tvEndTime.setText(convertDate(mHallInfoBean.endTime));
        //占款天数
        mBinding.tvDays.setText(mHallInfoBean.days + "天");
    }

    /**
     * 初始化发起者视图(可自选)
     */
    private void initApplyViews() {
        // The defaults for a new declaration are pledged repo (tag 0), buying, T+0 and overnight.
        // calculateDate then works out the dates from these values.
        mBinding.tvType.setText("质押回购");
        mBinding.tvType.setTag(0);
        //默认选择买方
        mBinding.rbBuy.setChecked(true);
        mBinding.tvVelocity.setText("T+0");
        mBinding.tvVelocity.setTag(0);
        //期限，期限单位
        mBinding.tvDeadlineUnit.setText(mDeadlineArray[0]);
        mBinding.tvDeadlineUnit.setTag(0);
        mBinding.etDeadline.setText("O/N");
        mBinding.etDeadline.setEnabled(false);
        //起息日、到期日、占款天数
        calculateDate();
        //金额
        mBinding.etAmount.setText("");
        //利率
        mBinding.tvRateType.setText(mRateTypes[0]);
        mBinding.etRateAbsValue.setVisibility(View.GONE);
        mBinding.etRateValue.setVisibility(View.VISIBLE);
        mBinding.tvRateUnit.setText("%");
        mBinding.etRateValue.setText("");
        //质押物
        mBinding.tvPledge.setText("");
        mBinding.tvPledge.setTag(0);
        //备注
        mBinding.etRemarks.setText("");
    }

    /**
     * 本地用户
     */
    protected void initUserViews() {
        // A placeholder bean lets the lines below read trader fields without null checks.
        // isModified was already fixed, so edit mode stays off.
        mDynamicBean = mDynamicBean == null ? new CapitalDynamicBean() : mDynamicBean;
        // The trader name comes from the bean if set, otherwise from the cached real name. The
        // phone follows the same test on the trader name, so a bean with a trader name but no
        // phone leaves the phone field empty.
        mBinding.etTrader.setText(TextUtils.isEmpty(mDynamicBean.getTrader()) ? SPUtils.readStringFromCache("userRealName") : mDynamicBean.getTrader());
        // The looked-up or cached organisation name is preferred, and the bean's name is used only
        // when it is empty.
        mBinding.tvOrg.setText(TextUtils.isEmpty(mMyOrgName) ? mDynamicBean.getOrgName() : mMyOrgName);
        mBinding.etPhone.setText(TextUtils.isEmpty(mDynamicBean.getTrader()) ? SPUtils.readStringFromCache("mobile") : mDynamicBean.getTraderPhone());
        //取自己的orgId
        orgId = mMyOrgId;
        //用户机构类型
        orgType = SPUtils.readStringFromCache("orgType");
        //取自己的userId
        mTraderId = SPUtils.readStringFromCache("userId");
    }

    private void loadBrokerInfo() {
        // Only brokers may edit the trader name and pick an organisation.
        mBinding.etTrader.setEnabled(isUserBroker);
        mBinding.tvOrg.setEnabled(isUserBroker);
        // Edit mode shows the broker saved with the declaration, so the broker list (code 3611) is
        // requested only when creating a declaration or subscribing.
        if (!isModified) {
            //修改并不需要选择经纪人
            loadFundBrokers();
        }
    }

    /**
     * Each rule is checked in turn and stops at the first failure with a toast. The amount must be
     * present and parse to a value above 0. A custom rate is required while the required marker is
     * visible. The deadline must be non-empty and not "0". Organisation, trader and velocity must
     * be filled in, and a phone number is required from non-brokers.
     */
    private boolean verifyInputData() {
        String amount = mBinding.etAmount.getText().toString();
        if (TextUtils.isEmpty(amount)) {
            ToastUtils.getInstance().showMessage("请输入金额");
            return false;
        }
        if (Float.parseFloat(amount) <= 0) {
            ToastUtils.getInstance().showMessage("金额必须大于0");
            return false;
        }
        if (mBinding.tvRateRequired.getVisibility() == View.VISIBLE && TextUtils.equals(mBinding.tvRateType.getText(), "自定义") && TextUtils.isEmpty(mBinding.etRateValue.getText())) {
            ToastUtils.getInstance().showMessage("自定义价格时，利率必须填写");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.etDeadline.getText())) {
            ToastUtils.getInstance().showMessage("请输入期限");
            return false;
        }
        if (TextUtils.equals("0", mBinding.etDeadline.getText())) {
            ToastUtils.getInstance().showMessage("期限不能为0");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvOrg.getText())) {
            ToastUtils.getInstance().showMessage("请选择机构");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.etTrader.getText())) {
            ToastUtils.getInstance().showMessage("请输入交易员");
            return false;
        }
        if (!isUserBroker && TextUtils.isEmpty(mBinding.etPhone.getText())) {
            ToastUtils.getInstance().showMessage("请输入联系方式");
            return false;
        }
        if (TextUtils.isEmpty(mBinding.tvVelocity.getText())) {
            ToastUtils.getInstance().showMessage("请选择清算速度");
            return false;
        }
        return true;
    }

    /**
     * 根据期限、清算速度计算起息日、到期日、占款天数
     * 起息日：清算速度为T+0或T+1后的下一个工作日
     * 到期日：起息日+期限
     */
    private void calculateDate() {
        // With no deadline, the start date is cleared as well as the displayed dates.
        // verifyInputData rejects an empty deadline, so prepareParams does not run with a null
        // start date.
        if (TextUtils.isEmpty(mBinding.etDeadline.getText())) {
            mStartTime = null;
            mBinding.tvEndTime.setText("");
            mBinding.tvDays.setText("");
            return;
        }
        Calendar today = Calendar.getInstance();
        // T+1 moves the base day forward by one before the working-day lookup, so the start date
        // is computed from tomorrow.
        if ("T+1".equals(mBinding.tvVelocity.getText().toString())) {
            today.add(Calendar.DATE, 1);
        }
        // The start date is the working day returned by the business-calendar helper for the base
        // day. The end date begins as a copy of it.
        Calendar startTimeDate = BusinessCalendarUtils.calNextWorkingDayDirectly("1", today);//清算后的第一个工作日
        Calendar endTimeDate = Calendar.getInstance();//到期日期
        endTimeDate.setTime(startTimeDate.getTime());
        mStartTime = mDateFormat.format(startTimeDate.getTime());
        //到期日计算
        int selection = (int) mBinding.tvDeadlineUnit.getTag();
        switch (selection) {
            case 0://隔夜
                endTimeDate.add(Calendar.DATE, 1);
                break;
            case 1://天
                endTimeDate.add(Calendar.DATE, Integer.parseInt(mBinding.etDeadline.getText().toString()));
                break;
            case 2://月
                endTimeDate.add(Calendar.MONTH, Integer.parseInt(mBinding.etDeadline.getText().toString()));
                break;
            case 3://年
                endTimeDate.add(Calendar.YEAR, Integer.parseInt(mBinding.etDeadline.getText().toString()));
                break;
            default:
                break;
        }
        //起息日之后的工作日
        Calendar endWorkingDay = BusinessCalendarUtils.calNextWorkingDayDirectly("1", startTimeDate);
        //到期日
        mBinding.tvEndTime.setText(mDateFormat.format(endTimeDate.getTime()));
        //占款天数
        int between = DateUtils.calendarBetween(endTimeDate, endWorkingDay);
        mBinding.tvDays.setText((between) + "天");
    }

    /**
     * Runs on the main thread and picks the action by the request code that the HTTP helper hands
     * back on the event bus. Submit is enabled again for every submission response, whether it
     * succeeded or failed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent event) {
        //修改申报
        if (event.getWhat() == 3210) {
            mBinding.tvSubmit.setEnabled(true);
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // Source 2 returns to the capital business menu. Other callers open today's
                // orders. The screen closes either way.
                if (mSource == 2) {
                    //资金经济工作台
                    ARouterGoHelper.goCapitalBusinessMenuActivity(4, 0, 0);
                } else {
                    CapitalTodayOrderActivity.openUi(this, false);
                }
                finish();
            }
        } else if (event.getWhat() == 110041) {
            //申购
            mBinding.tvSubmit.setEnabled(true);
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // After a successful subscription, a notice closes on its own after 3000 ms.
                // Pressing its button finishes the screen.
                DialogManager.showAutoDismissDialog(CapitalDeclareActivity.this, "提示", "尊敬的用户，您的业务请求已发送，请耐心等待对方的回复！", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                }, 3000);
            }
        } else if (event.getWhat() == 3211) {
            //申拆借
            mBinding.tvSubmit.setEnabled(true);
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                String jObj = null;
                String type = null;
                try {
                    // The result is a JSON array. The "F1" field of the first object in the first
                    // inner array gives a result type, and the second element holds the push list
                    // as a string. If parsing fails, type stays null and the plain success notice
                    // is shown.
                    JSONArray objects = new JSONArray(event.getjObj());
                    type = objects.getJSONArray(0).getJSONObject(0).getString("F1");
                    jObj = objects.getString(1);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Result type "3" opens the push screen with a summary bean built from the
                // direction, fund type and frequency just submitted, which is why params is kept
                // as a field.
                if ("3".equals(type)) {
                    ArrayList<CapitalPushInfoBean> capitalPushInfoBeans = gson.fromJson(jObj, new TypeToken<ArrayList<CapitalPushInfoBean>>() {
                    }.getType());

                    CapitalDynamicBean bean = new CapitalDynamicBean();
                    if (capitalPushInfoBeans != null) {
                        bean.initialDirection = "0";
                        bean.status = "1";
                        bean.direction = params.get("direction");
                        bean.capitalType = params.get("fundType");
                        bean.frequency = params.get("frequency");
                    }
                    CapitalPushActivity.openUi(CapitalDeclareActivity.this, bean, capitalPushInfoBeans);
                    finish();
                } else {
                    DialogManager.showAutoDismissDialog(CapitalDeclareActivity.this, "提示", "尊敬的用户，恭喜您的业务申报已成功！", "确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }, 3000);
                }
            }
        } else if (event.getWhat() == 3611) {
            //经纪人
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                // The broker list goes to initBrokerName, which fills in the broker shown and the
                // broker id submitted.
                List<CapitalBrokerBean> capitalBrokerBeans = gson.fromJson(event.getjObj(),
                        new TypeToken<List<CapitalBrokerBean>>() {
                        }.getType());
                initBrokerName(capitalBrokerBeans);
            }
        } else if (event.getWhat() == 3612 || event.getWhat() == 3613) {
            //获取交易员
            clearTraderSelectorViews();
            // Trader state was cleared above before the success check, so a failed reload leaves
            // no stale trader or phone options behind.
            if (HttpEventUtils.isResponseSuccess(this, event)) {
                List<CapitalTraderBean> capitalTraderBeans = gson.fromJson(event.getjObj(),
                        new TypeToken<List<CapitalTraderBean>>() {
                        }.getType());
                if (capitalTraderBeans != null) {
                    mCapitalTraderBeans.addAll(capitalTraderBeans);
                    mTraderNameArray = new String[capitalTraderBeans.size()];
                    for (int i = 0; i < capitalTraderBeans.size(); i++) {
                        mTraderNameArray[i] = capitalTraderBeans.get(i).traderName;
                    }
                }
                // Code 3613 (edit mode) keeps the saved trader and phone and only marks them in
                // the selectors. Code 3612 (new organisation) fills in the first trader, or clears
                // both fields if the list is empty.
                if (event.getWhat() == 3613) {
                    //修改申报
                    initTraderSelectorViews();
                } else {
                    //选择机构后自动选择第一个交易员
                    setTraderSelection(0);
                }
            }
        }
    }

    /**
     * The name typed into etTrader is matched against the loaded names. On a hit, phone options
     * are built without changing etPhone, and the current phone is then marked in the phone
     * selector if it is one of them.
     */
    private void initTraderSelectorViews() {
        if (mTraderNameArray != null && mTraderNameArray.length > 0) {
            mBinding.tvTraderSelector.setVisibility(View.VISIBLE);
            for (int i = 0; i < mTraderNameArray.length; i++) {
                if (TextUtils.equals(mTraderNameArray[i], mBinding.etTrader.getText())) {
                    mBinding.tvTraderSelector.setTag(i);
                    loadPhonesFromCurrentTrader(mCapitalTraderBeans.get(i));
                    break;
                }
            }
        }
        if (mTraderPhoneArray != null && mTraderPhoneArray.length > 0) {
            mBinding.tvPhoneSelector.setVisibility(View.VISIBLE);
            for (int i = 0; i < mTraderPhoneArray.length; i++) {
                if (TextUtils.equals(mTraderPhoneArray[i], mBinding.etPhone.getText())) {
                    mBinding.tvPhoneSelector.setTag(i);
                    break;
                }
            }
        }
    }

    /**
     * Writing the name into etTrader sets off onEtTraderTextChanged, which marks the selector tag
     * and fills the first phone. If position is past the end of the list, both fields are emptied.
     */
    private void setTraderSelection(int position) {
        if (mCapitalTraderBeans.size() > position) {
            //显示下拉框图标
            mBinding.tvTraderSelector.setVisibility(View.VISIBLE);
            CapitalTraderBean capitalTraderBean = mCapitalTraderBeans.get(position);
            mBinding.etTrader.setText(capitalTraderBean.traderName);
        } else {
            //无交易员，清空
            mBinding.etTrader.setText("");
            mBinding.tvTraderSelector.setVisibility(View.GONE);
            mBinding.tvTraderSelector.setTag(-1);
            mBinding.etPhone.setText("");
            mBinding.tvPhoneSelector.setVisibility(View.GONE);
            mBinding.tvPhoneSelector.setTag(-1);
        }
    }

    /**
     * The first available phone is filled in automatically. A trader with no phone numbers hides
     * the phone selector but leaves the phone text as it was.
     */
    private void setTraderPhoneSelection(CapitalTraderBean capitalTraderBean) {
        loadPhonesFromCurrentTrader(capitalTraderBean);
        if (mTraderPhoneArray.length > 0) {
            mBinding.tvPhoneSelector.setVisibility(View.VISIBLE);
            mBinding.etPhone.setText(mTraderPhoneArray[0]);
            mBinding.tvPhoneSelector.setTag(0);
        } else {
            mBinding.tvPhoneSelector.setVisibility(View.GONE);
            mBinding.tvPhoneSelector.setTag(-1);
        }
    }

    /**
     * mobilephone1 comes before mobilephone2 and empty entries are skipped. A trader with neither
     * gets an empty array, not null.
     */
    private void loadPhonesFromCurrentTrader(CapitalTraderBean capitalTraderBean) {
        if (!TextUtils.isEmpty(capitalTraderBean.mobilephone1) && !TextUtils.isEmpty(capitalTraderBean.mobilephone2)) {
            mTraderPhoneArray = new String[2];
            mTraderPhoneArray[0] = capitalTraderBean.mobilephone1;
            mTraderPhoneArray[1] = capitalTraderBean.mobilephone2;
        } else if (!TextUtils.isEmpty(capitalTraderBean.mobilephone1)) {
            mTraderPhoneArray = new String[1];
            mTraderPhoneArray[0] = capitalTraderBean.mobilephone1;
        } else if (!TextUtils.isEmpty(capitalTraderBean.mobilephone2)) {
            mTraderPhoneArray = new String[1];
            mTraderPhoneArray[0] = capitalTraderBean.mobilephone2;
        } else {
            mTraderPhoneArray = new String[0];
        }
    }

    /**
     * 经纪人用户取与自己userId相同的经纪人，
     * 否则取本机构下的经纪人，都没有时使用默认经纪人
     *
     * @param capitalBrokerBeans 经纪人列表
     */
    private void initBrokerName(List<CapitalBrokerBean> capitalBrokerBeans) {
        // A broker user is matched by userId. Other users are matched by their cached orgId.
        // Neither path falls back to the other, and the first match wins.
        if (isUserBroker) {
            String myUserId = SPUtils.readStringFromCache(this, "userId");
            for (CapitalBrokerBean capitalBrokerBean : capitalBrokerBeans) {
                if (TextUtils.equals(capitalBrokerBean.userId, myUserId)) {
                    mBrokerUserId = capitalBrokerBean.userId;
                    mBinding.tvBroker.setText(capitalBrokerBean.name);
                    return;
                }
            }
        } else {
            String myOrgId = SPUtils.readStringFromCache(this, "orgId");
            //传机构下面的经纪人
            for (CapitalBrokerBean capitalBrokerBean : capitalBrokerBeans) {
                if (TextUtils.equals(capitalBrokerBean.orgId, myOrgId)) {
                    mBrokerUserId = capitalBrokerBean.userId;
                    mBinding.tvBroker.setText(capitalBrokerBean.name);
                    return;
                }
            }
        }
        // This fixed broker id and label are used when no entry in the list matches.
        mBrokerUserId = "-633532282723888085";
        mBinding.tvBroker.setText("资金经纪");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled results are ignored. A chosen organisation replaces the name, id and type, then
        // reloads its traders with code 3612 so the first trader is filled in.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_APPLY_ORG) {
                //机构选择返回
                mBinding.tvOrg.setText(data.getStringExtra("name"));
                orgId = data.getStringExtra("id");
                //新选的机构类型
                orgType = data.getStringExtra("orgType");
                loadTraders(orgId, 3612);
            }
        }
    }

    /**
     * The request sends no parameters. The response comes back under code 3611.
     */
    private void loadFundBrokers() {
        String url = getString(R.string.url_get_fund_brokers);
        HashMap<String, String> params = new HashMap<>();
        HttpHelper.setURLForRequest(url, params, 3611);
    }

    /**
     * 加载机构下的交易员
     */
    private void loadTraders(String orgId, int code) {
        // The caller's code chooses how onEventMainThread uses the result: 3612 after an
        // organisation pick, 3613 when opening an edit.
        String url = getString(R.string.capital_list_fund_trader);
        HashMap<String, String> params = new HashMap<>();
        params.put("orgId", orgId);
        HttpHelper.setURLForRequest(url, params, code);
    }

    /**
     * 申报
     */
    private void postApplyData() {
        // The broker picked up from the 3611 response is added to the shared fields. A new
        // declaration goes out under code 3211.
        prepareParams();
        params.put("brokerId", mBrokerUserId);
        params.put("brokerName", mBinding.tvBroker.getText().toString());

        String url = getString(R.string.url_submit_Fund_discount);
        HttpHelper.setURLForRequest(url, params, 3211);
    }

    /**
     * 提交参数
     */
    private void prepareParams() {
        // A new map is built on each call from the form and the tags, so nothing is kept from an
        // earlier attempt.
        params = new HashMap<>();
        //融资品种(3同业拆借4质押式回购5买断式回购)
        int typeIndex = (int) mBinding.tvType.getTag();
        int fundType = 0;
        if (typeIndex == 0) {
            fundType = 4;
        } else if (typeIndex == 1) {
            fundType = 5;
        } else if (typeIndex == 2) {
            fundType = 3;
        }
        params.put("fundType", "" + fundType);
        params.put("currency", "CNY");
        //期限
        int position = (int) mBinding.tvDeadlineUnit.getTag();
        // Unit tag 0 is sent as "O/N". A one-day deadline is sent the same way, so "1" with unit D
        // becomes "O/N", not "1D".
        if (position == 0) {
            params.put("frequency", "O/N");
        } else {
            String temp = mBinding.etDeadline.getText().toString() + mDeadlineUnits[position];
            if (TextUtils.equals("1D", temp)) {
                params.put("frequency", "O/N");
            } else {
                params.put("frequency", temp);
            }
        }
        //方向，融入为0，融出为1
        params.put("direction", mBinding.rbBuy.isChecked() ? "0" : "1");
        //利率
        String rateType = mBinding.tvRateType.getText().toString();
        // As named, rateAbsValue holds the percent field and rateValue holds the BP spread field.
        String price = null;
        String type = null;
        String rateAbsValue = mBinding.etRateValue.getText().toString();
        rateAbsValue = StringUtils.subZeroAndDot(rateAbsValue);
        String rateValue = mBinding.etRateAbsValue.getText().toString();
        // The weighted check comes first. A label like "加权-9:30" with spread "5" gives price
        // "9:30+5" and type "4". A spread already starting with "-" is added without "+".
        if (rateType.contains(mRateTypes[1])) {
            String[] strings = rateType.split("-");
            if (!TextUtils.isEmpty(rateValue)) {
                if (rateValue.contains("-")) {
                    price = strings[1] + rateValue;
                } else {
                    price = strings[1] + "+" + rateValue;
                }
            } else {
                price = strings[1];
            }
            type = "4";
        } else if (rateType.contains(mRateTypes[0])) {
            // A blank custom rate sends "bid" when buying and "ofr" when selling, with type "3". A
            // filled one sends the percent value with type "1".
            if (TextUtils.equals("", rateAbsValue)) {
                price = mBinding.rbBuy.isChecked() ? "bid" : "ofr";
                type = "3";
            } else {
                price = rateAbsValue;
                type = "1";
            }
        } else if (rateType.contains(mRateTypes[2])) {
            // SHIBOR and LIBOR both send type "2". The price is the letter with the signed spread,
            // for example "S+15" or "L-5", or the letter alone when the spread is empty.
            if (TextUtils.isEmpty(rateValue)) {
                price = "S";
            } else {
                if (rateValue.contains("-")) {
                    price = "S" + rateValue;
                } else {
                    price = "S+" + rateValue;
                }
            }
            type = "2";
        } else if (rateType.contains(mRateTypes[3])) {
            if (TextUtils.isEmpty(rateValue)) {
                price = "L";
            } else {
                if (rateValue.contains("-")) {
                    price = "L" + rateValue;
                } else {
                    price = "L+" + rateValue;
                }
            }
            type = "2";
        }

        params.put("type", type);
        params.put("price", price);
        // calPrice takes the percent text when it is present and the BP spread otherwise.
        params.put("calPrice", TextUtils.isEmpty(rateAbsValue) ? rateValue : rateAbsValue);
        String amount = mBinding.etAmount.getText().toString();
        // The normalised amount goes into both quantity fields.
        amount = StringUtils.subZeroAndDot(amount);
        params.put("quantity", amount);
        params.put("calQuantity", amount);
        //备注
        params.put("memo", mBinding.etRemarks.getText().toString());
        //质押物，同业拆借没有质押物
        if (typeIndex != 2) {
            params.put("pledge", mBinding.tvPledge.getText().toString());
        }
        // orgType is sent only when known. It comes from the cache for the user's own organisation
        // or from the organisation picker.
        if (!TextUtils.isEmpty(orgType)) {
            params.put("orgType", orgType);
        }
        // The ids come from the fields set in initUserViews, initModifyViews or onActivityResult,
        // and the names come from the visible text.
        params.put("orgId", orgId);
        //机构名称
        params.put("orgName", mBinding.tvOrg.getText().toString());
        params.put("traderId", mTraderId);
        //交易员名称
        params.put("traderName", mBinding.etTrader.getText().toString());
        //联系方式
        params.put("traderTel", mBinding.etPhone.getText().toString());
        //占款天数
        params.put("occupancyDay", mBinding.tvDays.getText().toString().replaceAll("天", ""));
        //清算速度
        params.put("tradeSpeed", mBinding.tvVelocity.getText().toString());
        //起息日
        params.put("beginDate", mStartTime.replaceAll("-", ""));
        //到期日
        params.put("endDate", mBinding.tvEndTime.getText().toString().replaceAll("-", ""));
    }

    /**
     * 修改
     */
    private void postModifyData() {
        // The new amount may not drop below the amount already traded, and an empty matchedAmount
        // counts as 0. Submit is enabled again when this check fails, because no response will
        // arrive to do it.
        if (Float.parseFloat(mBinding.etAmount.getText().toString()) < (TextUtils.isEmpty(mDynamicBean.matchedAmount) ? 0 : Float.parseFloat(mDynamicBean.matchedAmount))) {
            ToastUtils.getInstance().showMessage("修改金额不能小于已交易金额");
            mBinding.tvSubmit.setEnabled(true);
            return;
        }
        // The edit reuses the normal parameters plus the declaration id and goes out under code
        // 3210.
        prepareParams();
        params.put("id", mDynamicBean.id);

        String url = getString(R.string.url_update_fund_quote);
        HttpHelper.setURLForRequest(url, params, 3210);
    }

    /**
     * 申购
     */
    private void postBuyData() {
        // The amount may not go above the quote's remaining amount. An empty leftAmount counts as
        // 0.
        if (Float.parseFloat(mBinding.etAmount.getText().toString()) > (TextUtils.isEmpty(mHallInfoBean.leftAmount) ? 0 : Float.parseFloat(mHallInfoBean.leftAmount))) {
            ToastUtils.getInstance().showMessage("申购金额不能超过剩余金额");
            mBinding.tvSubmit.setEnabled(true);
            return;
        }

        // The subscription adds the quote id, its online value as methodType, and the broker, then
        // goes out under code 110041.
        prepareParams();
        params.put("competeQuoteId", mHallInfoBean.id);
        params.put("methodType", mHallInfoBean.online);
        params.put("brokerId", mBrokerUserId);
        params.put("brokerName", mBinding.tvBroker.getText().toString());

        String url = getString(R.string.url_subscribe_Fund_discount);
        HttpHelper.setURLForRequest(url, params, 110041);
    }

    /**
     * Empty input is returned as is.
     */
    private String convertDate(String startTime) {
        if (TextUtils.isEmpty(startTime)) {
            return startTime;
        } else if (startTime.contains("-")) {
            return startTime;
        } else {
            // A compact yyyyMMdd value is reformatted with dashes. If parsing fails, the original
            // text is returned.
            try {
                startTime = mDateFormat.format(mUglyFormat.parse(startTime));
            } catch (Exception e) {
                //解析失败时返回原值
            }
            return startTime;
        }
    }

    @Override
    public void onSyncLiveDataInit(int code) {
    }
}
