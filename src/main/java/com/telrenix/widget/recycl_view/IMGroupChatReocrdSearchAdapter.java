/*
 * Shows group chat messages found by a record search, one row per GroupChatDetail, with each match
 * of the search text coloured blue. Only the search text comes from the screen, via setInput. Each
 * holder constructor loads the signed-in user's id and avatar URL from the SP cache into adapter
 * fields shared by all rows. Unlike the one-to-one search list, other senders' names and avatars
 * come from each message itself.
 */
package com.telrenix.widget.recycl_view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImChatRecordSearchListItemBinding;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.tool.IMUtils;
import com.telrenix.tool.TimeHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IMGroupChatReocrdSearchAdapter extends BaseNoPaginationListAdapter {

    private String mInput;
    /**
     * Filled by every view holder constructor from the "userId" and "imgUrl" cache entries.
     */
    private String mUserId;
    private String mUsreUrl;


    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ChatRecordSearchViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.im_chat_record_search_list_item, parent, false));
    }

    /**
     * Needs a value before binding; updateData compiles it as a literal pattern for each non-empty
     * body.
     */
    public void setInput(String mInput) {
        this.mInput = mInput;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    class ChatRecordSearchViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private final ImChatRecordSearchListItemBinding mBinding;
        private Context mContext;

        public ChatRecordSearchViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
            mUserId = SPUtils.readStringFromCache("userId");
            mUsreUrl = SPUtils.readStringFromCache("imgUrl");
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int index) {
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
            if (!TextUtils.isEmpty(mUserId)) {
                // Own messages show "我" with the cached avatar; others show the item's sender name
                // and icon URL. Nothing is set when no user id is cached.
                if (mUserId.equals(item.getSenderId())) {
                    mBinding.tvName.setText("我");
                    ImageLoader.getInstance().displayImage(mUsreUrl, mBinding.ivAvatar, options);
                } else {
                    mBinding.tvName.setText(item.getSenderName());
                    ImageLoader.getInstance().displayImage(item.getSenderIconUrl(),  mBinding.ivAvatar, options);
                }
            }
            String time = TimeHelper.getTimeStringAutoShort2(IMUtils.getDate2Mil(String.valueOf(item.getServerTime())), false);
            mBinding.tvTime.setText(time);
            String content = item.getChatBody();
            // An empty body clears tvMsg and returns, so no highlighting happens.
            if (TextUtils.isEmpty(content)) {
                mBinding.tvMsg.setText(content);
                return;
            }
            SpannableString spannableString = new SpannableString(content);
            // Quoting keeps regex characters literal. Matches don't overlap and run left to right:
            // searching "hi" in "hi, hi" colours 0–2 and 4–6.
            Pattern pattern = Pattern.compile(Pattern.quote(mInput));
            Matcher matcher = pattern.matcher(spannableString);
            int start;
            int end;

            while (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
                // With no context there is no way to resolve the colour, so binding stops before
                // tvMsg gets the spanned text.
                if (null == mContext) {
                    return;
                }
                // SPAN_EXCLUSIVE_EXCLUSIVE limits the colour to the matched characters.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue2)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mBinding.tvMsg.setText(spannableString);

        }
    }
}
