/*
 * Lists group members for an @-mention picker, in the adapter data's order. A row shows a letter
 * header only when it is the first row whose order-name pinyin starts with that letter; this is
 * found by a linear scan of the adapter data on each bind. A member with memberId "0" is shown as
 * the "@所有人" row with no header. A member with id 0 gets no avatar. Taps hand the bound member to
 * an optional listener.
 */
package com.telrenix.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.telrenix.R;
import com.telrenix.databinding.ImItemChatAtSelectBinding;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.tool.IMUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IMChatAtSelectAdapter extends BaseNoPaginationListAdapter {
    /**
     * Optional; while null, a tap is only tracked.
     */
    private IOnItemClickListener mListener;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int position) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_chat_at_select, parent, false);
        return new GroupMemberSelectViewHolder(itemView);
    }

    public class GroupMemberSelectViewHolder extends BaseListViewHolder<GroupMember> {

        ImItemChatAtSelectBinding mBinding;
        Context mContext;

        public GroupMemberSelectViewHolder(@NonNull View itemView) {
            super(itemView);

            // Binds the generated layout binding to the inflated row, so fields such as tvCatalog
            // and itemLayout come from im_item_chat_at_select.
            mBinding = DataBindingUtil.bind(itemView);
            mContext = itemView.getContext();
        }

        @Override
        public void updateData(final GroupMember itembean, BaseListAdapterItemProperty property, final int position) {

            GroupMember member = itembean;

            // Grouping uses only the first letter of the pinyin order name.
            String orderNamePinYin = IMUtils.getFirstLetter(itembean.getOrderNamePinYin());

            int sectionForPosition = getPositionForSection4Group(orderNamePinYin);

            // For first letters A, A, B, row 0 shows header "A", row 1 shows none and row 2 shows
            // "B". A result of -1 never equals a row position, so no header is shown then.
            if (position == sectionForPosition) {

                mBinding.tvCatalog.setVisibility(View.VISIBLE);
                mBinding.tvCatalog.setText(orderNamePinYin.toUpperCase());
                mBinding.firstLine.setVisibility(View.VISIBLE);
            } else {

                mBinding.tvCatalog.setVisibility(View.GONE);
                mBinding.firstLine.setVisibility(View.INVISIBLE);
            }

            // The top separator is hidden on the very first row.
            if (position == 0) {
                mBinding.firstLineLl.setVisibility(View.INVISIBLE);
            } else {
                mBinding.firstLineLl.setVisibility(View.VISIBLE);
            }

            // This check runs after the header logic, so it overrides any header the "0" row would
            // get.
            if ("0".equals(itembean.getMemberId())) {
                mBinding.tvCatalog.setVisibility(View.GONE);
                mBinding.tvName.setText("@所有人");
            } else {
                mBinding.tvName.setText(IMUtils.isOrnot(itembean.getNickname(), itembean.getName()));
            }

            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);

            // An id of 0 hides the image view instead of loading an icon.
            if (itembean.getId() != 0) {
                mBinding.imageView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(itembean.getIconUrl(), mBinding.imageView, options);
            } else {
                mBinding.imageView.setVisibility(View.GONE);

            }

            mBinding.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if (mListener != null) {
                        // Passes the member bound in this call; listener changes made later still
                        // apply because mListener is read at tap time.
                        mListener.onClicked(member);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * 根据首字母获取该分组的position
     */
    public int getPositionForSection4Group(String orderNamePinYin) {
        // Returns the index of the first row whose pinyin starts with the given letter, comparing
        // without case, or -1 if the data is empty or no row matches. Each bind scans from the
        // start, so cost grows with the list length.
        List<BaseListAdapterItemEntity> data = getAdapterData();
        for (int i = 0; i < getItemCount(); i++) {

            if (IMUtils.isEmpty(data)) {
                return -1;
            }
            // The cast requires every adapter entry's data to be a GroupMember.
            String itemFirstLetter = ((GroupMember) data.get(i).getData()).getOrderNamePinYin();
            itemFirstLetter = IMUtils.getFirstLetter(itemFirstLetter);
            if (orderNamePinYin.equalsIgnoreCase(itemFirstLetter)) {
                return i;
            }
        }
        return -1;
    }

    public interface IOnItemClickListener {
        void onClicked(GroupMember groupMember);
    }

    /**
     * Replaces any earlier listener; null turns tap callbacks off.
     */
    public void setListener(IOnItemClickListener listener) {
        this.mListener = listener;

    }
}
