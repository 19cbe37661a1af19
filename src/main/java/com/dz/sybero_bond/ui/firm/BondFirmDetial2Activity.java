/*
 * Shows one quote's counterparty requests as an expandable list, plus a second list of recommended
 * entries, and lets the user accept, approve or decline a request with a typed reason. Intent
 * extras read at start give the id, bond key and direction, and initialDirection sets the
 * quoteId/applyId order that the submit and decline requests use. Each action sends an HTTP
 * request through HttpHelper tagged with a numeric code, and the reply comes back as a
 * CommonHttpEvent on the main thread, where that code selects the handler. Successful submissions
 * send both list requests again, and the shared flags ispossing and notHaveBean coordinate
 * pull-to-refresh and the empty-result dialog across those two replies.
 */
package com.dz.sybero_bond.ui.firm;

import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dz.base.bean.DepositHallBuyBean;
import com.dz.base.callback.EndlessRecyclerOnScrollListener;
import com.dz.base.dialog.MyDialog;
import com.dz.base.dialog.MyEditTextDialog;
import com.dz.base.event.JsonObjectEvent;
import com.dz.base.helper.HttpHelper;
import com.dz.sybero_bond.R;
import com.dz.sybero_bond.adapter.BondPushListAdapter;
import com.dz.sybero_bond.databinding.ActivityBondFirmDetial2Binding;
import com.dz.sybero_bond.viewmodel.BondFirmDetial2ViewModel;
import com.sybero.pbd_common.helper.ARouterGoHelper;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.pbd_common.utils.CommonUserTypeUtil;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.pbd_common.weight.adapter.commonQH.CommonAdapter;
import com.sybero.pbd_common.weight.adapter.commonQH.ViewHolder;
import com.sybero.sybero_utils.util.CheckUtils;
import com.sybero.sybero_utils.util.PhoneUtils;
import com.sybero.sybero_utils.util.StringUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own SwipeRefreshLayout listener, so a pull gesture calls onRefresh, which
 * reloads both lists unless a load is already marked as in progress.
 */
