/*
 * Lists the file messages of a chat, and shows a no-data row when the list is empty. Each row
 * shows the sender, time, file name, size and avatar. IMUtils.getChatFileUnit splits the chat body
 * into a local path, a name and a size, and the search text from setInput is highlighted in the
 * name. The current user's name and avatar come from the cached user id and image URL; the other
 * side's come from setFriendName and setFriendUrl, so those setters must run before rows bind.
 * Tapping a row downloads the file when it is absent at that path and opens it otherwise.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseNoPaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.SPUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImAdapterFileChooseBinding;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.service.NoHttpDownloadTask;
import com.telrenix.tool.IMUtils;
import com.telrenix.tool.TimeHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天文件查看器
 */
public class IMFileChooseAdapter extends BaseNoPaginationListAdapter<FriendChat> {

    /**
     * Shared helper that every FileViewHolder constructor replaces. The click handler only checks
     * that it is non-null before opening a file.
     */
    private NoHttpDownloadTask mTask;

    /**
     * Holds the item most recently bound by any holder; each updateData call overwrites it.
     */
    private FriendChat mContent;
    /**
     * Current user's id, read from the SPUtils cache each time a holder is created. A sender
     * matching it is shown as the current user.
     */
    private String mUserId;

    public void setFriendName(String mFriendName) {
        this.mFriendName = mFriendName;
    }

    private String mFriendName;

    public void setFriendUrl(String mFriendUrl) {
        this.mFriendUrl = mFriendUrl;
    }

    /**
     * mUsreUrl is the current user's avatar URL, cached alongside mUserId. mFriendUrl comes from
     * setFriendUrl.
     */
    private String mUsreUrl, mFriendUrl;

    public void setInput(String mInput) {
        this.mInput = mInput;
    }

    /**
     * Search text to highlight in file names. When it is empty or null, names stay plain.
     */
    private String mInput;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        return new FileViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_adapter_file_choose, parent, false), parent.getContext());
    }

    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        return new MyEmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_adapter_no_data, parent, false));
    }

    /**
     * Empty-state row. It stretches its root view to fill the parent with TableRow.LayoutParams
     * and sets the tips text.
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        private View container;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            container = itemView.getRootView();
        }

        @Override
        public void updateData(String s, BaseListAdapterItemProperty property, final int position) {
            if (container != null) {
                TableRow.LayoutParams params = new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                container.setLayoutParams(params);
                TextView tv = container.findViewById(R.id.tips);
                tv.setText("暂无数据");
            }

        }
    }

    class FileViewHolder extends BaseListViewHolder<FriendChat> {

        private ImAdapterFileChooseBinding mBinding;
        private Context mContext;

        public FileViewHolder(View itemView, Context context) {
            super(itemView);
            this.mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
            mUserId = SPUtils.readStringFromCache("userId");
            mUsreUrl = SPUtils.readStringFromCache("imgUrl");
            mTask = new NoHttpDownloadTask(mContext);
        }

        @Override
        public void updateData(FriendChat friendChat, BaseListAdapterItemProperty property, int position) {
            mContent = friendChat;
            mBinding.tvUserName.setText("name");
            // The server time is turned into a string, parsed to milliseconds by
            // IMUtils.getDate2Mil, then shortened by TimeHelper for display.
            String date = TimeHelper.getTimeStringAutoShort2(IMUtils.getDate2Mil(friendChat.getServerTime() + ""), false);
            mBinding.tvFileDate.setText(date);
            String body = friendChat.getChatBody();
            // Index 0 is the local file path used by the click handler, index 1 the display name
            // and index 2 the size. Shorter arrays skip the parts they lack.
            String[] contentBody = IMUtils.getChatFileUnit(body);
            if (contentBody.length >= 2) {
                // Plain text is used when there is no search text or no name; otherwise every
                // match is colored.
                if (TextUtils.isEmpty(mInput) || TextUtils.isEmpty(contentBody[1])) {
                    mBinding.tvFileName.setText(contentBody[1]);
                } else {
                    if (TextUtils.isEmpty(contentBody[1])) {
                        // An empty name is shown by the branch above, so the rest of the row is
                        // still bound for it.
                        return;
                    }
                    SpannableString spannableString = new SpannableString(contentBody[1]);
                    // highlight the search text literally
                    Pattern pattern = Pattern.compile(Pattern.quote(mInput));
                    Matcher matcher = pattern.matcher(spannableString);
                    // Each match gets its own blue2 span. With input "a.b" and name "xa.bx.a.b",
                    // spans cover 1–4 and 6–9, and the quoting stops "." from matching any
                    // character.
                    while (matcher.find()) {
                        int start = matcher.start();
                        int end = matcher.end();
                        // A null context returns before the name, size, avatar and click handler
                        // are bound.
                        if (mContext == null) {
                            return;
                        }
                        spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue2)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    mBinding.tvFileName.setText(spannableString);
                }
            }
            if (contentBody.length >= 3) {
                mBinding.tvFileSize.setText(contentBody[2]);
            }


            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            // With no cached user id, tvUserName keeps the "name" placeholder and no avatar is
            // loaded.
            if (!TextUtils.isEmpty(mUserId)) {
                if (mUserId.equals(friendChat.getSenderId())) {
                    // Messages sent by the current user show the fixed label "我" with the cached
                    // avatar. All others show the friend name and URL from the setters.
                    mBinding.tvUserName.setText("我");
                    ImageLoader.getInstance().displayImage(mUsreUrl, mBinding.ivAvatar, options);
                } else {
                    mBinding.tvUserName.setText(mFriendName);
                    ImageLoader.getInstance().displayImage(mFriendUrl, mBinding.ivAvatar, options);
                }

            }

            // The existence check runs at click time, so a file downloaded after binding opens on
            // the next tap. The analytics call is made on every path, including the early return.
            mBinding.fileLayout.setOnClickListener(v -> {
                if (!FileUtils.isFileExist(contentBody[0])) {
                    IMUtils.downloadFile(mContext, friendChat);
                } else {
                    if (mTask == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    NoHttpDownloadTask.openFile(contentBody[0]);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public class Presenter {

    }

}
