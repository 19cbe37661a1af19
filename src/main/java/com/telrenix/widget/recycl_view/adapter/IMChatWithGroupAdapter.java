/*
 * Shows a group chat's messages as a paginated list of rows, with a different row layout for each
 * kind of message. getItemViewType sorts each GroupChatDetail by chat type, by whether the
 * logged-in user sent it, by recall state and by msgType. getViewHolder then builds the matching
 * holder, and that holder's updateData fills in the row. The holders share adapter helpers for the
 * time label, avatar, send-state indicator, long-press menu and recall notice. Resend, recall,
 * downloads, image clicks and user lookups go through the IMGroupChatVm passed to setViewModel;
 * file and sent-image rows call it without a null check, so it must be set before those rows bind.
 * Audio rows play through the AudioRecordUtils singleton. A Handler schedules a row refresh three
 * minutes after a recall notice with a re-edit link is shown.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.sybero.pbd_common.component.recycle_view.BaseListViewHolder;
import com.sybero.pbd_common.component.recycle_view.adapter.BaseListAdapter;
import com.sybero.pbd_common.component.recycle_view.adapter.BasePaginationListAdapter;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemEntity;
import com.sybero.pbd_common.component.recycle_view.bean.BaseListAdapterItemProperty;
import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.AppUtils;
import com.sybero.sybero_utils.util.FileUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.constant.Constant;
import com.telrenix.databinding.ImAdapterMultChatByGroupOperatMsgBinding;
import com.telrenix.databinding.ImChatGroupItemReceiverFileBinding;
import com.telrenix.databinding.ImChatGroupItemReceiverImgBinding;
import com.telrenix.databinding.ImChatGroupItemReceiverTextBinding;
import com.telrenix.databinding.ImChatGroupItemReceiverVideoBinding;
import com.telrenix.databinding.ImChatItemReceAudioBinding;
import com.telrenix.databinding.ImChatItemRevokeMsgBinding;
import com.telrenix.databinding.ImChatItemSendAudioBinding;
import com.telrenix.databinding.ImChatItemSendFileBinding;
import com.telrenix.databinding.ImChatItemSendImgBinding;
import com.telrenix.databinding.ImChatItemSendTextBinding;
import com.telrenix.databinding.ImChatItemSendVideoBinding;
import com.telrenix.event.IMChatScrollEvent;
import com.telrenix.listener.IMChatRevokeListener;
import com.telrenix.listener.OnVideoThumbnailSuccess;
import com.telrenix.model.Callback;
import com.telrenix.model.emotion.SimpleCommonUtils;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.repository.entity.GroupMember;
import com.telrenix.repository.entity.IMFileDownLoadBean;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.ImDownLoadService;
import com.telrenix.service.NoHttpDownloadTask;
import com.telrenix.service.business.GroupChatWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.AudioRecordUtils;
import com.telrenix.tool.DownloadAudio;
import com.telrenix.tool.IMUtils;
import com.telrenix.tool.TimeHelper;
import com.telrenix.util.arouter.IMDownLoadFileUtil;
import com.telrenix.vm.activity.group.IMGroupChatVm;
import com.telrenix.widget.view.BubbleAudioLayout;
import com.telrenix.widget.view.PopupWindowList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * Each entry in mData wraps one GroupChatDetail, reached through getData(). The row kind is worked
 * out again from that message on every getItemViewType call, so changing a message's state or
 * msgType changes its layout the next time the row is bound.
 */
public class IMChatWithGroupAdapter extends BasePaginationListAdapter<GroupChatDetail> {

    private static final String TAG = IMChatWithGroupAdapter.class.getSimpleName();
    /**
     * Keyed by a video thumbnail's absolute path. The sent-video holder removes the key when that
     * thumbnail download reports success or failure.
     */
    public HashMap<String, Boolean> downloadingPicMap = new HashMap<>();
    /**
     * Taken from LoginWaiter when the adapter is built and parsed with Long.parseLong, so a
     * non-numeric user id throws there. Rows compare it as the string mOwnerId + "" against each
     * message's senderId to decide whether the message is the user's own.
     */
    private final long mOwnerId;
    /**
     * Own rows always show this avatar URL, captured at construction, instead of the sender icon
     * carried by the message.
     */
    private final String mOwnerAvatar;
    /**
     * Checked once at construction. The received-file holder passes 1 when external storage is
     * mounted and 0 otherwise to ImDownLoadService.getDownloadPath, to find where a downloaded
     * file would be.
     */
    boolean sdCardExist;
    /**
     * Holds the popup from the most recent long press. updateRevokeMsg hides it if it is showing,
     * so a menu opened over a message closes once a recall row is bound.
     */
    private PopupWindowList mPopupWindowList;

    /**
     * getItemViewType returns these view-type values and getViewHolder matches on them, so each
     * value must stay distinct. They are unrelated to the msgType codes; SEND_FILE is 21 while
     * msgType 21 means audio.
     */
    private static final int SEND_TEXT = 1;
    private static final int SEND_IMA = 2;
    private static final int SEND_FILE = 21;
    private static final int SEND_VIDEO = 24;
    private static final int SEND_REVOKE_MSG = 0x0019;
    private static final int SEND_AUDIO = 32;
    private static final int RECEIVER_TEXT = 0x0101;
    private static final int RECEIVER_IMG = 0x0102;
    private static final int RECEIVER_FILE = 0x0115;
    private static final int RECEIVER_VIDEO = 0x0118;
    private static final int RECEIVER_REVOKE_MSG = 0x0119;
    private static final int RECEIVER_AUDIO = 0x0120;
    private static final int GROUP_OPERATE = 0x0000;

    /**
     * The user options show the default user icon for avatars. The media options, from
     * IMUtils.getImChatOptions, are used for chat images and video thumbnails.
     */
    private DisplayImageOptions mUserDefaultOptions;
    private DisplayImageOptions mMediaDefaultOptions;
    /**
     * Maps a chatId to true once a sent image for that message has been bound from a local path.
     * It is one map for the whole adapter, so every sent-image holder reads the same entries when
     * deciding whether to reload a remote URL.
     */
    private HashMap<Integer, Boolean> mHadLoadedUrls = new HashMap<>();
    /**
     * Called when the avatar of another member is long-pressed. Its boolean result becomes the
     * result of the long click.
     */
    private IOnSenderItemClickListener mListener;
    /**
     * Created in the constructor and later used only to post delayed row-refresh messages from
     * updateRevokeMsg.
     */
    private ChatHandler mChatHandler;
    private IMGroupChatVm mViewModel;
    /**
     * Told about a recalled text message when the user taps the re-edit link in its recall notice.
     */
    private IMChatRevokeListener<? super GroupChatDetail> mRevokeListener;

    /**
     * A user must be logged in before this runs, because the owner id and avatar are read from
     * LoginWaiter here and never refreshed.
     */
    public IMChatWithGroupAdapter(IOnSenderItemClickListener listener) {
        mListener = listener;
        mOwnerId = Long.parseLong(LoginWaiter.getUserId());
        mOwnerAvatar = LoginWaiter.getUser().getIconUrl();
        mUserDefaultOptions = IMUtils.getOptions(R.mipmap.im_default_user_icon, true);
        mMediaDefaultOptions = IMUtils.getImChatOptions();
        sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        mChatHandler = new ChatHandler();
    }

