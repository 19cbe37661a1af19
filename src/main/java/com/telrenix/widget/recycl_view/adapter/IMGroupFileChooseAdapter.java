/*
 * Binds group file search results. Each row shows the sender, the send time, and the file name and
 * size split out of the chat body, with every literal occurrence of the search keyword tinted in
 * the name. The holder constructor reads the cached user id and avatar URL into adapter fields, so
 * rows sent by that user show "我" and the cached avatar. Tapping a row opens the file if it
 * already exists at the path taken from the chat body, and otherwise starts a download for the
 * message. An empty result shows a holder that stretches the no-data layout and sets its tips
 * text.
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
import android.widget.RadioGroup;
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
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.service.NoHttpDownloadTask;
import com.telrenix.tool.IMUtils;
import com.telrenix.tool.TimeHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 群文件查询适配器
 */
public class IMGroupFileChooseAdapter extends BaseNoPaginationListAdapter<GroupChatDetail>
{
    /**
     * Search keyword set by setInput; when it is empty, names are shown without highlighting.
     */
    private String mInput;
    /**
     * Filled in by each holder constructor from the string cache and shared by all rows, together
     * with mUsreUrl.
     */
    private String mUserId;
    private String mUsreUrl;
    /**
     * Created in each holder constructor; the click handler only checks that it is non-null before
     * opening a file.
     */
    private NoHttpDownloadTask mTask;

    @Override
    public BaseListViewHolder getViewHolder(ViewGroup viewGroup, int i)
    {
        // The parent's context is passed to the holder for color resources, the download task and
        // downloads.
        return new FileViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.im_adapter_file_choose, viewGroup, false), viewGroup.getContext());
    }



    class FileViewHolder extends BaseListViewHolder<GroupChatDetail>
    {
        private Context mContext;
        private ImAdapterFileChooseBinding mBinding;

        public FileViewHolder(View containerView, Context context)
        {
            super(containerView);
            mContext=context;
            mBinding = DataBindingUtil.bind(containerView);
            // Each new holder rereads these cached values, overwriting the adapter-wide fields.
            mUserId = SPUtils.readStringFromCache("userId");
            mUsreUrl = SPUtils.readStringFromCache("imgUrl");
            mTask = new NoHttpDownloadTask(mContext);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int i)
        {

            mBinding.tvUserName.setText("name");
            // The server time goes through IMUtils.getDate2Mil and is then formatted by TimeHelper
            // for the date label.
            String timeStringAutoShort2 = TimeHelper.getTimeStringAutoShort2(IMUtils.getDate2Mil(String.valueOf(item.getServerTime())), false);
            mBinding.tvFileDate.setText(timeStringAutoShort2);
            // Index 0 is the local file path used on click, index 1 the file name, index 2 the
            // size text. Shorter arrays clear those parts.
            String[] chatFileUnit = IMUtils.getChatFileUnit(item.getChatBody());
            if (chatFileUnit.length >= 2)
            {//格式化 文件名称
                if (TextUtils.isEmpty(mInput))
                {
                    mBinding.tvFileName.setText(chatFileUnit[1]);
                }
                else
                {
                    // With a keyword and an empty name, the name is cleared without highlighting.
                    if (TextUtils.isEmpty(chatFileUnit[1]))
                    {
                        mBinding.tvFileName.setText("");
                    }
                    else
                    {
                    SpannableString spannable = new SpannableString(chatFileUnit[1]);
                    // 按字面文本高亮搜索词
                    Pattern p = Pattern.compile(Pattern.quote(mInput));
                    Matcher m = p.matcher(spannable);
                    while (m.find())
                    {
                        int start = m.start();
                        int end = m.end();
                        // A null context ends updateData here, leaving this row's size, avatar and
                        // click handler as they were.
                        if(mContext==null){
                            return;
                        }
                        spannable.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.blue2)),
                                start, end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    mBinding.tvFileName.setText(spannable);
                    }
                }
            }
            else
            {
                mBinding.tvFileName.setText("");
            }
            if (chatFileUnit.length >= 3)
            {//格式化文件大小
                mBinding.tvFileSize.setText(chatFileUnit[2]);
            }
            else
            {
                mBinding.tvFileSize.setText("");
            }
            DisplayImageOptions options = IMUtils.getOptions(R.mipmap.im_default_user_icon, false);
            // With no cached user id, the name label keeps the text set at the top of the bind and
            // no avatar is loaded.
            if (!TextUtils.isEmpty(mUserId))
            {
                if (mUserId.equals(item.getSenderId()))
                {
                    mBinding.tvUserName.setText("我");
                    ImageLoader.getInstance().displayImage(mUsreUrl, mBinding.ivAvatar, options);
                }
                else
                {
                    mBinding.tvUserName.setText(item.getSenderName());
                    ImageLoader.getInstance().displayImage(item.getSenderIconUrl(), mBinding.ivAvatar, options);
                }
            }

            // chatFileUnit is captured, so the click uses the path parsed in this bind.
            mBinding.fileLayout.setOnClickListener(v ->
            {
                if (FileUtils.isFileExist(chatFileUnit[0]))
                {
                    // With no task, the click only records tracking and neither opens nor
                    // downloads.
                    if (mTask == null)
                    {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    NoHttpDownloadTask.openFile(chatFileUnit[0]);
                }
                else
                {
                    // If the local file is missing, the whole message is passed to
                    // IMUtils.downloadFile.
                    IMUtils.downloadFile(mContext, item);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    /**
     * Nothing is refreshed here; highlighting changes when rows are next bound.
     */
    public void setInput(String keyContent)
    {
        mInput = keyContent;
    }

    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String>
    {
        private View container;

        public MyEmptyBackgroundViewHolder(View view)
        {
            super(view);
            // For a view inflated with attachToRoot false and not yet attached, getRootView
            // returns the view itself.
            container = view.getRootView();
        }

        @Override
        public void updateData(String s, BaseListAdapterItemProperty baseListAdapterItemProperty, int i)
        {
            if (container != null)
            {
                // Both dimensions fill the parent, so the no-data tips cover the list area.
                TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(RadioGroup.LayoutParams.FILL_PARENT, RadioGroup.LayoutParams.FILL_PARENT);
                container.setLayoutParams(layoutParams);
                TextView tips = container.findViewById(R.id.tips);
                tips.setText("暂无数据");
            }
        }
    }

    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent)
    {
        return new MyEmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_no_data, parent, false));
    }
}
