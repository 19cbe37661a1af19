/*
 * Binds group chat rows, each showing the group name and routing to a group info screen with the
 * Group when tapped. The divider is hidden only on the last row. The placeholder view holder shows
 * a tip whose trailing words route to the create-group screen with type 1. The empty view is
 * switched on through isEmptyViewEnabled.
 */
package com.telrenix.widget.recycl_view.adapter.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.telrenix.R;
import com.telrenix.databinding.ImFriendGroupItemBinding;
import com.telrenix.repository.entity.Group;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Non-paginated list adapter; the rows and the empty state are supplied by the two nested holders.
 */
public class IMGroupChatAdapter extends BaseNoPaginationListAdapter {
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int i) {
        // The layout is inflated without being attached, and the holder takes its context from the
        // item view.
        return new IMGroupChatViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_friend_group_item, parent, false));
    }

    class IMGroupChatViewHolder extends BaseListViewHolder<Group> {
        private ImFriendGroupItemBinding mBinding;
        private Context mContext;

        public IMGroupChatViewHolder(View itemView) {
            super(itemView);
            // Binds the already inflated row view to its generated binding class.
            mBinding = DataBindingUtil.bind(itemView);
            mContext = itemView.getContext();
        }

        @Override
        public void updateData(Group data, BaseListAdapterItemProperty itemProperty, int position) {

            mBinding.tvName.setText(data.getGroupName());
            // The listener is replaced on every bind so a recycled row routes with its current
            // Group, passed under the key "groupbean".
            mBinding.friendGroupItem.setOnClickListener(view -> {
                ARouter.getInstance().build("/im/imGroupChatInfoAc").withSerializable("groupbean", data).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Only the final row hides its divider. Every other row shows it.
            if (position == getAdapterData().size() - 1) {
                // Example: with three groups, position 2 hides the divider while 0 and 1 show it.
                // Both branches set the visibility, so a recycled row never keeps the previous
                // state.
                mBinding.divide.setVisibility(View.INVISIBLE);
            } else {
                mBinding.divide.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        return new MyEmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_no_data, parent, false));
    }

    @Override
    public boolean isEmptyViewEnabled() {
        // Turns on the base adapter's empty view, so the placeholder holder below can be used.
        return true;
    }

    /**
     * 自定义数据为空时的占位页面
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        private View container;
        private Context mContext;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            // The view was inflated without being attached, so getRootView returns itemView itself
            // here.
            container = itemView.getRootView();
            mContext = itemView.getContext();
        }

        @Override
        public void updateData(String data, BaseListAdapterItemProperty itemProperty, int position) {
            if (container != null) {
                TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Match-parent layout params make the placeholder fill the list area.
                container.setLayoutParams(lp);
                TextView tvTips = container.findViewById(R.id.tips);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("暂无任何群聊，请先创建群聊");
                // The span covers the last four of the tip's 13 characters, indices 9 to 13,
                // making only the trailing words clickable.
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Passes type 1 to the shared create route; the group-send placeholder
                        // uses the same route with type 2.
                        ARouter.getInstance().build("/im/imCreateNewGroup").withInt("type", 1).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // super keeps default link drawing before the toolbar color and underline
                        // are applied.
                        ds.setColor(mContext.getResources().getColor(R.color.im_toolbar_bg_color));
                        ds.setUnderlineText(true);
                    }
                }, spannableStringBuilder.length() - 4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A transparent highlight hides the tap flash on the link.
                tvTips.setHighlightColor(Color.TRANSPARENT);
                tvTips.setText(spannableStringBuilder);
                // LinkMovementMethod is required for the ClickableSpan to receive taps.
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