    /**
     * Each message carries the adapter in obj and a row position in arg1. handleMessage redraws
     * that row through notifyItemChangedSafely. The no-argument Handler constructor binds to the
     * Looper of the thread that built the adapter.
     */
    private static class ChatHandler extends Handler{
        @Override
        public void handleMessage(Message msg) {
            BaseListAdapter adapter = (BaseListAdapter) msg.obj;
            adapter.notifyItemChangedSafely(msg.arg1);
            super.handleMessage(msg);
        }
    }

    /**
     * Returns false, which turns off the base adapter's complete view option.
     */
    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    /**
     * Supplies the row shown when there is no data. Its holder hides itself on bind.
     */
    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        return new MyEmptyBackgroundViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.im_adapter_no_data, parent, false));
    }

    /**
     * One branch per view-type constant. Each branch inflates its layout with attachToRoot false,
     * leaving the list to attach the view. Any other type, including a value that getItemViewType
     * passes on from the base class, gets null.
     */
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int type) {
        if (type == SEND_TEXT) {
            return new IMSendTextViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_item_send_text, parent, false));
        } else if (type == SEND_IMA) {
            return new IMSendImgViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_item_send_img, parent, false));
        } else if (type == SEND_FILE) {
            return new IMSendFileViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_item_send_file, parent, false));
        } else if (type == SEND_VIDEO) {
            return new IMSendVideoViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_item_send_video, parent, false));
        } else if (type == SEND_REVOKE_MSG) {
            return new IMSendRevokeViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_item_revoke_msg, parent, false));
        } else if (type == SEND_AUDIO) {
            return new IMSendAudioViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_item_send_audio, parent, false));
        } else if (type == RECEIVER_TEXT) {
            return new IMReceiverTextViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_group_item_receiver_text, parent, false));
        } else if (type == RECEIVER_IMG) {
            return new IMReceiverImgViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_group_item_receiver_img, parent, false));
        } else if (type == RECEIVER_FILE) {
            return new IMReceiverFileViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_group_item_receiver_file, parent, false));
        } else if (type == RECEIVER_VIDEO) {
            return new IMReceiverVideoViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_group_item_receiver_video, parent, false));
        } else if (type == RECEIVER_REVOKE_MSG) {
            return new IMReceiverRevokeViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_item_revoke_msg, parent, false));
        } else if (type == RECEIVER_AUDIO) {
            return new IMReceiverAudioViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_chat_item_rece_audio, parent, false));
        } else if (type == GROUP_OPERATE) {
            return new GroupOperateMsgViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.im_adapter_mult_chat_by_group_operat_msg, parent, false));
        }
        return null;
    }

    /**
     * Uses the position as the id, so an id follows the slot and not the message when rows are
     * inserted above it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    //用来判断holder的显示
    @Override
    public int getItemViewType(int position) {
        // A null list, an out-of-range position or an entry with no data all fall through to the
        // base class's view type.
        if (mData != null) {
            if (mData.size() > 0 && position < mData.size()) {
                GroupChatDetail groupChatDatil = mData.get(position).getData();
                if (groupChatDatil == null) return super.getItemViewType(position);

                // Any chatType other than 1 is shown as a group notice, whoever sent it and
                // whatever its msgType.
                if (groupChatDatil.getChatType() != 1) {
                    return GROUP_OPERATE;
                }

                // senderId is a string, so the numeric owner id is turned into text first. An
                // owner id of 1001 matches only the senderId "1001".
                if (groupChatDatil.getSenderId().equals(mOwnerId + "")) {//如果是自己发的消息
                    // State 3 marks a recalled message and takes precedence over msgType.
                    if (groupChatDatil.getState() == 3) {
                        return SEND_REVOKE_MSG;
                    } else {
                        // msgType 1 is text, 2 is an image, 15 a file, 18 a video and 21 audio.
                        // Any other msgType falls through to the base type at the end of the
                        // method.
                        if (groupChatDatil.getMsgType() == 1) {
                            return SEND_TEXT;
                        } else if (groupChatDatil.getMsgType() == 2) {
                            return SEND_IMA;
                        } else if (groupChatDatil.getMsgType() == 15) {
                            return SEND_FILE;
                        } else if (groupChatDatil.getMsgType() == 18) {
                            return SEND_VIDEO;
                        } else if (groupChatDatil.getMsgType() == 21) {
                            return SEND_AUDIO;
                        }
                    }
                } else {//别人发得消息
                    if (groupChatDatil.getState() == 3) {
                        // A recalled message from another member also returns SEND_REVOKE_MSG, the
                        // same type used for the user's own recalled messages.
                        return SEND_REVOKE_MSG;
                    } else {
                        if (groupChatDatil.getMsgType() == 1) {
                            return RECEIVER_TEXT;
                        } else if (groupChatDatil.getMsgType() == 2) {
                            return RECEIVER_IMG;
                        } else if (groupChatDatil.getMsgType() == 15) {
                            return RECEIVER_FILE;
                        } else if (groupChatDatil.getMsgType() == 18) {
                            return RECEIVER_VIDEO;
                        } else if (groupChatDatil.getMsgType() == 21) {
                            return RECEIVER_AUDIO;
                        }
                    }
                }
            }
        }
        return super.getItemViewType(position);
    }
    /**
     * The row for group notices, meaning messages whose chatType is not 1. It shows only text and
     * has no avatar or time label.
     */
    class GroupOperateMsgViewHolder extends BaseListViewHolder<GroupChatDetail>{
        Context mContext;
        ImAdapterMultChatByGroupOperatMsgBinding mBinding;
        public GroupOperateMsgViewHolder(Context context, View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            int msgType = item.getMsgType();
            // Only msgType 7 to 14 set the notice text. For any other type the text is cleared.
            if(7 == msgType || 8 == msgType
                    || 9 == msgType || 10 == msgType
                    || 11 == msgType || 12 == msgType
                    || 13 == msgType || 14 == msgType){
                String chatBody = item.getChatBody();
                mBinding.tvGroupOperate.setText(chatBody);
            } else {
                // The text is cleared because a recycled holder would otherwise keep the notice
                // from the message it showed before.
                mBinding.tvGroupOperate.setText("");
            }

        }
    }


    /**
     * The row for another member's text message. It binds the time, avatar, sender name and body,
     * and opens the menu on a long press.
     */
    public class IMReceiverTextViewHolder extends BaseListViewHolder<GroupChatDetail> {
        private ImChatGroupItemReceiverTextBinding mBinding;
        private Context mContext;

        public IMReceiverTextViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            // Binds the time label, the sender avatar and the avatar click handlers. The time may
            // be hidden when the next message falls in the same five-minute bucket.
            commonModules(item, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            // The body is set through the emoticon filter, which renders emoticon codes in the
            // text instead of showing the raw string.
            SimpleCommonUtils.spannableEmoticonFilter(mBinding.tvReceiverText, item.getChatBody());
            setupReceiverName(item, mBinding.layoutGroupUserName.tvReceiverName);

            mBinding.tvReceiverText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, item);
                    return true;
                }
            });
        }
    }

    /**
     * The row for another member's image. It loads the image URL found in the message body and
     * shows a spinner until that load ends.
     */
    public class IMReceiverImgViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private ImChatGroupItemReceiverImgBinding mBinding;
        private Context mContext;

        public IMReceiverImgViewHolder(Context context, View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
            mContext = context;
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            // The spinner is shown at the start of every bind and hidden only by the load
            // listener. An empty URL returns before loading, so the spinner stays visible.
            mBinding.imReceiverImage.progressBar1.setVisibility(View.VISIBLE);
            commonModules(item, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            imgClick(item, mBinding.imReceiverImage.ivOtherChatImage);
            setupReceiverName(item, mBinding.layoutGroupUserName.tvReceiverName);
            String imgUrl = IMUtils.getImageUrlSubstring(item.getChatBody());
            // The tag records the position this view was bound for, so asynchronous work can
            // compare it with the position it started for.
            mBinding.imReceiverImage.ivOtherChatImage.setTag(position);

            // With no image URL, the method returns before the long-press listener is attached, so
            // that bind gets no menu.
            if (TextUtils.isEmpty(imgUrl)) return;

            if (position != (int) mBinding.imReceiverImage.ivOtherChatImage.getTag()){
                return;
            }
            ImageLoader.getInstance().displayImage(imgUrl, mBinding.imReceiverImage.ivOtherChatImage, mMediaDefaultOptions, new SimpleImageLoadingListener() {

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    mBinding.imReceiverImage.progressBar1.setVisibility(View.GONE);
                    // An IMChatScrollEvent goes out on the EventBus only after a successful load,
                    // once the image has its final size.
                    EventBus.getDefault().post(new IMChatScrollEvent(1));
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    mBinding.imReceiverImage.progressBar1.setVisibility(View.GONE);
                }
            });
            mBinding.imReceiverImage.ivOtherChatImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, item);
                    return true;
                }
            });
        }
    }

    /**
     * The row for a file sent by another member. It shows the file name and size, whether a copy
     * exists locally, and download progress reported through the view model.
     */
    public class IMReceiverFileViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private ImChatGroupItemReceiverFileBinding mBinding;
        private Context mContext;
        /**
         * Set on each bind and again when a download completes. The bubble click handler reads it
         * to decide whether to show the state text.
         */
        private boolean isFileExist;

        public IMReceiverFileViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            commonModules(item, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            setupReceiverName(item, mBinding.layoutGroupUserName.tvReceiverName);
            // The body is split into parts. Here part 1 is the file name and part 2 the size text.
            // A body with fewer than two parts leaves the name, state and size from the previous
            // bind.
            String[] unit = IMUtils.getChatFileUnit(item.getChatBody());
            //是否已经接受到了文件，获取文件的下载状态，根据状态确定具体显示什么
            if (unit.length >= 2) {

                mBinding.imReceiverFile.tvOtherFileName.setInitText(unit[1]);

                LogUtils.LOGD("updateData", "position:" + position + ", unit[1]:" + unit[1]);

                mBinding.imReceiverFile.tvOtherFileState.setVisibility(View.VISIBLE);
                // The local copy is expected at the download directory plus "/" plus the message
                // id followed directly by the file name. For id 55 and name a.pdf that is
                // ".../55a.pdf".
                isFileExist = FileUtils.isFileExist(ImDownLoadService.getDownloadPath(RootApplication.currActivity, sdCardExist ? 1 : 0)
                        + "/" + item.getId() + unit[1]);
                if (isFileExist) {
                    mBinding.imReceiverFile.tvOtherFileState
                            .setText(mContext.getResources().getString(R.string.im_chat_file_received));

                } else {
                    mBinding.imReceiverFile.tvOtherFileState
                            .setText(mContext.getResources().getString(R.string.im_chat_file_unreceive));
                }
                if (unit.length >= 3) {
                    mBinding.imReceiverFile.tvOtherFileSize.setText(unit[2]);
                }
            }

            // Registers a progress callback for this message with the view model. A null bean is
            // ignored, and the bar is filled with the file length as maximum and the downloaded
            // length as progress.
            mViewModel.setCallBack(item, new Callback<IMFileDownLoadBean>() {
                @Override
                public void onEvent(int status, String message, IMFileDownLoadBean imFileDownLoadBean) {
                    if (imFileDownLoadBean == null) return;
                    mBinding.imReceiverFile.otherFileProgressbar.setVisibility(View.VISIBLE);
                    mBinding.imReceiverFile.otherFileProgressbar.setMax((int) imFileDownLoadBean.getFileLength());
                    mBinding.imReceiverFile.otherFileProgressbar.setProgress((int) imFileDownLoadBean.getDownLoadLength());
                    // The download counts as done only when the downloaded length equals the file
                    // length. The bar is then hidden, the received text is shown and isFileExist
                    // is checked again so the next tap sees it.
                    if (imFileDownLoadBean.getFileLength() == imFileDownLoadBean.getDownLoadLength()) {
                        mBinding.imReceiverFile.otherFileProgressbar.setVisibility(View.GONE);
                        mBinding.imReceiverFile.tvOtherFileState.setVisibility(View.VISIBLE);
                        mBinding.imReceiverFile.tvOtherFileState
                                .setText(mContext.getResources().getString(R.string.im_chat_file_received));
                        isFileExist = FileUtils.isFileExist(ImDownLoadService.getDownloadPath(RootApplication.currActivity, sdCardExist ? 1 : 0)
                                + "/" + item.getId() + unit[1]);
                    }
                }
            });
            // Every tap starts IMUtils.downloadFile, whether or not the file exists. The state
            // text is made invisible while no local copy is known.
            mBinding.imReceiverFile.bubbleLayout.setOnClickListener((v)->{
                if (isFileExist) {
                    mBinding.imReceiverFile.tvOtherFileState.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imReceiverFile.tvOtherFileState.setVisibility(View.INVISIBLE);
                }
                IMUtils.downloadFile(mContext, item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mBinding.imReceiverFile.bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, item);
                    return true;
                }
            });
        }
    }

    /**
     * The row for another member's video. It shows a thumbnail of the first frame, downloading the
     * thumbnail first when it is not on disk.
     */
    public class IMReceiverVideoViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private ImChatGroupItemReceiverVideoBinding mBinding;
        private Context mContext;
        private boolean isFileExist;

        public IMReceiverVideoViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            // Every bind starts in the loading state: play overlay hidden, spinner shown. The
            // image listener switches them once the thumbnail loads.
            mBinding.imReceiverVideo.flVideoPlayLayout.setVisibility(View.GONE);
            mBinding.imReceiverVideo.flVideoPlayProgressBar.setVisibility(View.VISIBLE);

            commonModules(item, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            videoClick(item, mBinding.imReceiverVideo.ivOtherVideoFirstFrame);
            setupReceiverName(item, mBinding.layoutGroupUserName.tvReceiverName);
            String videoFirstFrameAbsolutePath = IMUtils.getVideoFirstFrameAbsolutePath(item.getChatBody());

            // The position tag set here is checked by otherLoadVideoFirstFrame, so a thumbnail
            // download that finishes after the holder was rebound to another row is not drawn into
            // it.
            mBinding.imReceiverVideo.ivOtherVideoFirstFrame.setTag(position);
            if (TextUtils.isEmpty(videoFirstFrameAbsolutePath)) return;
            // A missing thumbnail file is downloaded first and loaded in the success callback. On
            // failure nothing changes, so the spinner stays.
            if (!new File(videoFirstFrameAbsolutePath).exists()) {
                IMDownLoadFileUtil.downPicRunnings(item.getChatBody(), new OnVideoThumbnailSuccess() {
                    @Override
                    public void onSuccess() {
                        otherLoadVideoFirstFrame(IMUtils.getVideoFirstFrame(item.getChatBody()), position);
                    }

                    @Override
                    public void onFail() {
                    }
                });

            } else {
                otherLoadVideoFirstFrame(IMUtils.getVideoFirstFrame(item.getChatBody()), position);

            }

            mBinding.imReceiverVideo.ivOtherVideoFirstFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, item);
                    return true;
                }
            });
        }

        /**
         * Loads the thumbnail only if the view's tag still equals the position the request was
         * made for. A failed load keeps the spinner and hides the play overlay.
         */
        private void otherLoadVideoFirstFrame(String url,int position) {
            if (position == (int) mBinding.imReceiverVideo.ivOtherVideoFirstFrame.getTag()) {
                ImageLoader.getInstance().displayImage(url, mBinding.imReceiverVideo.ivOtherVideoFirstFrame, mMediaDefaultOptions, new SimpleImageLoadingListener(){
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        mBinding.imReceiverVideo.flVideoPlayLayout.setVisibility(View.VISIBLE);
                        mBinding.imReceiverVideo.flVideoPlayProgressBar.setVisibility(View.GONE);
                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        mBinding.imReceiverVideo.flVideoPlayLayout.setVisibility(View.GONE);
                        mBinding.imReceiverVideo.flVideoPlayProgressBar.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    /**
     * The row for another member's voice message. It shows the duration, an unread badge and plays
     * the audio on tap.
     */
    public class IMReceiverAudioViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private ImChatItemReceAudioBinding mBinding;
        private Context mContext;
        private QBadgeView mQBadgeView;
        private View itemRootView;

        public IMReceiverAudioViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
            itemRootView = itemView;
            // Each holder creates one badge view and reuses it, binding it to the audio bubble
            // when the message is unread and hiding it otherwise.
            mQBadgeView = new QBadgeView(context);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            // setIsRecyclable(false) stops the list from recycling this holder while it is marked
            // this way.
            setIsRecyclable(false);
            commonModules(item, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);

            setupReceiverName(item, mBinding.layoutGroupUserName.tvReceiverName);

            // The duration shown on the bubble is read from the message body.
            mBinding.layoutReceAudio.setAudioLength(IMDownLoadFileUtil.getAudioDuration(item.getChatBody()));

            updateReceiverAudio(item);

            mBinding.layoutReceAudio.setOnClickListener((v) -> {
                startPlay(mBinding.layoutReceAudio, item, false, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * Shows the badge while isReadAudio is 0 and hides it for any other value.
         */
        private void updateReceiverAudio(GroupChatDetail groupChatDetail) {
            //设置语音通话是否已读
            if (groupChatDetail.getIsReadAudio() == 0) {//语音通话未读
                mQBadgeView.bindTarget(mBinding.layoutReceAudio)
                        .setBadgeNumber(-1)
                        .setGravityOffset(6, 5, true)
                        .setBadgePadding(2.5f, true)
                        .setBadgeGravity(8388661);//设置在右上角显示
            } else {
                mQBadgeView.hide(false);
            }
        }

        /**
         * The partial-bind path. It reads only the first payload and expects a Bundle there; a
         * payload of another type throws ClassCastException. "is_audio_read" updates the message
         * and its badge without a full rebind. "chat_body" is accepted and changes nothing.
         */
        @Override
        public void updateData2(GroupChatDetail item, BaseListAdapterItemProperty property, int position, List<Object> payloads) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key: bundle.keySet()) {
                LogUtils.LOGD(TAG, "onBindViewHolder 三个参数回调  key: " + key + "\tvalue: " + bundle.get(key));
                switch (key) {
                    case "is_audio_read":
                        item.setIsReadAudio(bundle.getInt(key));
                        updateReceiverAudio(item);
                        break;
                    case "chat_body":
                        break;
                }
            }
        }
    }

    /**
     * The row for the user's own voice message, with the send-state indicator, tap-to-play and the
     * long-press menu.
     */
    public class IMSendAudioViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private ImChatItemSendAudioBinding mBinding;
        private Context mContext;

        public IMSendAudioViewHolder(Context context, View itemView) {
            super(itemView);
            mContext = context;
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            setIsRecyclable(false);
            commonModules(item, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            // Passing true lets the sending spinner show while the message state is 1.
            commonUpdateState(item, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, true);

            mBinding.layoutSendAudio.setAudioLength(IMDownLoadFileUtil.getAudioDuration(item.getChatBody()));

            mBinding.layoutSendAudio.setOnClickListener((v) -> {
                startPlay(mBinding.layoutSendAudio, item, true, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mBinding.layoutSendAudio.setOnLongClickListener((v) -> {
                showPopWindows(v, item);
                return true;
            });
        }
    }

    /**
     * A notice row for a recalled message: a time label and the recall text, with no avatar or
     * bubble.
     */
    private class IMReceiverRevokeViewHolder extends BaseListViewHolder<GroupChatDetail> {
        private ImChatItemRevokeMsgBinding mBinding;
        private Context mContext;


        public IMReceiverRevokeViewHolder(Context context, View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            // The time label follows the same five-minute grouping as ordinary rows.
            setCommonDate(item, mBinding.tvRevokeTime, position);
            updateRevokeMsg(mBinding.tvRevokeTip, item, position);
        }
    }

    /**
     * The row for the user's own text message.
     */
    public class IMSendTextViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private Context mContext;
        private ImChatItemSendTextBinding mBinding;

        public IMSendTextViewHolder(Context context, View view) {
            super(view);
            mContext = context;
            mBinding = DataBindingUtil.bind(view);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            commonModules(item, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            // Shows the failure prompt or the sending spinner according to the message state. A
            // tap on the prompt resends the message.
            commonUpdateState(item, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, true);

            SimpleCommonUtils.spannableEmoticonFilter(mBinding.tvSendText, item.getChatBody());
            mBinding.tvSendText.setOnLongClickListener((v) -> {
                showPopWindows(v, item);
                return true;
            });
        }
    }

    /**
     * The row for the user's own image. It loads from a local path while the body holds one, and
     * otherwise from a remote URL or a locally cached copy.
     */
    public class IMSendImgViewHolder extends BaseListViewHolder<GroupChatDetail> {
        private ImChatItemSendImgBinding mBinding;
        private Context mContext;
        /**
         * The chatId of the image this holder last loaded successfully. With mHadLoadedUrls it
         * lets a rebind skip reloading the same message.
         */
        private Integer mShownChatId;

        public IMSendImgViewHolder(Context context, View view) {
            super(view);
            mBinding = DataBindingUtil.bind(view);
            mContext = context;
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            commonModules(item, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            // Starts with false so the sending spinner stays hidden while the image loads.
            // loadImage applies the state again with true once the load succeeds.
            commonUpdateState(item, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, false);
            imgClick(item, mBinding.imLayoutSendImage.ivSendImage);
            // Part 0 of the body is the image path or URL. An empty part 0 returns before any
            // image or long-press listener is set.
            String[] unit = IMUtils.getChatFileUnit(item.getChatBody());
            if (TextUtils.isEmpty(unit[0])) {
                return;
            }
            // State 2 shows the image spinner. loadImage's listener hides it.
            if (item.getState() == 2) {
                mBinding.imLayoutSendImage.pbImgLoading.setVisibility(View.VISIBLE);
            }
            mBinding.imLayoutSendImage.ivSendImage.setTag(position);
            // A value not starting with "http" is treated as a local path. It is turned into a
            // URI, and the chatId is recorded so later binds with a remote URL can keep the local
            // image.
            if (!unit[0].startsWith("http")) {
                mHadLoadedUrls.put(item.getChatId(), true);
                String uri = IMUtils.getUri(unit[0]).toString();
                //解决聊天内容显示图片时闪动的问题
                if (position != (int) mBinding.imLayoutSendImage.ivSendImage.getTag()){
                    return;
                }
                loadImage(item, uri);
            } else {
                // Once a message has loaded a local image into this holder, later binds with a
                // remote URL keep that image, hide the spinner and attach the long-press listener.
                if (mHadLoadedUrls != null && mHadLoadedUrls.size() > 0) {
                    if (mHadLoadedUrls.containsKey(item.getChatId())) {
                        // The reload is skipped only when the message was loaded locally earlier
                        // and this same holder's last successful load was that chatId. Message 7
                        // bound locally in holder A and then rebound with its URL keeps A's image,
                        // while holder B still fetches it.
                        if (mHadLoadedUrls.get(item.getChatId())
                                && Integer.valueOf(item.getChatId()).equals(mShownChatId)) {
                            mBinding.imLayoutSendImage.pbImgLoading.setVisibility(View.GONE);
                            mBinding.imLayoutSendImage.ivSendImage.setOnLongClickListener(v -> {
                                showPopWindows(v, item);
                                return true;
                            });
                            return;
                        }
                    }
                }
                // Asks the view model for a cached attachment by this name. With no cache entry,
                // or a cache path whose file is gone, the remote value from part 0 is loaded
                // instead.
                mViewModel.checkAttachByName(unit[0], new Callback<AppAttachCache>() {
                    @Override
                    public void onEvent(int status, String message, AppAttachCache attachCache) {

                        String uri;
                        if (attachCache == null) {
                            uri = unit[0];
                        } else {
                            uri = attachCache.getCacheUrl();
                            // When IMUtils.getUri returns null for the cached path, uri becomes
                            // null, unless the file check below replaces it with the remote value.
                            uri = IMUtils.getUri(uri) == null ? null
                                    : IMUtils.getUri(uri).toString();
                            boolean isFileExist = FileUtils.isFileExist(attachCache.getCacheUrl());
                            if (!isFileExist) {
                                uri = unit[0];
                            }
                        }
                        /**
                         * 解决聊天界面图片闪动问题
                         */
                        if (position != (int) mBinding.imLayoutSendImage.ivSendImage.getTag()){
                            return;
                        }
                        loadImage(item, uri);
                    }
                });
            }

            /*发送的图片长按分享*/
            mBinding.imLayoutSendImage.ivSendImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, item);
                    return true;
                }
            });
        }

        /**
         * On success it records the chatId, hides the spinner and shows the send state with the
         * spinner allowed. On failure it shows the state with the spinner suppressed.
         */
        private void loadImage(GroupChatDetail item, String uri) {
            ImageLoader.getInstance()
                    .displayImage(uri, mBinding.imLayoutSendImage.ivSendImage, mMediaDefaultOptions,
                            new SimpleImageLoadingListener() {
                                @Override
                                public void onLoadingComplete(String imageUri, View view,
                                                              Bitmap loadedImage) {
                                    mShownChatId = item.getChatId();
                                    mBinding.imLayoutSendImage.pbImgLoading.setVisibility(View.GONE);
                                    commonUpdateState(item, mBinding.llRemind.llRemind,
                                            mBinding.pbSending.pbSending, true);
                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view,
                                                            FailReason failReason) {
                                    mBinding.imLayoutSendImage.pbImgLoading.setVisibility(View.GONE);
                                    commonUpdateState(item, mBinding.llRemind.llRemind,
                                            mBinding.pbSending.pbSending, false);
                                }
                            });
        }
    }

    /**
     * The row for a file the user sent. It shows the name and size and opens the file on tap, from
     * a cached copy if one exists or by download otherwise.
     */
    public class IMSendFileViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private ImChatItemSendFileBinding mBinding;
        Context mContext;

        public IMSendFileViewHolder(Context context, View view) {
            super(view);
            mContext = context;
            mBinding = DataBindingUtil.bind(view);
        }

        /**
         * @param item     chatting content
         */
        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            commonModules(item, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            commonUpdateState(item, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, true);
            // The bubble is made visible on every bind.
            mBinding.imLayoutSendFile.bubbleLayout.setVisibility(View.VISIBLE);

            String[] unit = IMUtils.getChatFileUnit(item.getChatBody());
            if (unit.length >= 2) {

                mBinding.imLayoutSendFile.tvMineFileName.setInitText(unit[1]);

                if (unit.length >= 3) {
                        mBinding.imLayoutSendFile.tvMineFileSize.setText(unit[2]);
                }
            }
            // Download progress for this message fills the bar, and the bar is hidden once the
            // downloaded length equals the file length. This callback reads the bean without
            // checking it for null.
            mViewModel.setCallBack(item, new Callback<IMFileDownLoadBean>() {
                @Override
                public void onEvent(int status, String message, IMFileDownLoadBean imFileDownLoadBean) {
                    mBinding.imLayoutSendFile.mineFileProgressbar.setVisibility(View.VISIBLE);
                    mBinding.imLayoutSendFile.mineFileProgressbar.setMax((int) imFileDownLoadBean.getFileLength());
                    mBinding.imLayoutSendFile.mineFileProgressbar.setProgress((int) imFileDownLoadBean.getDownLoadLength());
                    if (imFileDownLoadBean.getFileLength() == imFileDownLoadBean.getDownLoadLength()) {
                        mBinding.imLayoutSendFile.mineFileProgressbar.setVisibility(View.GONE);
                    }
                }
            });
            // When the body split into no parts, the tap is only tracked. Otherwise a cached
            // attachment is opened from its cache path, and without one the file is downloaded.
            mBinding.imLayoutSendFile.bubbleLayout.setOnClickListener((v)->{
                if (unit.length <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mViewModel.checkAttachByName(unit[0], new Callback<AppAttachCache>() {
                    @Override
                    public void onEvent(int status, String message, AppAttachCache appAttachCache) {
                        if (appAttachCache == null) {
                            IMUtils.downloadFile(mContext, item);
                        } else {
                            NoHttpDownloadTask.openFile(appAttachCache.getCacheUrl());
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            mBinding.imLayoutSendFile.bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, item);
                    return true;
                }
            });
        }
    }

    /**
     * The row for the user's own video. The thumbnail comes from disk or is downloaded, and the
     * send state is shown with it.
     */
    public class IMSendVideoViewHolder extends BaseListViewHolder<GroupChatDetail> {

        private Context mContext;
        private ImChatItemSendVideoBinding mBinding;

        public IMSendVideoViewHolder(Context context, View view) {
            super(view);
            mContext = context;
            mBinding = DataBindingUtil.bind(view);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            mBinding.imLayoutSendVideo.flVideoPlayLayout.setVisibility(View.GONE);
            mBinding.imLayoutSendVideo.flVideoPlayProgressBar.setVisibility(View.VISIBLE);
            commonModules(item, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            // false keeps the sending spinner hidden until the thumbnail listener applies the
            // state again.
            commonUpdateState(item, mBinding.llRemind.llRemind, mBinding.pbLayoutSending.pbSending, false);
            videoClick(item, mBinding.imLayoutSendVideo.ivMineVideoFirstFrame);
            String absolutePath = IMUtils.getVideoFirstFrameAbsolutePath(item.getChatBody());
            mBinding.imLayoutSendVideo.ivMineVideoFirstFrame.setTag(position);
            if (TextUtils.isEmpty(absolutePath)) return;
            if (!new File(absolutePath).exists()) {
                // While Constant.IS_GROUP_SEND_VIDEO is true, a missing thumbnail is not
                // downloaded and the row stays in its loading state.
                if (!Constant.IS_GROUP_SEND_VIDEO) {
                    IMDownLoadFileUtil.downPicRunnings(item.getChatBody(), new OnVideoThumbnailSuccess() {
                        @Override
                        public void onSuccess() {
                            Log.d(TAG, "downLocalPicRunnings 视频图片第一帧保存成功，开始加载图片 position: " + position + ",  friendChat.getChatBody():" + item.getChatBody());
                            mineLoadVideoFirstFrameImage(IMUtils.getVideoFirstFrame(item.getChatBody()), position, item);
                            // On success and on failure the thumbnail path is removed from
                            // downloadingPicMap.
                            downloadingPicMap.remove(absolutePath);
                        }

                        @Override
                        public void onFail() {
                            Log.d(TAG, "downLocalPicRunnings 视频图片第一帧保存失败");
                            downloadingPicMap.remove(absolutePath);
                        }
                    });
                }
            } else {
                mineLoadVideoFirstFrameImage(IMUtils.getVideoFirstFrame(item.getChatBody()), position, item);
            }

            mBinding.imLayoutSendVideo.ivMineVideoFirstFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, item);
                    return true;
                }
            });

        }

        /**
         * Loads only if the view's tag still matches the requested position. The software layer is
         * set before the image is displayed. On both success and failure the play overlay is
         * shown, and the send state is applied with the spinner allowed only on success.
         */
        private void mineLoadVideoFirstFrameImage(String uri, int position, GroupChatDetail item) {
            if (position == (int) mBinding.imLayoutSendVideo.ivMineVideoFirstFrame.getTag()) {
                mBinding.imLayoutSendVideo.ivMineVideoFirstFrame.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ImageLoader.getInstance().displayImage(uri, mBinding.imLayoutSendVideo.ivMineVideoFirstFrame, mMediaDefaultOptions, new SimpleImageLoadingListener(){
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        mBinding.imLayoutSendVideo.flVideoPlayLayout.setVisibility(View.VISIBLE);
                        mBinding.imLayoutSendVideo.flVideoPlayProgressBar.setVisibility(View.GONE);
                        commonUpdateState(item, mBinding.llRemind.llRemind, mBinding.pbLayoutSending.pbSending, true);
                    }
                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        mBinding.imLayoutSendVideo.flVideoPlayLayout.setVisibility(View.VISIBLE);
                        mBinding.imLayoutSendVideo.flVideoPlayProgressBar.setVisibility(View.GONE);
                        commonUpdateState(item, mBinding.llRemind.llRemind, mBinding.pbLayoutSending.pbSending, false);
                    }
                });
            }
        }
    }

    /**
     * The recall notice used for every state-3 message, whether the user or another member sent
     * it.
     */
    private class IMSendRevokeViewHolder extends BaseListViewHolder<GroupChatDetail> {
        private Context mContext;
        private ImChatItemRevokeMsgBinding mBinding;


        public IMSendRevokeViewHolder(Context context, View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(GroupChatDetail item, BaseListAdapterItemProperty property, int position) {
            setCommonDate(item, mBinding.tvRevokeTime, position);
            updateRevokeMsg(mBinding.tvRevokeTip, item, position);
        }
    }

    /**
     * Builds the local path from the sender or receiver audio directory plus the file name taken
     * from the body. A missing file is downloaded first; on success the body is rewritten with the
     * new path and startPlay is called again, so playback begins only once the file exists. A
     * failed download does nothing.
     */
    private void startPlay(BubbleAudioLayout imageView, GroupChatDetail groupChatDetail, boolean isSender, int position) {
        LogUtils.LOGD(TAG, "正在播放的语音消息 groupChatDetail：" + groupChatDetail + "，position:" + position);
        if (imageView == null) return;
        if (groupChatDetail == null) return;
        String path = AudioRecordUtils.getLocalPath(isSender, groupChatDetail.getSenderId())
                + IMDownLoadFileUtil.getAudioName(groupChatDetail.getChatBody());
        if (!FileUtils.isFileExist(path)) {
            IMDownLoadFileUtil.downLocalAudioRunnings(groupChatDetail.getSenderId(), groupChatDetail.getChatBody(), new DownloadAudio.DownloadAudioListener() {
                @Override
                public void DownloadSuccess(String filePath, int length) {
                    Log.i(TAG, "音频 " + groupChatDetail.getChatBody() + " 下载成功");
                    //下载音频成功，更新消息中的音频地址后重新播放
                    String s = IMDownLoadFileUtil.updateAudioPath(groupChatDetail.getChatBody(), filePath);
                    groupChatDetail.setChatBody(s);
                    IMChatWithGroupAdapter.this.startPlay(imageView, groupChatDetail, isSender, position);
                }

                @Override
                public void DownloadFailure(String filePath, int length) {

                }
            });
            return;
        }
        // Playing another member's unread voice message stores the position in
        // IMUtils.AUDIO_READ_STATE_POSITION, sends the read state through GroupChatWaiter and
        // marks the bubble read before playback starts.
        if (!isSender && (groupChatDetail.getIsReadAudio() == 0)) {//播放的是别人的语音，且没有读
            IMUtils.AUDIO_READ_STATE_POSITION = position;
            GroupChatWaiter.setGroupAudioReadState(AppUtils.getApplicationContext(), groupChatDetail, null);
            imageView.setAudioRead();
        }
        // onPrepared starts the bubble's playing animation and onComplete stops it. onReset stops
        // this bubble and, unless isPreVoice is true, starts the same message again.
        AudioRecordUtils.getInstance().startPlayRecord(path, imageView, new AudioRecordUtils.OnAudioCompletionListener() {
            @Override
            public void onPrepared() {
                imageView.playSenderVoice(isSender);
            }

            @Override
            public void onComplete() {
                if (isSender) {
                    LogUtils.LOGD(TAG, "播放自己发送的语音");
                    stop(imageView, true, false);
                } else {
                    stop(imageView, false, false);
                }
            }

            @Override
            public void onReset(BubbleAudioLayout audioView, boolean isPreVoice) {
                stop(audioView, isSender, true);
                if (!isPreVoice) startPlay(imageView, groupChatDetail, isSender, position);
            }
        });

    }

    /**
     * Acts only while the shared player is in PLAYING or PREPARE. It then stops the bubble's
     * animation and the player. isReset does not change what it does.
     */
    private void stop(BubbleAudioLayout view, boolean isSender, boolean isReset) {
        if ((AudioRecordUtils.getInstance().mState == AudioRecordUtils.State.PLAYING || AudioRecordUtils.getInstance().mState == AudioRecordUtils.State.PREPARE)) {
            view.stopSenderPlay(isSender);
            AudioRecordUtils.getInstance().stopPlayRecord();
        }
    }


    /**
     * Builds the long-press menu for one message. Copy is offered only for text (msgType 1).
     * Forward is offered for everything but audio (msgType 21). Recall is offered only when state
     * is 2, the user sent it, and compareCurrentAndService with 180000 ms returns false. An own
     * sent text therefore shows copy, forward and recall, while own audio shows only recall.
     */
    private void showPopWindows(View anchorView, GroupChatDetail groupChatForWard) {
        if(anchorView == null || groupChatForWard == null){
            return;
        }
        mPopupWindowList = new PopupWindowList(anchorView.getContext());
        List<String> dataList = new ArrayList<>();
        if (1 == groupChatForWard.getMsgType()) {
            dataList.add(" 复制 ");
        }
        if(21 != groupChatForWard.getMsgType()){
            dataList.add(" 转发 ");
        }
        if(2 == groupChatForWard.getState()){
            if(IMUtils.isOwner(groupChatForWard.getSenderId())){
                if(!IMUtils.compareCurrentAndService(groupChatForWard.getServerTime(), 180000)){
                    dataList.add(" 撤回 ");
                }
            }

        }

        mPopupWindowList.setAnchorView(anchorView);
        mPopupWindowList.setItemData(dataList);
        mPopupWindowList.setModal(true);
        mPopupWindowList.show();

        // The handler trims the clicked label and compares it with the trimmed menu texts, so a
        // label changed in the list above must also change here.
        mPopupWindowList.setOnItemClickListener((adapterView, view, position, id) -> {
            Log.e(TAG, "click position=" + position);
            mPopupWindowList.hide();
            String str = dataList.get(position);
            if (TextUtils.isEmpty(str)) {
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
                return;
            }
            str = str.trim();
            if ("复制".equals(str)) {
                IMUtils.clipboard(view.getContext(), groupChatForWard.getChatBody());
            } else if ("转发".equals(str)) {
                forward(groupChatForWard);
            } else if ("撤回".equals(str)) {
                revoke(groupChatForWard);
            }
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
        });
    }

    /**
     * Puts up a loading dialog and sends the recall request through the view model.
     */
    private void revoke(GroupChatDetail groupChatForWard) {
        mViewModel.showLoadingDialog("正在撤回");
        // The item's msgType becomes 20 before the request is sent. It is restored if the
        // request fails.
        final int originalMsgType = groupChatForWard.getMsgType();
        groupChatForWard.setMsgType(20);
        if(groupChatForWard == null){
            return;
        }
        // The callback always closes the dialog. Any status other than 200 puts the saved msgType
        // back and shows a failure toast; on success the message keeps msgType 20.
        mViewModel.revokeMsg(groupChatForWard, new Callback<Void>() {
            @Override
            public void onEvent(int status, String s, Void aVoid) {
                mViewModel.cancelLoadingDialog();
                if(status != 200){
                    groupChatForWard.setMsgType(originalMsgType);
                    ToastUtils.getInstance().showMessage("撤回消息失败");
                }
            }
        });
    }

    /**
     * Opens the forward screen with the whole message, its msgType as chatType, and isFriend false
     * to mark it as a group message.
     */
    private void forward(GroupChatDetail groupChatForWard) {
        //跳转到转发页面
        ARouter.getInstance().build("/im/imChatForWardAc")
                .withSerializable("chatBody", groupChatForWard)
                .withInt("chatType", groupChatForWard.getMsgType())
                .withBoolean("isFriend", false)
                .navigation();
    }

    /**
     * For another member's message, with a view model, it shows that member's group name in quotes
     * before the other-recall tip and returns; if no member is found the text is not set.
     * Otherwise it shows the user's own recall tip, and for a text message recalled within three
     * minutes it adds a re-edit link.
     */
    private void updateRevokeMsg(TextView textView, GroupChatDetail groupChatDetail, int position) {
        if(textView == null) return;
        if(mPopupWindowList != null && mPopupWindowList.isShowing()) mPopupWindowList.hide();
        String myselfRevoke = textView.getContext().getResources().getString(R.string.myself_revoke_msg_tip);
        String otherRevoke = textView.getContext().getResources().getString(R.string.other_revoke_msg_tip);
        if(!groupChatDetail.getSenderId().equals(mOwnerId + "")){
          if(null != mViewModel){  //不是我撤回的消息，获取群名片的昵称
              GroupMember memberById = mViewModel.getGroupMemberById(groupChatDetail.getSenderId(), groupChatDetail.getGroupId());
              if(memberById != null)
                  textView.setText("\"" + memberById.getName() + "\"" + otherRevoke);
              return;
          }
        }
        // The link appears only while compareCurrentAndService with 180000 ms, three minutes,
        // returns false and the message is text.
        if(!IMUtils.compareCurrentAndService(groupChatDetail.getServerTime(), 180000)
                && groupChatDetail.getMsgType() == 1){
            String reEdit = " 重新编辑";
            SpannableStringBuilder builder = new SpannableStringBuilder(myselfRevoke + reEdit);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (mRevokeListener != null) {
                        mRevokeListener.onRevoke(groupChatDetail);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.BLUE);
                }
            };
            // The span starts after the leading space. For a tip of length L the builder is L+5
            // long, so the span covers L+1 to L+5 and only the four visible characters are
            // tappable.
            builder.setSpan(clickableSpan, builder.length() - reEdit.trim().length(), builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A transparent highlight keeps the link from getting a coloured background when
            // tapped.
            textView.setHighlightColor(Color.TRANSPARENT);
            textView.setText(builder);
            // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            //发三分钟延时消息
            Message message = new Message();
            // After three minutes the handler redraws this row, so it is bound again and can show
            // the plain tip once the time check no longer allows the link.
            message.obj = IMChatWithGroupAdapter.this;
            message.arg1 = position;
            if(mChatHandler != null) mChatHandler.sendMessageDelayed(message, 180000L);
        }else{
            textView.setText(myselfRevoke);
        }
    }
    /**
     * Set by the owner of the adapter. Without it, tapping re-edit is only tracked.
     */
    public void setRevokeListener(IMChatRevokeListener<? super GroupChatDetail> revokeListener){
        mRevokeListener = revokeListener;
    }

    /**
     * serverTime is in seconds, since it is multiplied by 1000 for the Date. Dividing by 300 puts
     * it in a five-minute bucket, and the label is hidden when the next row falls in the same
     * bucket. For example, 1500 and 1790 both give 5 and hide the label, while 1799 and 1800 give
     * 5 and 6 and show it. The last row always shows its time.
     */
    private void setCommonDate(GroupChatDetail item, TextView Time, int position) {
        if(item == null || Time == null) return;
        // 如果是5分钟内的消息，则只显示一次时间
        if (position < (mData.size()) - 1) {
            BaseListAdapterItemEntity<GroupChatDetail> next = getAdapterData().get(position + 1);
            long currentSevice = item.getServerTime() / 300;
            long nextService = next.getData().getServerTime() / 300;
            if (currentSevice == nextService)
                Time.setVisibility(View.GONE);
            else {
                Time.setVisibility(View.VISIBLE);
                Time.setText(TimeHelper.getTimeStringAutoShort2(
                        new Date(item.getServerTime() * 1000), true));
            }
        }else{
            Time.setVisibility(View.VISIBLE);
            Time.setText(TimeHelper.getTimeStringAutoShort2(
                    new Date(item.getServerTime() * 1000), true));
        }
    }

    /**
     * Avatar long-press is set only for other members' rows. Own rows show mOwnerAvatar instead of
     * the message's sender icon.
     */
    private void commonModules(GroupChatDetail item, TextView time, ImageView avatar, int position) {
       if(item == null || time == null || avatar == null) return;
        setCommonDate(item, time, position);

        if (item.getSenderId().equals(mOwnerId + "")) {
            ImageLoader.getInstance().displayImage(mOwnerAvatar, avatar,
                    mUserDefaultOptions);
        } else {
            ImageLoader.getInstance().displayImage(item.getSenderIconUrl(), avatar, mUserDefaultOptions);

            avatar.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        return mListener.onLongClick(item);
                    }
                    return false;
                }
            });
        }

        // Tapping the user's own avatar opens their detail page. For another member with no view
        // model, the tap is only tracked. A friend opens the friend detail page. Anyone else has
        // their user info fetched and then opens the add-friend page, with name and nickname from
        // the message and icon, company and extra info from the response.
        avatar.setOnClickListener((v) -> {
            if (item.getSenderId().equals(mOwnerId + "")) {
                ARouter.getInstance().build("/im/imMineDetailInfoAC")
                        .navigation();
            } else {
               if(null == mViewModel){
                   SensorsDataAutoTrackHelper.trackViewOnClick(v);
                   return;
               }
                boolean isFriend = mViewModel.isFriend(item.getSenderId());
                Friend friend = mViewModel.getFriendById(item.getSenderId());
                if(isFriend){
                    ARouter.getInstance().build("/im/imFriendDetailInfoAC")
                            .withSerializable("itemBean", friend)
                            .navigation();
                }else{
                    //跳转添加好友
                    //1.先去拉去用户信息
                    mViewModel.getUserInfo(item.getSenderId(), new Callback<IMUserInfo>() {
                        @Override
                        public void onEvent(int status, String s, IMUserInfo o) {
                            Friend friend = new Friend();
                            friend.setFriendId(item.getSenderId());
                            friend.setName(item.getSenderName());
                            friend.setNickname(item.getSenderNickname());
                            friend.setIconUrl(o.getIconUrl());
                            friend.setCompany(o.getCompany());
                            friend.setExtraInfo(o.getExtraInfo());
                            ARouter.getInstance().build("/im/addFriendDetailAc")
                                    .withSerializable("useritem", friend)
                                    .navigation();
                        }
                    });
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    // 更新数据状态
    private void commonUpdateState(GroupChatDetail item, LinearLayout prompt_layout, ProgressBar progess_bar, boolean isDelete) {
       // State 0 shows the retry prompt. State 1 shows the spinner only when isDelete is true, but
       // switches to the prompt when IMUtils.curMsgState returns true for the server time. Any
       // other state hides both.
       if(item == null || prompt_layout == null || progess_bar == null) return;
        if (item.getState() == 0) {// 失败
            prompt_layout.setVisibility(View.VISIBLE);
            progess_bar.setVisibility(View.GONE);

        } else if (item.getState() == 1) {// 发送中
            prompt_layout.setVisibility(View.GONE);
            if (isDelete) {
                progess_bar.setVisibility(View.VISIBLE);
            } else {
                progess_bar.setVisibility(View.GONE);
            }
            if (IMUtils.curMsgState(item.getServerTime())) {

                progess_bar.setVisibility(View.GONE);
                prompt_layout.setVisibility(View.VISIBLE);
            }
        } else {
            prompt_layout.setVisibility(View.GONE);
            progess_bar.setVisibility(View.GONE);
        }

        // Tapping the prompt hides it, shows the spinner and resends through the view model. A 200
        // status leaves the prompt hidden, any other status shows it again, and the spinner is
        // hidden either way.
        prompt_layout.setOnClickListener((v) -> {
            //重发
            if (null == mViewModel) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            prompt_layout.setVisibility(View.GONE);
            progess_bar.setVisibility(View.VISIBLE);
            mViewModel.resendFriendChat(item, new Callback<Void>() {
                @Override
                public void onEvent(int status, String message, Void unused) {
                    if (200 == status) {
                        //修改成功之后view刷新
                        prompt_layout.setVisibility(View.GONE);
                    } else {
                        prompt_layout.setVisibility(View.VISIBLE);
                    }
                    progess_bar.setVisibility(View.GONE);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Passes the whole list and the tapped message to the view model, so it can work with the
     * other messages in the chat as well as the one tapped.
     */
    private void imgClick(GroupChatDetail item, ImageView ivSendImage) {
        if(item == null || ivSendImage == null) return;
        ivSendImage.setOnClickListener((v)->{
            mViewModel.onImageClick(mData, item);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Opens the video player page with the whole message as "chatBody".
     */
    private void videoClick(GroupChatDetail item, ImageView ivVideoFirstFrame) {
        if(item == null || ivVideoFirstFrame == null) return;
        ivVideoFirstFrame.setOnClickListener(v->{
            ARouter.getInstance().build("/im/imVideoPlayAc")
                    .withSerializable("chatBody", item)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The sender's nickname and name are passed through IMUtils.isOrnot, and that result is passed
     * through it again with an empty string.
     */
    private void setupReceiverName(GroupChatDetail item, TextView txtNickName) {
        if(item == null || txtNickName == null) return;
        String name = IMUtils.isOrnot(item.getSenderNickname(), item.getSenderName());
        txtNickName.setText(IMUtils.isOrnot(name, ""));
    }

    /**
     * Must be called before file or sent-image rows bind or images are tapped, since those paths
     * use the view model without a null check.
     */
    public void setViewModel(IMGroupChatVm viewModel) {
        mViewModel = viewModel;
    }

    /**
     * At construction the inflated view has no parent, so getRootView returns the item view
     * itself, and binding hides it.
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {

        private View container;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            container = itemView.getRootView();
        }

        @Override
        public void updateData(String item, BaseListAdapterItemProperty property, int position) {
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Implemented by the owner of the adapter to handle long presses on another member's avatar.
     * The boolean returned says whether the long click was consumed.
     */
    public interface IOnSenderItemClickListener {
        boolean onLongClick(GroupChatDetail groupChatDetail);
    }

}
