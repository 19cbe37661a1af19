/*
 * Binds broadcast-group rows, each showing the group name and routing to a broadcast detail screen
 * with the BcGroup when tapped. The divider is hidden only on the last row. Each row holder builds
 * a CommonAlertDialog once, when it is created. The placeholder view holder links to the shared
 * create-group route with type 2. Unlike the group chat adapter, this class does not override
 * isEmptyViewEnabled.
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
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.telrenix.R;
import com.telrenix.databinding.ImFriendGroupBcItemBinding;
import com.telrenix.repository.entity.BcGroup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * Non-paginated adapter whose rows hold BcGroup data.
 */
public class IMGroupSendAdapter extends BaseNoPaginationListAdapter {
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int i) {
        // The parent's context is passed first, ahead of the inflated row, matching the holder's
        // constructor order.
        return new IMGroupSendViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_friend_group_bc_item, parent, false));
    }

    class IMGroupSendViewHolder extends BaseListViewHolder<BcGroup> {
        private ImFriendGroupBcItemBinding mBinding;
        private Context mContext;
        private CommonAlertDialog mDialog;

        public IMGroupSendViewHolder(Context context, View itemView) {
            super(itemView);
            this.mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
            // The dialog is built once per holder at creation, not on each bind, so recycled rows
            // reuse it.
            mDialog = new CommonAlertDialog(mContext).builder();
        }

        @Override
        public void updateData(BcGroup data, BaseListAdapterItemProperty itemProperty, int position) {

            // The listener is reset on each bind so a recycled row routes with its current BcGroup
            // under "groupbean", the same key the group chat adapter uses for its own route.
            mBinding.friendGroupItem.setOnClickListener(view -> {
                ARouter.getInstance().build("/im/imBcdetailInfo").withSerializable("groupbean", data).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            mBinding.tvName.setText(data.getBcGroupName() + " ");
            // Only the final row hides its divider. Every other row sets it back to visible.
            if (position == getAdapterData().size() - 1) {
                // Example: with four groups, only position 3 hides the divider. Setting visibility
                // in both branches clears any state left from a recycled row.
                mBinding.divide.setVisibility(View.INVISIBLE);
            } else {
                mBinding.divide.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public boolean isCompleteViewEnabled() {
        // Turns off the base adapter's complete view for this list.
        return false;
    }

    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        return new MyEmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_no_data, parent, false));
    }

    /**
     * 自定义数据为空时的占位页面
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        private View container;
        private Context mContext;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            // Inflated without being attached, so getRootView yields itemView itself.
            container = itemView.getRootView();
            mContext = itemView.getContext();
        }

        @Override
        public void updateData(String data, BaseListAdapterItemProperty itemProperty, int position) {
            if (container != null) {
                // Match-parent params stretch the placeholder over the list area.
                TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(lp);
                TextView tvTips = container.findViewById(R.id.tips);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("暂无任何群发组，请先创建群发组");
                // The tip has 15 characters, and the span starts at length minus 5, covering
                // indices 10 to 15. That is one character more than the other placeholders because
                // the trailing words are longer.
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // Type 2 tells the shared create route to build a broadcast group rather
                        // than the chat group built with type 1.
                        ARouter.getInstance().build("/im/imCreateNewGroup").withInt("type", 2).navigation();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // Draws the link in the toolbar color with an underline, after super
                        // applies the default link style.
                        ds.setColor(mContext.getResources().getColor(R.color.im_toolbar_bg_color));
                        ds.setUnderlineText(true);
                    }
                }, spannableStringBuilder.length() - 5, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvTips.setHighlightColor(Color.TRANSPARENT);
                tvTips.setText(spannableStringBuilder);
                // Lets the TextView pass taps to the ClickableSpan; the transparent highlight set
                // above hides the press flash.
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
