/*
 * Shows a read-only list of bills for a fast discount, with a collapsible tips panel, and sends
 * the user back to the bill-states screen. initDate reads the list and routing values from the
 * Intent. initView builds the adapter and, only when arriving from a deal, posts request 1741,
 * whose reply reaches onEventMainThread and refreshAdapterByData and replaces the list. Tapping
 * the tips handle or confirm runs a slide animation followed by an icon rotation, and the
 * rotation's end flips isShowTips and re-enables both controls. Back, from the toolbar or the
 * footer link, passes the four page positions and the state onward and posts a refresh event.
 */
package com.sybero.pbd.ui.business.bill.firm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.io.RequestManager;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd_common.http.CommonCallBack;
import com.sybero.pbd_common.http.CommonHttpEvent;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class BillFirmFastDiscountActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.show_tips_img)
    ImageView showTipsImg;
    @BindView(R.id.show_tips_text)
    TextView showTipsText;
    @BindView(R.id.show_tips)
    LinearLayout showTips;
    @BindView(R.id.confirm)
    TextView confirm;
    @BindView(R.id.layout_tips)
    LinearLayout layoutTips;
    @BindView(R.id.layout_tips_msg)
    LinearLayout layoutTipsMsg;
    /**
     * True while the tips panel sits in its open position; it is flipped only at the end of
     * rotateImg, after both animations have finished.
     */
    boolean isShowTips = true;
    /**
     * Created in initAdapter; its data starts as the Intent's parcelable list and is replaced by
     * refreshAdapterByData or cleared after a failed request.
     */
    private BaseQuickAdapter<BillParModel, BaseViewHolder> adapter;
    private ArrayList<BillParModel> modelList;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Request parameters for getListInfo, read from the Intent; direction defaults to "0" and the
     * three ids to empty strings.
     */
    String direction;
    String ebaid;
    String buyid;
    String saleid;
    private int currentStates;
    private boolean processing;

    /**
     * Positions handed in by the calling screen and passed back unchanged in onBackPressed;
     * currentP2 defaults to 1, the others to 0.
     */
    private int currentP1;
    private int currentP2;
    private int currentP3;
    private int currentP4;
    /**
     * Set from the response's data.certId in refreshAdapterByData.
     */
    String certId;
    /**
     * When true, initView fetches the list from the server instead of showing only the Intent
     * extra.
     */
    private boolean isFromDeal = false;
    /**
     * When true, back skips starting BillFirmStatesActivity and only posts the refresh event.
     */
    private boolean isFromFirmAll = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_bill_firm_fast_discount;
    }

    @Override
    protected void initDate() {
        super.initDate();
        // May be null when the caller passed no BillParModels extra; BaseQuickAdapter treats a
        // null list as empty.
        modelList = getIntent().getParcelableArrayListExtra("BillParModels");
        direction = getStringExtra("direction", "0");
        ebaid = getStringExtra("ebaid", "");
        buyid = getStringExtra("buyid", "");
        saleid = getStringExtra("saleid", "");
        currentStates = getIntExtra("states", 0);
        currentP1 = getIntExtra("currentP1", 0);
        currentP2 = getIntExtra("currentP2", 1);
        currentP3 = getIntExtra("currentP3", 0);
        currentP4 = getIntExtra("currentP4", 0);
        isFromFirmAll = getBooleanExtra("isFromFirmAll", false);
        isFromDeal = getBooleanExtra("isFromDeal", false);
        currentStates = 1;
    }

    @Override
    protected void initView() {
        super.initView();
        layoutTipsMsg.setVisibility(View.VISIBLE);
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.setAdapter(adapter);
        initAdapter();
        // Only the deal entry path asks the server; other callers show the list passed in the
        // Intent.
        if (isFromDeal) {
            getListInfo();
        }
    }

    /**
     * Posts the four routing values to the bill info list endpoint under code 1741, the same code
     * onEventMainThread matches to pick up the reply.
     */
    public void getListInfo() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_bill_fumin_bill_info_list);
        HashMap<String, String> params = new HashMap<>();
        params.put("direction", direction);
        params.put("ebaid", ebaid);
        params.put("buyid", buyid);
        params.put("saleid", saleid);
        RequestManager.setStringRequest(url, RequestMethod.POST, params, 1741, new CommonCallBack());
    }

    /**
     * Handles the toolbar back button, the tips handle and the confirm button; confirm reuses the
     * tips toggle by calling this method again with the showTips view.
     */
    @OnClick({R.id.back, R.id.show_tips, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.show_tips:
                // Both toggles stay disabled until rotateImg ends, so a second tap cannot start a
                // new slide while one is still running.
                confirm.setEnabled(false);
                showTips.setEnabled(false);
                // Keeps the largest height measured so far, so the slide distance never shrinks;
                // getHeight ignores translationY, so the panel's own movement does not change it.
                layoutTipsHeight = Math.max(layoutTipsHeight, layoutTips.getHeight());
                showTipsHeight = Math.max(showTipsHeight, showTips.getHeight());
                // Collapses when open and expands when closed. For example, with a 400 px panel
                // and an 80 px handle, packUpTip slides the panel down from 0 to 320 px, and
                // spreadTip slides it from 320 back to 0.
                if (isShowTips) {
                    packUpTip(layoutTipsHeight, showTipsHeight);
                } else {
                    spreadTip(layoutTipsHeight, showTipsHeight);
                }
                break;
            case R.id.confirm:
                onViewClicked(showTips);
                break;
            default:
        }
    }

    private float layoutTipsHeight;
    private float showTipsHeight;

    /**
     * Turns the arrow half a turn: 0 to 180 when collapsing and 180 to 360 when expanding, so it
     * keeps turning the same way. The end callback sets the label from the old state before
     * flipping isShowTips and re-enabling the controls.
     */
    private void rotateImg() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(showTipsImg, "rotation",
                isShowTips ? 0f : 180f, isShowTips ? 180f : 360f);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The label offers the opposite action: after collapsing it prompts to expand, and
                // after expanding it prompts to collapse.
                showTipsText.setText(isShowTips ? "展开提示" : "收起提示");
                isShowTips = !isShowTips;
                showTips.setEnabled(true);
                confirm.setEnabled(true);
            }
        });
        animator.start();
    }

    /**
     * Slides the panel from its collapsed offset back to 0 over 300 ms and then starts rotateImg,
     * so one toggle takes about 600 ms.
     */
    private void spreadTip(float height, float tipsHeight) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutTips, "translationY",
                height - tipsHeight, 0f);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rotateImg();
            }
        });
        animator.start();
    }

    /**
     * Slides the panel down by height minus tipsHeight, the reverse of spreadTip, then chains
     * rotateImg.
     */
    private void packUpTip(float height, float tipsHeight) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(layoutTips, "translationY",
                0f, height - tipsHeight);
        animator.setDuration(300);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                rotateImg();
            }
        });
        animator.start();
    }

    /**
     * Shared by the toolbar button, the hardware back key and the footer link.
     */
    @Override
    public void onBackPressed() {
        // Callers from the all-firm list only need the refresh event; other callers get a new
        // states screen carrying the state and the four positions.
        if (!isFromFirmAll) {
            Intent intent = new Intent(this, BillFirmStatesActivity.class);
            intent.putExtra("states", currentStates);
            intent.putExtra("currentP1", currentP1);
            intent.putExtra("currentP2", currentP2);
            intent.putExtra("currentP3", currentP3);
            intent.putExtra("currentP4", currentP4);
            startActivity(intent);
        }
        // Posted on every path, with the four positions, a fixed 0 and the state, before the
        // activity finishes.
        EventBus.getDefault().post(new BillFirmRefreshEvent(currentP1, currentP2, currentP3, currentP4, 0, currentStates));
        finish();
    }

    /**
     * Builds the row adapter, adds an underlined go-back footer, binds the adapter to the
     * RecyclerView, sets the empty layout and then adds a second footer.
     */
    private void initAdapter() {
        adapter = new BaseQuickAdapter<BillParModel, BaseViewHolder>(R.layout.item_bill_firm_bill_par, modelList) {
            @Override
            protected void convert(BaseViewHolder helper, BillParModel item) {
                // A blank rate shows "--"; otherwise the value gets a percent sign, so "3.5"
                // becomes "3.5%". The other fields fall back to "--", and the bill number falls
                // back to a not-yet-filled note. setGone takes a visibility flag, so the title and
                // delete button are hidden and the rate row is shown.
                helper.setText(R.id.item_rate, String.format(getString(R.string.string_bill_firm_bill_par_null), CommonUtils.formatNull(item.rate).isEmpty() ? "--" : item.rate + "%"))
                        .setText(R.id.item_amt, String.format(getString(R.string.string_bill_firm_bill_par_amt_all), CommonUtils.formatNull(CommonUtils.formatNumber(item.amt), "--")))
                        .setText(R.id.item_publisher_num, String.format(getString(R.string.string_bill_firm_bill_par_publisher_num_all), CommonUtils.formatNull(item.publisherNum, "--")))
                        .setText(R.id.item_publisher_name_value, String.format(getString(R.string.string_bill_firm_bill_par_null), CommonUtils.formatNull(item.publisherName, "--")))
                        .setText(R.id.item_discount_date, String.format(getString(R.string.string_bill_firm_bill_par_discount_date_all2), CommonUtils.formatNull(item.discountDate, "--")))
                        .setText(R.id.item_expire_date, String.format(getString(R.string.string_bill_firm_bill_par_expire_date_all2), CommonUtils.formatNull(item.expireDate, "--")))
                        .setText(R.id.item_bill_no, String.format(getString(R.string.string_bill_firm_bill_par_null), CommonUtils.formatNull(item.billNo, "暂未填写")))
                        .setGone(R.id.item_title, false)
                        .setGone(R.id.item_rate_layout, true)
                        .setGone(R.id.item_delete, false);

            }
        };

        View foot = LayoutInflater.from(this).inflate(R.layout.view_foot_bill_firm_fast_discount, null);
        TextView goback = foot.findViewById(R.id.go_back);
        goback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // setFlags replaces all paint flags with the underline flag, so the next line turns
        // anti-aliasing back on.
        goback.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        goback.getPaint().setAntiAlias(true);
        adapter.addFooterView(foot);
        adapter.bindToRecyclerView(recycleView);
        // setEmptyView with a layout id inflates against the bound RecyclerView, so it has to
        // follow bindToRecyclerView.
        adapter.setEmptyView(R.layout.shop_item_empty_bg);
        adapter.addFooterView(LayoutInflater.from(this).inflate(R.layout.layout_recycle_foot_view, null));
    }

    @Override
    public void onEventMainThread(CommonHttpEvent event) {
        // Only code 1741 is handled. stateCode 2 with responseCode 0 counts as success; any other
        // result shows the error text and clears the list.
        switch (event.getWhat()) {
            case 1741:
                if (event.getStateCode() == 2 && event.getResponseCode() == 0) {
                    refreshAdapterByData(event, true);
                } else {
                    String msg = RequestManager.getHttpErrorMsg(event);
                    ToastUtils.getInstance().showMessage(msg);
                    adapter.setNewData(null);
                    recycleView.setAdapter(adapter);
                }
                break;
            default:
        }
    }

    /**
     * Rebuilds modelList from data.bills, giving each model its position as index, and stores
     * certId. An empty array yields one placeholder model built with index 0, so a successful
     * reply never leaves the list empty. flag decides whether the adapter receives the new list.
     * Any parse error, including a missing data or bills object, shows the HTTP error message and
     * leaves the adapter unchanged.
     */
    private void refreshAdapterByData(CommonHttpEvent event, boolean flag) {
        try {
            JSONObject data = new JSONObject(event.getjObj()).optJSONObject("data");
            certId = data.optString("certId");
            JSONArray bills = data.optJSONArray("bills");
            modelList = new ArrayList<>();
            for (int i = 0; i < bills.length(); i++) {
                BillParModel model = new BillParModel(i, bills.optJSONObject(i).toString());
                modelList.add(model);
            }
            if (modelList.size() == 0) {
                modelList.add(new BillParModel(modelList.size()));
            }
            if (flag) {
                adapter.setNewData(modelList);
            }
        } catch (Exception e) {
            ToastUtils.getInstance().showMessage(RequestManager.getHttpErrorMsg(event));
        }
    }
}
