/*
 * Renders one JSON record as a list row with a summary strip and a collapsible detail panel, and
 * can open a chat with the record's poster. The constructor binds the views and installs a row
 * click handler that reports the position and the panel's current state to an OnExpandListener.
 * updateData then shows or hides the panel from the record's "expand" flag, so the open or closed
 * state comes from the data and not from the holder. Binding must finish before updateData, since
 * every step writes to bound views.
 */
package com.sybero.pbd.widget.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd.R;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.pbd.widget.recyclefactory.RecycleViewHolderFactory;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.CheckUtils;
import com.telrenix.repository.FriendRepository;
import com.telrenix.repository.entity.Friend;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.worker.FriendWorker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BillHallPostBuyBackViewHolder extends RecycleViewHolderFactory.AbstractRecyleViewHolder<JSONObject> {

    @BindView(R.id.expand)
    RelativeLayout mExpand;
    @BindView(R.id.divider)
    View mDivider;
    @BindView(R.id.layout)
    LinearLayout mLayout;

    /**
     * Called on a row click with the holder position; isOpen is true when the expand panel was
     * visible at the moment of the click, which is the state before any change.
     */
    public interface OnExpandListener {
        void onExpand(int position, boolean isOpen);
    }

    private Context mContext;

    @BindView(R.id.item_go_tell)
    TextView item_go_tell;
    @BindView(R.id.item_detial_info)
    TextView item_detial_info;
    @BindView(R.id.item_qq)
    TextView item_qq;
    @BindView(R.id.item_telephone)
    TextView item_telephone;
    @BindView(R.id.item_name)
    TextView item_name;
    @BindView(R.id.item_amt)
    TextView item_amt;
    @BindView(R.id.item_yapiao)
    TextView item_yapiao;
    @BindView(R.id.item_wx)
    TextView item_wx;
    @BindView(R.id.item_contact)
    TextView item_contact;
    @BindView(R.id.item_rate)
    TextView item_rate;
    @BindView(R.id.item_limit)
    TextView item_limit;
    @BindView(R.id.item_time)
    TextView item_time;
    @BindView(R.id.item_buyer)
    TextView item_buyer;
    @BindView(R.id.item_title_4)
    TextView mItemTitle4;
    @BindView(R.id.item_title_3)
    TextView mItemTitle3;
    @BindView(R.id.item_title_2)
    TextView mItemTitle2;
    @BindView(R.id.item_title_1)
    TextView mItemTitle1;
    @BindView(R.id.item_title_1_iv)
    ImageView mItemTitle1Iv;
    @BindView(R.id.item_title_0)
    TextView mItemTitle0;
    private OnExpandListener onExpandListener;

    /**
     * The click handler reads this field at click time, so it can be set or replaced after
     * construction; while it is null, a row click only reaches the analytics tracker.
     */
    public void setOnExpandListener(OnExpandListener onExpandListener) {
        this.onExpandListener = onExpandListener;
    }
    @BindView(R.id.divider_out)
    View mDividerOut;

    public BillHallPostBuyBackViewHolder(Context context, View itemView) {
        super(itemView);
        mContext=context;
        // Fills the @BindView fields from itemView, which must happen before updateData touches
        // any of them.
        ButterKnife.bind(this, itemView);

        itemView.setOnClickListener(v -> {
            RelativeLayout expandView = v.findViewById(R.id.expand);
            if(onExpandListener != null)
                onExpandListener.onExpand(getPosition(), expandView.getVisibility() == View.VISIBLE);
            // Passes the click to the Sensors Data tracker, whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void updateData(JSONObject data, int position) {

        // A null record leaves every view as the previous bind left it.
        if (data == null) {
            return;
        }

        // optBoolean gives false for a missing key, so a record without "expand" renders
        // collapsed, with the other background, the outer divider shown, and the panel and inner
        // divider gone.
        if (data.optBoolean("expand")) {
            mLayout.setBackgroundColor(Color.parseColor("#f6fafc"));
            mDivider.setVisibility(View.VISIBLE);
            mDividerOut.setVisibility(View.GONE);
            mExpand.setVisibility(View.VISIBLE);
            mExpand.setTag("expand");
        } else {
            mLayout.setBackgroundColor(Color.parseColor("#e9f3fc"));
            mDivider.setVisibility(View.GONE);
            mDividerOut.setVisibility(View.VISIBLE);
            mExpand.setVisibility(View.GONE);
            mExpand.setTag("expand");
        }
        // optString gives "" for a missing key, so only an explicit "0" hides the icon; INVISIBLE
        // keeps its space so the row's layout does not shift.
        if (data.optString("source").equals("0")) {
            mItemTitle1Iv.setVisibility(View.INVISIBLE);
        } else {
            mItemTitle1Iv.setVisibility(View.VISIBLE);
        }


        // The summary cells reuse keys that the detail panel also shows; each value goes to
        // CommonUtils.formatNull with "--" as the second argument.
        mItemTitle0.setText(CommonUtils.formatNull(data.optString("deadLine"), "--"));

        mItemTitle1.setText(CommonUtils.formatNull(data.optString("bankName"), "--"));

        mItemTitle2.setText(CommonUtils.formatNull(data.optString("amount"), "--"));

        mItemTitle3.setText(CommonUtils.formatNull(data.optString("rate"), "--"));
        mItemTitle4.setText(CommonUtils.formatNull(data.optString("desc"), "--"));

        item_buyer.setText(CommonUtils.formatNull(data.optString("bankName"), "--"));
        item_time.setText(CommonUtils.formatNull(data.optString("createTime"), "--"));
        item_limit.setText(CommonUtils.formatNull(data.optString("deadLine"), "--"));
        item_rate.setText(CommonUtils.formatNull(data.optString("rate"), "--"));
        item_contact.setText(CommonUtils.formatNull(data.optString("phone"), "--"));
        item_wx.setText(CommonUtils.formatNull(data.optString("weChat"), "--"));
        item_yapiao.setText(CommonUtils.formatNull(data.optString("yaPiao"), "--"));
        item_amt.setText(CommonUtils.formatNull(data.optString("amount"), "--"));
        item_name.setText(CommonUtils.formatNull(data.optString("linkman"), "--"));
        item_telephone.setText(CommonUtils.formatNull(data.optString("telephone"), "--"));
        item_qq.setText(CommonUtils.formatNull(data.optString("qq"), "--"));
        item_detial_info.setText(CommonUtils.formatNull(data.optString("desc"), "--"));
        // The chat button shows only when userId passes CheckUtils.isNumber, differs as a string
        // from the logged-in user's id, and source is not "0"; for example, userId "1024" with
        // source "1" and a different login id shows it.
        if(CheckUtils.isNumber(data.optString("userId")) && !data.optString("userId").equals(LoginWaiter.getUserId()) && !data.optString("source").equals("0")){
            long userId = Long.parseLong(data.optString("userId"));
            item_go_tell.setVisibility(View.VISIBLE);
            // A new listener is attached on each bind, so the captured userId matches the current
            // record.
            item_go_tell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Friend friend = FriendRepository.getInstance(AppUtils.getApplication()).getFriendDetail(userId+"");
                    // With no stored friend, it requests user info for this single id, passing a
                    // one-element list and null as the third argument, and does not navigate on
                    // this click.
                    if(friend == null){
                        List<Long> list = new ArrayList<>();
                        list.add(userId);
                        FriendWorker.checkOutUserInfoForBuddyChatMsgSndNtf(AppUtils.getApplication(),list,null);
                    }else{
                        // Opens the chat route and passes the Friend as a serializable extra under
                        // "friend".
                        ARouter.getInstance().build("/im/imChatWithFriendAC").withSerializable("friend",friend).navigation();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }else{
            item_go_tell.setVisibility(View.GONE);
        }
    }

    public void setShowStyle() {

    }
}
