/*
 * Shows one-to-one chat messages found by a record search, one row per FriendChat, with every
 * match of the search text coloured blue. The screen hands in the search text and the friend's
 * name and avatar URL through the setters. Each holder constructor copies the signed-in user's id
 * and avatar URL from the SP cache into adapter fields that all rows share. updateData picks the
 * sender's name and avatar, formats the server time, then builds the highlighted body.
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
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.tool.IMUtils;
import com.telrenix.tool.TimeHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IMChatReocrdSearchAdapter extends BaseNoPaginationListAdapter {

    private String mInput;
    private String mFriendName;
    private String mFriendUrl;
    /**
     * Written by each view holder constructor from the "userId" and "imgUrl" cache entries, not by
     * a setter.
     */
    private String mUserId;
    private String mUsreUrl;


    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new ChatRecordSearchViewHolder(parent.getContext(), LayoutInflater.from(parent.getContext()).inflate(R.layout.im_chat_record_search_list_item, parent, false));
    }

    public void setFriendName(String mFriendName) {
        this.mFriendName = mFriendName;
    }

    public void setFriendUrl(String mFriendUrl) {
        this.mFriendUrl = mFriendUrl;
    }

    /**
     * Must be set before rows bind, since updateData quotes it into a regex for every non-empty
     * body.
     */
    public void setInput(String mInput) {
        this.mInput = mInput;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    class ChatRecordSearchViewHolder extends BaseListViewHolder<FriendChat> {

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
        public void updateData(FriendChat item, BaseListAdapterItemProperty property, int index) {
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            if (!TextUtils.isEmpty(mUserId)) {
                // A sender id equal to the cached user id gets the "我" label and the user's own
                // avatar; any other sender gets the friend name and URL from the setters. With no
                // cached id, neither name nor avatar is set.
                if (mUserId.equals(item.getSenderId())) {
                    mBinding.tvName.setText("我");
                    ImageLoader.getInstance().displayImage(mUsreUrl, mBinding.ivAvatar, options);
                } else {
                    mBinding.tvName.setText(mFriendName);
                    ImageLoader.getInstance().displayImage(mFriendUrl,  mBinding.ivAvatar, options);
                }
            }
            String time = TimeHelper.getTimeStringAutoShort2(IMUtils.getDate2Mil(String.valueOf(item.getServerTime())), false);
            mBinding.tvTime.setText(time);
            String content = item.getChatBody();
            // An empty body clears tvMsg and returns, so no highlighting is done.
            if (TextUtils.isEmpty(content)) {
                mBinding.tvMsg.setText(content);
                return;
            }
            SpannableString spannableString = new SpannableString(content);
            // Pattern.quote makes the input match literally, so a '.' in the search matches only a
            // dot. find() yields non-overlapping matches left to right: input "ab" on "xabyab"
            // colours ranges 1–3 and 4–6, while "aa" on "aaa" colours only 0–2.
            Pattern pattern = Pattern.compile(Pattern.quote(mInput));
            Matcher matcher = pattern.matcher(spannableString);
            int start;
            int end;

            while (matcher.find()) {
                start = matcher.start();
                end = matcher.end();
                // Without a context the colour can't be resolved, so the method returns before
                // tvMsg is set.
                if (null == mContext) {
                    return;
                }
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue2)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            mBinding.tvMsg.setText(spannableString);

        }
    }
}
