/*
 * Binds friend rows in a contact list ordered by pinyin. Each row shows a letter header above the
 * first row of its initial-letter group and a divider when the next row shares its initial.
 * updateData calls getPositionForSection4Group to find the first index with the same initial, and
 * that call also refreshes the shared mDatas field. The divider check later in the same bind reads
 * the next row from mDatas. Tapping a row routes to a detail screen carrying the Friend, and the
 * placeholder view holder links to the add-friend activity.
 */
package com.telrenix.widget.recycl_view.adapter.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.telrenix.R;
import com.telrenix.databinding.ImFriendListItemBinding;
import com.telrenix.repository.entity.Friend;
import com.telrenix.tool.Cn2Spell;
import com.telrenix.tool.IMUtils;
import com.telrenix.ui.activity.IMAddNewFriendActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class IMFriendListFragmentAdapter extends BaseNoPaginationListAdapter {

    /**
     * Cached adapter data, reassigned on every getPositionForSection4Group call; updateData
     * depends on that call happening earlier in the same bind before it reads the next row.
     */
    private List<BaseListAdapterItemEntity<Friend>> mDatas;

    /**
     * Scratch holder for the row after the one being bound; it is overwritten on each bind and
     * means nothing outside it.
     */
    private Friend nextFriend;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int i) {
        // The layout is inflated with attachToRoot false so the recycler can attach the row
        // itself.
        return new IMFriendGroupViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_friend_list_item, parent, false), parent.getContext());
    }

    class IMFriendGroupViewHolder extends BaseListViewHolder<Friend> {
        private ImFriendListItemBinding mBinding;
        private Context mContext;

        public IMFriendGroupViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(Friend data, BaseListAdapterItemProperty itemProperty, int position) {

//                实现根据顺序namepinyin数组生成第一个字母按字典排序的分组布局

            /**
             * 获得该名称的首字母
             */
            String pinyin = IMUtils.getFirstLetter(data.getOrderNamePinYin());
            /**
             * 获取该首字母在列表中第一次出现的位置
             */
            int section = getPositionForSection4Group(pinyin);
            /**
             * section 是以该首字母开头的名称在列表中第一次出现的下标，
             * 如果 section == position，那么当前项就是该分组内的第一个元素，需要显示分组标题
             */
            if (position == section) {
//            第一个分组不显示顶端横线
                if (section != 0) {
                    // Example: with sorted initials A, A, B, row 2 finds section 2 for "B", which
                    // is nonzero, so its top line separates it from group A; row 0 keeps the line
                    // hidden.
                    mBinding.fristLine.setVisibility(View.VISIBLE);
                } else {
                    mBinding.fristLine.setVisibility(View.INVISIBLE);
                }
                mBinding.tvCatalog.setVisibility(View.VISIBLE);
                // The header text is the uppercased initial, so a pinyin starting with "z" shows
                // "Z".
                mBinding.tvCatalog.setText(pinyin.toUpperCase());
            } else {
                // Rows inside a group use GONE for the header so it takes no space, but only
                // INVISIBLE for the top line, which keeps its space.
                mBinding.tvCatalog.setVisibility(View.GONE);
                mBinding.fristLine.setVisibility(View.INVISIBLE);
            }
            mBinding.tvName.setText(IMUtils.isOrnot(IMUtils.isOrnot(data.getRemarkName(), data.getNickname()), data.getName()));

            /**
             * 加载头像的图片
             */
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
            // ImageLoader loads the icon URL asynchronously into the image view, using the options
            // built around the default user icon.
            ImageLoader.getInstance().displayImage(data.getIconUrl(), mBinding.imageView, options);
            // The listener is set again on every bind so a recycled view routes with its current
            // Friend, passed as a Serializable extra under "itemBean".
            mBinding.itemLayout.setOnClickListener(v -> {
                ARouter.getInstance().build("/im/imFriendDetailInfoAC").
                        withSerializable("itemBean", data).navigation();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            String orderNamePinYin = data.getOrderNamePinYin();

//                   如果orderNamePinYin 的第一字母与下一个一样则显示分割线
            mBinding.secondLine.setVisibility(View.INVISIBLE);
            // The divider was reset to hidden just above, so a recycled row never keeps a divider
            // from its old data when this guard fails, for example on an empty pinyin.
            if (!IMUtils.isEmpty(mDatas) && !TextUtils.isEmpty(orderNamePinYin) && position < mDatas.size() - 1) {
                // Safe because the guard above requires position < size - 1. The last row never
                // reaches this comparison and keeps the divider hidden.
                nextFriend = mDatas.get(position + 1).getData();//获取下一个成员
                // The initials here come from Cn2Spell, not IMUtils.getFirstLetter as in the
                // header logic; e.g. initials "z" and "Z" still match because the comparison
                // ignores case.
                if (Cn2Spell.getPinYinFirstLetter(orderNamePinYin).equalsIgnoreCase(Cn2Spell.getPinYinFirstLetter(nextFriend.getOrderNamePinYin()))) {
//                            分割线显示
                    mBinding.secondLine.setVisibility(View.VISIBLE);
                } else {
//                            分割线隐藏
                    mBinding.secondLine.setVisibility(View.INVISIBLE);
                }
            }

        }
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    /**
     * 根据分组的首字母获取其第一次出现在联系人列表中出现的位置
     **/
    public int getPositionForSection4Group(String pinyin) {
        String str;
        // Refreshing the shared field here is what gives updateData a current list for its
        // next-row lookup.
        mDatas = getAdapterData();
        // Linear scan bounded by getItemCount(), returning the first index whose initial matches
        // ignoring case, or -1 when the data is empty or nothing matches. Example: for initials A,
        // B, B and "b", the result is 1.
        for (int i = 0; i < getItemCount(); i++) {
            if (IMUtils.isEmpty(mDatas)) {
                return -1;
            }
            str = IMUtils.getFirstLetter(mDatas.get(i).getData().getOrderNamePinYin());

            if (pinyin.equalsIgnoreCase(str)) {
                return i;
            }
        }
        return -1;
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
            // The view was inflated without being attached, so at this point getRootView returns
            // itemView itself.
            container = itemView.getRootView();
            mContext = itemView.getContext();
        }

        @Override
        public void updateData(String data, BaseListAdapterItemProperty itemProperty, int position) {
            if (container != null) {
                // Match-parent in both directions lets the placeholder fill the list area.
                TableRow.LayoutParams lp = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(lp);
                TextView tvTips = container.findViewById(R.id.tips);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("暂无任何好友，请先添加好友");
                // The span covers the last four of the tip's 13 characters, indices 9 to 13, so
                // only the trailing words act as the link.
                spannableStringBuilder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        mContext.startActivity(new Intent(mContext, IMAddNewFriendActivity.class));
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        super.updateDrawState(ds);
                        // super runs first to keep default link drawing, then the color comes from
                        // the toolbar color resource and the text is underlined.
                        ds.setColor(mContext.getResources().getColor(R.color.im_toolbar_bg_color));
                        ds.setUnderlineText(true);
                    }
                }, spannableStringBuilder.length() - 4, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A transparent highlight hides the press flash on the link.
                tvTips.setHighlightColor(Color.TRANSPARENT);
                tvTips.setText(spannableStringBuilder);
                // Without LinkMovementMethod the TextView would not pass taps to the
                // ClickableSpan.
                tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }
}