public class BondFirmDetial2Activity extends BaseMvvmActivity<ActivityBondFirmDetial2Binding, BondFirmDetial2ViewModel> implements
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * builder and dialog hold the most recent success dialog from a 2603 reply, and the timer
     * dismisses whatever dialog this field points to when it finishes.
     */
    MyDialog.Builder builder = null;
    MyDialog dialog = null;
    /**
     * Created once in initCounter, which initDate calls, and started after each 2603 success
     * dialog is shown.
     */
    private CountDownTimer timer;
    String bondKey = "";
    /**
     * Id that this screen handles; depending on initialDirection it is sent as quoteId or as
     * applyId.
     */
    String id_2 = "";
    String initialDirection = ""; //0是申请，1是购买
    String direction = "";
    JSONObject mObj;
    JSONArray jsonArray;
    View mView;
    /**
     * Used only in the text of the 2603 success dialog.
     */
    String bondName = "";
    /**
     * When it is "0", every row hides its second call button, whatever the user type or status.
     */
    String showType;

    private String[] data = {"银行同存", "非银同存", "保证金", "协议", "一般", "其他", "时点", "不限"};
    private String[] statData = {"待交易", "待交易", "放弃", "交易中", "放弃"};
    /**
     * Set in initDate: true only when initialDirection is "0" and statecode is "1" or "4". It
     * decides whether the 2601 reply shows the recommendation section.
     */
    boolean isShowRecom = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bond_firm_detial_2;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Reads all intent extras; initView loads data only if id_2 has already been set here.
     */
    @Override
    protected void initDate() {
        super.initDate();

        // Prefixing with "" turns a missing extra into the text "null" instead of a null
        // reference, so the equals calls below cannot fail on these fields.
        id_2 = "" + getIntent().getStringExtra("id");
        bondKey = "" + getIntent().getStringExtra("bondKey");
        showType = "" + getIntent().getStringExtra("showType");
        bondName = "" + getIntent().getStringExtra("bondName");
        direction = "" + getIntent().getStringExtra("direction");//0拆入；1拆出；
        initialDirection = "" + getIntent().getStringExtra("initialDirection"); //0是申请，1是购买

        // The title set in this branch is always overwritten by the statecode check below; what
        // this branch decides is isShowRecom.
        if (initialDirection.equals("0")) {
            mBinding.inTitle.title.setText("业务处理");
            if (getIntent().getStringExtra("statecode").equals("1") || getIntent().getStringExtra("statecode").equals("4"))
                isShowRecom = true;
            else
                isShowRecom = false;
        } else {
            mBinding.inTitle.title.setText("业务处理");
            isShowRecom = false;
        }
        // Statecode "0", "2" or "3" selects the record-style title; any other value selects the
        // handling title.
        if (getIntent().getStringExtra("statecode").equals("0") || getIntent().getStringExtra("statecode").equals("2") || getIntent().getStringExtra("statecode").equals("3"))
            mBinding.inTitle.title.setText("交易记录");
        else
            mBinding.inTitle.title.setText("业务处理");
        // The timer is built here so that timer.start in the 2603 handler has an instance to
        // start.
        initCounter();
    }

    /**
     * The callbacks read the dialog field when they run rather than capturing a dialog, so they
     * close whichever success dialog was created last.
     */
    private void initCounter() {
        // dismisses the confirmation dialog after three seconds
        timer = new CountDownTimer(3000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 0) {
                    if (dialog != null)
                        dialog.dismiss();
                }
            }

            @Override
            public void onFinish() {
                if (dialog != null)
                    dialog.dismiss();
            }
        };

    }

    /**
     * Connects pull-to-refresh to this activity and gives each RecyclerView its own vertical
     * LinearLayoutManager, because one layout manager instance cannot be attached to two
     * RecyclerViews.
     */
    private void setupSwipeContainer() {
        mBinding.swipeContainer.setOnRefreshListener(this);
        mBinding.swipeContainer.setColorSchemeResources(R.color.refresh_progress_1,
                R.color.refresh_progress_2, R.color.refresh_progress_3);
        // The user must pull 250 pixels before onRefresh fires.
        mBinding.swipeContainer.setDistanceToTriggerSync(250);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        mLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recycleView.setLayoutManager(mLayoutManager);
        mBinding.recycleViewRecommend.setLayoutManager(mLayoutManager2);
        mBinding.recycleView.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(int currentpage) {
            }
        });
        mBinding.swipeContainer.post(new Runnable() {
            @Override
            public void run() {
            }
        });

    }

    /**
     * Creates the row adapter over mArrayList and, when an id is present, sends the detail request
     * (2404) and the recommendation request (2601) together, so their replies may arrive in either
     * order.
     */
    @Override
    protected void initView() {
        super.initView();
        setupSwipeContainer();

        mArrayList = new ArrayList<>();

        mAdapter = new CommonAdapter<DepositHallBuyBean.DataBean>(this, R.layout.adapter_item_bond_firm_2, mArrayList) {
            @Override
            protected void convert(final ViewHolder holder, final DepositHallBuyBean.DataBean json, final int position) {

                TextView state = (TextView) holder.getView(R.id.state);
                TextView time = (TextView) holder.getView(R.id.time);
                TextView money = (TextView) holder.getView(R.id.money);
                TextView price = (TextView) holder.getView(R.id.price);
                TextView textWait = (TextView) holder.getView(R.id.text_wait);
                TextView date = (TextView) holder.getView(R.id.date);
                TextView bank = (TextView) holder.getView(R.id.bank);
                TextView people = (TextView) holder.getView(R.id.people);
                TextView speed = (TextView) holder.getView(R.id.speed);
                TextView phone_show_get = (TextView) holder.getView(R.id.phone_show);
                TextView phone_show_get_end = (TextView) holder.getView(R.id.phone_show_2);
                TextView name_phone = (TextView) holder.getView(R.id.name_phone);
                TextView remark = (TextView) holder.getView(R.id.remark);
                TextView submit_no = (TextView) holder.getView(R.id.submit_no);
                TextView submit_ok = (TextView) holder.getView(R.id.submit_ok);
                TextView submit_go = (TextView) holder.getView(R.id.submit_go);
                TextView submit_disagree = (TextView) holder.getView(R.id.submit_disagree);
                TextView remark_name = (TextView) holder.getView(R.id.remark_name);
                LinearLayout expend_Line = (LinearLayout) holder.getView(R.id.expend_line);
                LinearLayout show_Line = (LinearLayout) holder.getView(R.id.show_line);


                String dealtype = json.getF15();
                int type;
                // getF14 is parsed as the status index, and any value that CheckUtils does not
                // accept as an integer falls back to 0, the first label.
                if (CheckUtils.isInteger(json.getF14())) {
                    type = Integer.parseInt(json.getF14());
                } else {
                    type = 0;
                }


                // ApplyDate and BuyDate each hold eight labels, so type is expected to lie in 0–7;
                // getF15 "1" picks ApplyDate and any other value picks BuyDate.
                if (dealtype.equals("1"))
                    state.setText(ApplyDate[type]);
                else
                    state.setText(BuyDate[type]);

                time.setText(json.getF2());
                money.setText(json.getF5());
                // The percent form is set first and kept for getF19 "1", "4" or any unlisted
                // value, while "2" and "3" replace it with the rate followed by a coloured marker
                // character rendered from HTML.
                price.setText(json.getF4() + "%");
                if ("1".equals(json.getF19()) || "4".equals(json.getF19())) {
                    price.setText(json.getF4() + "%");
                } else if ("2".equals(json.getF19())) {
                    price.setText(Html.fromHtml(json.getF4() + "<font color=\"#438EC8\">净</font>"));
                } else if ("3".equals(json.getF19())) {
                    price.setText(Html.fromHtml(json.getF4() + "<font color=\"#EA9C3F\">权</font>"));
                }
                date.setText(json.getF6());

                speed.setText(json.getF11());
                name_phone.setText(json.getF12());
                people.setText(json.getF17());
                bank.setText(json.getF3());

                // For the three organisation user types, while type is 0, 1 or 5 the bank text
                // comes from getF22 and the people field is masked, and the second call button
                // shows only at type 3. Other users see that button at types 0, 1, 3 or 5, and the
                // first call button is visible in both branches.
                if (CommonUserTypeUtil.isBondOrg() || CommonUserTypeUtil.isCapitalOrg() || CommonUserTypeUtil.isBank()) {
                    if (type == 0 || type == 1 || type == 5) {
                        bank.setText(json.getF22());
                    }

                    phone_show_get.setVisibility(View.VISIBLE);
                    if (type == 3) {
                        phone_show_get_end.setVisibility(View.VISIBLE);
                    } else {
                        phone_show_get_end.setVisibility(View.GONE);
                    }
                    if (type == 0 || type == 1 || type == 5) {
                        people.setText("******");
                    }
                } else {
                    phone_show_get.setVisibility(View.VISIBLE);
                    if (type == 0 || type == 1 || type == 3 || type == 5)
                        phone_show_get_end.setVisibility(View.VISIBLE);
                    else
                        phone_show_get_end.setVisibility(View.GONE);
                }

                // The prefix is "*" for getF7 "1", "**" for "2" and empty otherwise; for example
                // getF7 "2" with getF10 "abc" gives "**abc". A null getF10 concatenates as the
                // text "null", which the replace below removes.
                String degreeStr = json.getF7().equals("1") ? "*" : json.getF7().equals("2") ? "**" : "";
                String engage = degreeStr + json.getF10();
                // Types 4 and 7 relabel the remark heading and show getF20 instead of the prefixed
                // getF10 text.
                if (type == 4 || type == 7) {
                    remark_name.setText("违约原因:");
                    remark.setText(json.getF20().replace("null", ""));
                } else {
                    remark.setText(engage.replace("null", ""));
                }

                // Only the row whose position equals num_choose is expanded.
                if (position == num_choose) {
                    expend_Line.setVisibility(View.VISIBLE);
                } else {
                    expend_Line.setVisibility(View.GONE);
                }

                // Every action view is hidden first because holders are recycled. The two checks
                // below then turn on at most one group, since their getF15/getF14 pairs never
                // overlap: for example getF15 "1" with getF14 "0" shows accept/decline, while
                // getF15 "2" with getF14 "0" shows the waiting text.
                submit_no.setVisibility(View.GONE);
                submit_ok.setVisibility(View.GONE);
                submit_go.setVisibility(View.GONE);
                submit_disagree.setVisibility(View.GONE);
                textWait.setVisibility(View.GONE);
                if ((json.getF15().equals("2") && json.getF14().equals("0")) || (json.getF15().equals("1") && json.getF14().equals("5")) || (json.getF15().equals("1") && json.getF14().equals("1")))
                    textWait.setVisibility(View.VISIBLE);
                if ((json.getF15().equals("1") && json.getF14().equals("0")) || (json.getF15().equals("2") && json.getF14().equals("5")) || (json.getF15().equals("2") && json.getF14().equals("1"))) {
                    submit_go.setVisibility(View.VISIBLE);
                    submit_disagree.setVisibility(View.VISIBLE);
                    // Between getF15 "1" and other values, only the decline button's caption
                    // differs.
                    if (json.getF15().equals("1")) {
                        submit_go.setText("接受");
                        submit_disagree.setText("不接受");
                    } else {
                        submit_go.setText("接受");
                        submit_disagree.setText("放弃");
                    }
                }

                if (json.getF15().equals("1")) {
                    if (json.getF14().equals("1")) {
                    }
                } else if (json.getF15().equals("2")) {
                    if (json.getF14().equals("1")) {
                    }
                }

                // This runs after the user-type logic, so showType "0" takes precedence over it.
                if ("0".equals(showType)) {
                    phone_show_get_end.setVisibility(View.GONE);
                }

                // Tapping a header toggles it: the expanded row collapses to -1, any other row
                // becomes the single expanded one, and notifyDataSetChanged rebinds all rows so
                // the previously open row closes.
                show_Line.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (num_choose == position)
                            num_choose = -1;
                        else
                            num_choose = position;
                        mAdapter.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Sends a null reason, which setOnclickListenerBySubmit treats as acceptance.
                submit_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setOnclickListenerBySubmit(json, null);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Asks for a reason first; a blank entry shows a toast and returns before
                // dismissing, so the dialog stays open until text is entered or the user cancels.
                submit_no.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(BondFirmDetial2Activity.this);
                        builder.setTitle(null);
                        builder.setMessage("尊敬的客户：\n        请简述放弃本次交易的原因，以便我们更好跟进您的业务。");
                        builder.setLeftText("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        builder.setRightText("提交", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String editTextInfo = builder.getEditTextInfo();
                                if (StringUtils.isBlank(editTextInfo)) {
                                    ToastUtils.getInstance().showMessage("必须输入原因");
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    return;
                                }
                                dialog.dismiss();
                                setOnclickListenerBySubmit(json, "" + editTextInfo);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });

                        final MyEditTextDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // For getF15 "1" this posts an approval as code 2603, with id_2 as quoteId and the
                // row's getF1 as applyId; other rows go through the shared accept path, which
                // replies as 2602.
                submit_go.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 申请
                        if (json.getF15().equals("1")) {
                            String url = (String) getString(R.string.url_bond_firm_approve);
                            Map<String, String> param = new HashMap<String, String>();
                            param.put("quoteId", id_2);
                            param.put("applyId", json.getF1());
                            param.put("initialDirection", "0");
                            HttpHelper.setURLForRequest(url, param, 2603);
                        } else {
                            setOnclickListenerBySubmit(json, null);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                // Declining also needs a non-blank reason. The quoteId/applyId order follows
                // initialDirection in the same way as setOnclickListenerBySubmit, and both
                // endpoints reply as 2604.
                submit_disagree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final MyEditTextDialog.Builder builder = new MyEditTextDialog.Builder(BondFirmDetial2Activity.this);
                        builder.setTitle(null);
                        builder.setMessage("尊敬的客户：\n        请简述放弃本次交易的原因，以便我们更好的为您服务！");
                        builder.setLeftText("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });
                        builder.setRightText("提交", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                String editTextInfo = builder.getEditTextInfo();
                                if (StringUtils.isBlank(editTextInfo)) {
                                    ToastUtils.getInstance().showMessage("必须输入原因");
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                    return;
                                }
                                dialog.dismiss();
                                String url = (String) getString(R.string.url_bond_firm_approve_disagree);
                                Map<String, String> param = new HashMap<String, String>();
                                if (initialDirection.equals("0")) {
                                    param.put("quoteId", id_2);//报价ID
                                    param.put("applyId", json.getF1());//申请ID
                                } else {
                                    param.put("quoteId", json.getF1());
                                    param.put("applyId", id_2);
                                }
                                // getF15 "1" uses the disagree endpoint with initialDirection "0";
                                // any other value uses the decline endpoint that
                                // setOnclickListenerBySubmit uses, with "1".
                                if (json.getF15().equals("1")) {
                                    url = (String) getString(R.string.url_bond_firm_approve_disagree);
                                    param.put("initialDirection", "0");
                                } else {
                                    url = (String) getString(R.string.url_bond_firm_no);
                                    param.put("initialDirection", "1");
                                }
                                param.put("reason", editTextInfo);
                                HttpHelper.setURLForRequest(url, param, 2604);

                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        });

                        final MyEditTextDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.setCancelable(true);
                        dialog.show();

                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                if (json.getF12() != null && json.getF13() != null && !"".equals(json.getF12())) {
                    if ("".equals(json.getF13())) {
                    }
                }
                if (json.getF7() != null && json.getF8() != null && !"".equals(json.getF17())) {
                    if ("".equals(json.getF18())) {
                    }
                }

                // Each call button reads its own number, getF13 or getF18, at the moment it is
                // tapped.
                phone_show_get.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.call(json.getF13());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                phone_show_get_end.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        PhoneUtils.call(json.getF18());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            }
        };

        mBinding.recycleView.setAdapter(mAdapter);
        // Before the two requests go out, notHaveBean is cleared so the empty-result logic starts
        // fresh for this pair of replies.
        if (id_2 == null || id_2.equals("")) {
        } else {
            notHaveBean = false;
            getDetialInfo();
            getRecommendList();
        }
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // The title bar's back button only closes this activity.
        mBinding.inTitle.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void goNextDay(DepositHallBuyBean.DataBean json, String reason) {

        if (json.getF1().equals(json.getF15())) {
            ARouterGoHelper.goDepositGoNextDayActivity(json.getF15(), json.getF16(), json.getF16(),
                    json.getF2(), json.getAF10(), json.getF12(), json.getAF11(), json.getF36(), reason);
        } else {
            ARouterGoHelper.goDepositGoNextDayActivity(json.getF15(), json.getF16(), json.getF15(),
                    json.getF2(), json.getAF10(), json.getF12(), json.getAF11(), json.getF36(), reason);
        }
        ARouterGoHelper.goDepositGoNextDayActivity(json.getF15(), json.getF16(), "discussId",
                json.getF2(), json.getAF10(), json.getF12(), json.getAF11(), json.getF36(), reason);
    }

    /**
     * 拆入  0
     * 拆出  1
     * 申请 0 （放弃 申请 同意）
     * 购买 1 （放弃 购买 同意）
     *
     * @param json
     * @param reason 放弃原因，为 null 时表示同意
     */
    public void setOnclickListenerBySubmit(DepositHallBuyBean.DataBean json, String reason) {
        // A null reason selects the ok endpoint; any other value, even an empty string, selects
        // the decline endpoint and is sent as the reason.
        String url;
        Map<String, String> param = new HashMap<String, String>();

        if (reason == null) {
            url = (String) getString(R.string.url_bond_firm_ok);
        } else {
            url = (String) getString(R.string.url_bond_firm_no);
            param.put("reason", reason);
        }

        // With initialDirection "0" this screen's id is the quote and the row's getF1 is the
        // application; otherwise the roles swap. For example, id_2 "Q1" and getF1 "A7" give
        // quoteId Q1 and applyId A7 under "0", and quoteId A7 and applyId Q1 otherwise.
        if (initialDirection.equals("0")) {
            param.put("quoteId", id_2);
            param.put("applyId", json.getF1());
        } else {
            param.put("quoteId", json.getF1());
            param.put("applyId", id_2);
        }

        // This parameter follows the row rather than the screen: getF15 "1" sends "0" and any
        // other value sends "1".
        if (json.getF15().equals("1")) {
            param.put("initialDirection", "0");
        } else {
            param.put("initialDirection", "1");
        }

        // The reply arrives as 2602, and the success handler reloads both lists without reading a
        // success field.
        HttpHelper.setURLForRequest(url, param, 2602);
    }

    /**
     * Shared by the 2404 and 2601 handlers. Each reload clears it, an empty reply sets it, and an
     * empty reply that arrives while it is already set shows a dialog that closes the screen. For
     * example, if 2404 returns no rows the flag is set and an empty 2601 then shows the dialog; if
     * 2404 had rows the flag is cleared and the empty 2601 only sets it.
     */
    boolean notHaveBean;

    /**
     * Marks a load in progress, so onRefresh is ignored until a 2404 or 2601 reply or an error
     * clears the flag through goCleanPossing.
     */
    public void getDetialInfo() {
        String url = (String) getString(R.string.url_bond_firm_handle_list);
        Map<String, String> param = new HashMap<String, String>();
        ispossing = true;
        param.put("id", id_2);
        param.put("initialDirection", initialDirection);    //0是申请，1是购买
        HttpHelper.setURLForRequest(url, param, 2404);
    }

    /**
     * The direction, bond key and quote id sent here come unchanged from the intent extras.
     */
    public void getRecommendList() {
        String url = (String) getString(R.string.url_bond_push_list);
        Map<String, String> param = new HashMap<String, String>();
        ispossing = true;
        param.put("quoteId", id_2);
        param.put("bondKey", bondKey);
        param.put("direction", direction);//0拆入，1拆出
        HttpHelper.setURLForRequest(url, param, 2601);
    }

    /**
     * Handles failures only for codes 2404, 2601, 2603 and 2604. It clears the progress flag and
     * the spinner, then shows the server message if there is one, otherwise a fixed message for
     * response code 3 or 6; other codes get no feedback here.
     */
    public void getJsonError(int whatOfConn, int responseCode, String errorMsg) {
        if (2404 == whatOfConn
                || 2601 == whatOfConn
                || 2603 == whatOfConn
                || 2604 == whatOfConn) {
            goCleanPossing();
            if (errorMsg != null && !errorMsg.equals("")) {
                ToastUtils.getInstance().showMessage(errorMsg);
            } else if (responseCode == 3) {
                ToastUtils.getInstance().showMessage("服务器维护中，请稍后再试！");
            } else if (responseCode == 6) {
                ToastUtils.getInstance().showMessage("参数不全");
            }
            return;
        }
    }

    /**
     * mPushAdapter is replaced by a new BondPushListAdapter on every 2601 reply that has data, and
     * it stays null until the first such reply.
     */
    private BondPushListAdapter mPushAdapter;
    DepositHallBuyBean pushBean;
    CommonAdapter<DepositHallBuyBean.DataBean> mAdapter;
    ArrayList<DepositHallBuyBean.DataBean> mArrayList;

    /**
     * Every HTTP reply on the bus comes here. The payload is parsed before the result flag is
     * checked, failures go to getJsonError, and successes are dispatched by request code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CommonHttpEvent messageEvent) {
        int what = messageEvent.getWhat();
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(messageEvent.getjObj());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (!messageEvent.isResultOK()) {
            getJsonError(what, messageEvent.getResponseCode(), messageEvent.getErrorMsg());
            return;
        }
        switch (what) {
            case 2404:
                goCleanPossing();
                DepositHallBuyBean bean = gson.fromJson(jObj.toString(), DepositHallBuyBean.class);
                // mArrayList is reset before the check. The adapter gets the reply's rows only
                // when there are some; with no rows it is not given new data and only the section
                // header is hidden.
                mArrayList = new ArrayList<>();
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    notHaveBean = false;
                    mBinding.recommendLl1.setVisibility(View.VISIBLE);
                    mBinding.recommendNumber1.setText(bean.getData().size() + "笔");
                    mArrayList = bean.getData();
                    mAdapter.setNewDatas(mArrayList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (notHaveBean) {
                        DialogManager.showConfirmDialog(this,
                                "尊敬的客户：", "您的报单暂无申购申请。", "", "我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();
                    }
                    notHaveBean = true;
                    mBinding.recommendLl1.setVisibility(View.GONE);
                }
                break;

            case 2603:
                // success is compared as text through optString, so both a JSON boolean true and
                // the string "true" match.
                if ("true".equals(jObj.optString("success"))) {
                    builder = new MyDialog.Builder(this);
                    builder.setTitle("交易确认通知");
                    builder.setMessage("您的" + bondName + "报单已提交成功。");
                    builder.setLeftText("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    });

                    // The dialog is stored in the field that the timer reads when it finishes, so
                    // the timer started on the next line closes this dialog.
                    dialog = builder.create();
                    dialog.setCanceledOnTouchOutside(true);
                    dialog.setCancelable(true);
                    dialog.show();
                    timer.start();
                    notHaveBean = false;
                    getDetialInfo();
                    getRecommendList();
                } else {
                    DialogManager.showConfirmDialog(this, jObj.optString("errorMsg")).show();
                }
                break;
            case 2604:
                if ("true".equals(jObj.optString("success"))) {
                    ToastUtils.getInstance().showMessage("提交成功");
                    notHaveBean = false;
                    getDetialInfo();
                    getRecommendList();
                } else {
                    DialogManager.showConfirmDialog(this, jObj.optString("errorMsg")).show();
                }
                break;

            // Both 2602 and 2605 treat any OK result as success without reading a success field,
            // then reload both lists.
            case 2602:
                ToastUtils.getInstance().showMessage("提交成功");
                notHaveBean = false;
                getDetialInfo();
                getRecommendList();
                break;
            case 2605:
                ToastUtils.getInstance().showMessage("提交成功");
                notHaveBean = false;
                getDetialInfo();
                getRecommendList();
                break;
            case 2601:
                goCleanPossing();
                pushBean = gson.fromJson(jObj.toString(), DepositHallBuyBean.class);
                if (pushBean != null && pushBean.getData() != null && pushBean.getData().size() > 0) {
                    // Recommended entries are shown only when isShowRecom is set. Otherwise a
                    // non-empty reply counts as empty for the notHaveBean dialog and the section
                    // stays hidden, although the count and the adapter below are still filled.
                    if (isShowRecom) {
                        notHaveBean = false;
                        mBinding.recommendLl2.setVisibility(View.VISIBLE);
                        mBinding.recycleViewRecommend.setVisibility(View.VISIBLE);
                    } else {
                        if (notHaveBean) {
                            DialogManager.showConfirmDialog(this,
                                    "尊敬的客户：", "您的报单暂无申购申请。", "", "我知道了", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            finish();
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        }
                                    }).show();
                        }
                        notHaveBean = true;
                        mBinding.recommendLl2.setVisibility(View.GONE);
                        mBinding.recycleViewRecommend.setVisibility(View.GONE);
                    }
                    mBinding.recommendNumber2.setText(pushBean.getData().size() + "笔");

                    pushBean.setShowItem(-1);
                    mPushAdapter = new BondPushListAdapter(1);
                    mBinding.recycleViewRecommend.setAdapter(mPushAdapter);
                    mPushAdapter.setData(pushBean);
                    mPushAdapter.notifyDataSetChanged();
                } else {
                    if (notHaveBean) {
                        DialogManager.showConfirmDialog(this,
                                "尊敬的客户：", "您的报单暂无申购申请。", "", "我知道了", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    }
                                }).show();
                    }
                    notHaveBean = true;
                    mBinding.recommendLl2.setVisibility(View.GONE);
                    mBinding.recycleViewRecommend.setVisibility(View.GONE);

                }
                break;

        }
    }

    @Override
    public void onSyncLiveDataInit(int type) {

    }

    boolean ispossing = false;

    /**
     * A pull is ignored while a load is pending; otherwise it clears notHaveBean and sends both
     * requests again.
     */
    @Override
    public void onRefresh() {
        if (ispossing) {
            return;
        }
        ispossing = true;
        notHaveBean = false;
        getDetialInfo();
        getRecommendList();
    }

    /**
     * Called by the 2404 and 2601 handlers and by getJsonError; it stops the spinner only if the
     * spinner is showing.
     */
    public void goCleanPossing() {
        ispossing = false;
        if (mBinding.swipeContainer.isRefreshing()) {
            mBinding.swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Position of the single expanded row, or -1 for none; a reload does not reset it.
     */
    private int num_choose = -1;

    /**
     * convert indexes these arrays with the parsed getF14 value, and both arrays hold the same
     * eight labels.
     */
    String[] ApplyDate = {"待撮合", "交易中", "放弃", "已交易", "违约", "待撮合", "已完成", "违约"};
    String[] BuyDate = {"待撮合", "交易中", "放弃", "已交易", "违约", "待撮合", "已完成", "违约"};

    /**
     * Rebinds the recommendation list; mPushAdapter is null until a 2601 reply with data has
     * arrived.
     */
    public void recOnref() {
        mPushAdapter.notifyDataSetChanged();
    }

    /**
     * Approves a recommended entry. Unlike setOnclickListenerBySubmit, the order here is fixed:
     * id_2 is the applyId and the entry's getF1 is the quoteId, and the 2605 reply reloads both
     * lists.
     */
    public void doaction(DepositHallBuyBean.DataBean json) {
        String url = (String) getString(R.string.url_bond_push_approve);
        Map<String, String> param = new HashMap<String, String>();
        param.put("applyId", id_2);
        param.put("quoteId", json.getF1());
        HttpHelper.setURLForRequest(url, param, 2605);
    }

    /**
     * Code 14413 on the JSON event bus triggers the same reload as a successful submission; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(JsonObjectEvent event) {
        switch (event.getWhat()) {

            case 14413:
                notHaveBean = false;
                getDetialInfo();
                getRecommendList();
                break;
        }
    }

}
