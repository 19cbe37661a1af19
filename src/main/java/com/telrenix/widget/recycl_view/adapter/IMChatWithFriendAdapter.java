/*
 * Binds the FriendChat messages of a one-to-one chat to RecyclerView rows and wires each row's
 * taps and long presses. A row layout is picked from who sent the message, its state and its
 * message type. getItemViewType maps each message to one of the view-type constants, getViewHolder
 * inflates the matching holder, and each holder's updateData calls the shared helpers:
 * commonModules for the time label and avatar, commonUpdateState for the remind and sending
 * indicators, and the image and video click helpers. Long presses open one PopupWindowList whose
 * copy, forward and revoke entries lead to the clipboard, an ARouter page or the view model.
 * setViewModel and setFriend are expected before binding, because image, file, revoke and avatar
 * paths use mViewModel and the other side's avatar needs mFriend. Audio goes through the
 * AudioRecordUtils singleton and is downloaded first when not on disk, and a Handler refreshes a
 * revoked row later so its re-edit link goes away.
 */
package com.telrenix.widget.recycl_view.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.telrenix.databinding.ImChatItemReceAudioBinding;
import com.telrenix.databinding.ImChatItemRevokeMsgBinding;
import com.telrenix.databinding.ImChatItemSendAudioBinding;
import com.telrenix.databinding.ImChatItemSendFileBinding;
import com.telrenix.databinding.ImChatItemSendImgBinding;
import com.telrenix.databinding.ImChatItemSendTextBinding;
import com.telrenix.databinding.ImChatItemSendVideoBinding;
import com.telrenix.databinding.ImChatSingleItemReceiverFileBinding;
import com.telrenix.databinding.ImChatSingleItemReceiverImgBinding;
import com.telrenix.databinding.ImChatSingleItemReceiverTextBinding;
import com.telrenix.databinding.ImChatSingleItemReceiverVideoBinding;
import com.telrenix.event.IMChatScrollEvent;
import com.telrenix.listener.IMChatRevokeListener;
import com.telrenix.listener.OnItemCheckedChatForWardListener;
import com.telrenix.listener.OnVideoThumbnailSuccess;
import com.telrenix.model.Callback;
import com.telrenix.model.emotion.SimpleCommonUtils;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.IMFileDownLoadBean;
import com.telrenix.repository.entity.IMUserInfo;
import com.telrenix.service.ImDownLoadService;
import com.telrenix.service.NoHttpDownloadTask;
import com.telrenix.service.business.FriendChatWaiter;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.tool.AudioRecordUtils;
import com.telrenix.tool.DownloadAudio;
import com.telrenix.tool.IMUtils;
import com.telrenix.tool.TimeHelper;
import com.telrenix.ui.activity.IMAddFriendDetialInfoActivity;
import com.telrenix.util.arouter.IMDownLoadFileUtil;
import com.telrenix.vm.activity.IMChatFriendVm;
import com.telrenix.widget.view.BubbleAudioLayout;
import com.telrenix.widget.view.PopupWindowList;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import q.rorbin.badgeview.QBadgeView;

/**
 * Each entry in mData wraps one FriendChat, read through getData(); the base class supplies
 * pagination, the empty holder hook and notifyItemChangedSafely.
 */
public class IMChatWithFriendAdapter extends BasePaginationListAdapter<FriendChat> {
    private final static String TAG = LogUtils.makeLogTag(IMChatWithFriendAdapter.class);
    /**
     * The most recent long-press menu. Each long press builds a new one, and updateRevokeMsg
     * closes it if it is still showing when a revoke row binds.
     */
    private PopupWindowList mPopupWindowList;
    /**
     * Chat ids whose sent-image body was a local path; every value put here is true. All
     * IMSendImgViewHolder instances share this map, so a later http body for the same chat can
     * skip the cache lookup.
     */
    private HashMap<Integer, Boolean> mHadLoadedUrls = new HashMap<>();
    /**
     * Public map keyed by video first-frame path. The sent-video holder removes the entry once the
     * first-frame download succeeds or fails.
     */
    public HashMap<String, Boolean> downloadingPicMap = new HashMap<>();

    /**
     * Keeps the forward-selection listener and creates ChatHandler. Handler's no-argument
     * constructor binds to the constructing thread's Looper, so the adapter must be built on a
     * thread that has one, normally the main thread.
     */
    public IMChatWithFriendAdapter(OnItemCheckedChatForWardListener mCheckedForWardListener) {
        this.onItemCheckedChatForWardListener = mCheckedForWardListener;
        mChatHandler=new ChatHandler();
    }

    OnItemCheckedChatForWardListener onItemCheckedChatForWardListener;
    /**
     * Field initializers run during construction, so a user must be logged in by then;
     * Long.parseLong throws NumberFormatException for a non-numeric id. Sender checks compare
     * getSenderId() with mOwnerId + "", so only the plain decimal form matches: "0042" would not
     * match 42.
     */
    private final long mOwnerId = Long.parseLong(LoginWaiter.getUserId());
    private final String mOwnerAvatar = LoginWaiter.getUser().getIconUrl();
    /**
     * Avatar options with the default user icon; mMediaDefaultOptions below is used for every chat
     * image and video first frame.
     */
    private DisplayImageOptions mUserDefaultOptions = IMUtils.getOptions(R.mipmap.im_default_user_icon,true);
    private DisplayImageOptions mMediaDefaultOptions = IMUtils.getImChatOptions();
    /**
     * Read once at construction. The receiver file holder passes 1 or 0 from it to
     * ImDownLoadService.getDownloadPath, so a later change in storage state is not seen by this
     * adapter.
     */
    private boolean sdCardExist = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    /**
     * 自己发的文在item里面的显示情况
     */
    private static final int SEND_TEXT = 1;
    private static final int SEND_IMA = 2;
    private static final int SEND_FILE = 21;
    private static final int SEND_VIDEO = 24;
    private static final int SEND_REVOKE_MSG = 25;//撤销的消息
    private static final int SEND_AUDIO = 32;

    /**
     * 别人发的文在item里面的显示情况
     */
    private static final int RECEIVER_TEXT = 257;
    /**
     * Each receiver value is its send counterpart plus 256, for example 1 and 257 or 32 and 288,
     * so the two families never collide; getItemViewType returns these and getViewHolder switches
     * on them.
     */
    private static final int RECEIVER_IMG = 258;
    private static final int RECEIVER_FILE = 277;
    private static final int RECEIVER_VIDEO = 280;
    private static final int RECEIVER_REVOKE_MSG = 281;
    private static final int RECEIVER_AUDIO = 288;
    /**
     * 朋友操作
     */
    private static final int FRIEND_OPERATE = 0;
    /**
     * Holder for the base adapter's empty state. It hides the view that getRootView() gave at
     * construction, so an empty chat shows nothing rather than the im_adapter_no_data layout.
     */
    public class MyEmptyBackgroundViewHolder extends BaseListViewHolder<String> {
        private View container;

        public MyEmptyBackgroundViewHolder(View itemView) {
            super(itemView);
            container = itemView.getRootView();
        }

        @Override
        public void updateData(String emptyModel, BaseListAdapterItemProperty itemProperty, int position) {
            if (null != container) {
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Inflates the layout for a type from getItemViewType, passing the parent's context to each
     * holder. Both revoke types share im_chat_item_revoke_msg; any other type, including a value
     * from super.getItemViewType, gets null here.
     */
    @Override
    public BaseListViewHolder getViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SEND_TEXT) {
            return new IMSendTextViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_item_send_text, parent, false));
        } else if (viewType == SEND_IMA) {
            return new IMSendImgViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_item_send_img, parent, false));
        } else if (viewType == SEND_FILE) {
            return new IMSendFileViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_item_send_file, parent, false));
        } else if (viewType == SEND_VIDEO) {
            return new IMSendVideoViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_item_send_video, parent, false));
        } else if (viewType == SEND_REVOKE_MSG) {
            return new IMSendRevokeViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_item_revoke_msg, parent, false));
        } else if (viewType == RECEIVER_REVOKE_MSG) {
            return new IMReceiverRevokeViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_item_revoke_msg, parent, false));
        } else if (viewType == RECEIVER_TEXT) {
            return new IMReceiverTextViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_single_item_receiver_text, parent, false));
        } else if (viewType == RECEIVER_IMG) {
            return new IMReceiverImgViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_single_item_receiver_img, parent, false));
        } else if (viewType == RECEIVER_FILE) {
            return new IMReceiverFileViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_single_item_receiver_file, parent, false));
        } else if (viewType == RECEIVER_VIDEO) {
            return new IMReceiverVideoViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_single_item_receiver_video, parent, false));
        } else if (viewType == SEND_AUDIO) {
            return new IMSendAudioViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_item_send_audio, parent, false));
        } else if (viewType == RECEIVER_AUDIO) {
            return new IMReceiverAudioViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.im_chat_item_rece_audio, parent, false));
        } else if (viewType == FRIEND_OPERATE) {
            return new FriendOperateMsgViewHolder(parent.getContext(),
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_mult_chat_by_group_operat_msg, parent, false));
        }
        return null;
    }

    /**
     * Picks the row type for a position. An out-of-range position, a null message, a chat type
     * other than 1 or 3, or an unlisted msgType all fall back to super. Example: an own message
     * with state 3 and msgType 2 gives SEND_REVOKE_MSG, because state 3 is tested before msgType;
     * the same message from the friend gives RECEIVER_REVOKE_MSG.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData == null || mData.size() <= 0 || position >= mData.size()) {
            return super.getItemViewType(position);
        }

        FriendChat friendChat = mData.get(position).getData();
        if (friendChat == null) {
            return super.getItemViewType(position);
        }

        if (friendChat.getChatType() == 1) { // 好友

            // Own and received messages are told apart only by this string comparison with the
            // logged-in id; the send family and the receiver family use the same msgType values 1,
            // 2, 15, 18 and 21.
            if (friendChat.getSenderId().equals(mOwnerId + "")) {
                if (friendChat.getState() == 3) {
                    return SEND_REVOKE_MSG;
                } else if (friendChat.getMsgType() == 1) {
                    return SEND_TEXT;
                } else if (friendChat.getMsgType() == 2) {
                    return SEND_IMA;
                } else if (friendChat.getMsgType() == 15) {
                    return SEND_FILE;
                } else if (friendChat.getMsgType() == 18) {
                    return SEND_VIDEO;
                }else if (friendChat.getMsgType() == 21) {
                    return SEND_AUDIO;
                }
            } else {
                if (friendChat.getState() == 3) {
                    return RECEIVER_REVOKE_MSG;
                } else if (friendChat.getMsgType() == 1) {
                    return RECEIVER_TEXT;
                } else if (friendChat.getMsgType() == 2) {
                    return RECEIVER_IMG;
                } else if (friendChat.getMsgType() == 15) {
                    return RECEIVER_FILE;
                } else if (friendChat.getMsgType() == 18) {
                    return RECEIVER_VIDEO;
                } else if (friendChat.getMsgType() == 21) {
                    return RECEIVER_AUDIO;
                }
            }
        } else if (friendChat.getChatType() == 3) { // 操作消息
            // Every chat-type-3 message uses the operation layout whatever its msgType;
            // FriendOperateMsgViewHolder sets the text only when msgType is 4.
            return FRIEND_OPERATE;
        }

        return super.getItemViewType(position);
    }

    /**
     * Plays an audio message in its bubble. If the file is missing locally, it downloads the file,
     * writes the updated path into the chat body and calls itself again; a failed download does
     * nothing, so that tap has no visible effect. If the file is present, an unread received
     * message is marked read first, then playback starts and the player callbacks drive the bubble
     * animation.
     */
    private void startPlay(BubbleAudioLayout layout, FriendChat friendChat, final boolean isYourSelf, final int position) {
        LogUtils.LOGD(TAG, "正在播放的语音消息 friendChat：" + friendChat + "，position:" + position);
        if (layout == null || friendChat == null) {
            return;
        }
        // The local folder depends on whether the message is your own and on the sender id, and
        // the file name is cut from the chat body.
        String fileName = IMDownLoadFileUtil.getAudioName(friendChat.getChatBody());//获取后台返回的声音地址并截取出声音名
        String localPath = AudioRecordUtils.getLocalPath(isYourSelf, friendChat.getSenderId()) + fileName;
        //判断文件是否已存在，存在直接使用
        if (!FileUtils.isFileExist(localPath)) {
            IMDownLoadFileUtil.downLocalAudioRunnings(friendChat.getSenderId(), friendChat.getChatBody(), new DownloadAudio.DownloadAudioListener() {
                @Override
                public void DownloadSuccess(String string, int state) {// 传递已下载文件的本地路径
                    Log.i(TAG, "音频 " + friendChat.getChatBody() + " 下载成功");
                    // The chat body is replaced with the path from updateAudioPath before the
                    // retry, so the recursive call takes its file name from the new body.
                    String path = IMDownLoadFileUtil.updateAudioPath(friendChat.getChatBody(), string);//更新本地音频的路径
                    friendChat.setChatBody(path);

                    startPlay(layout, friendChat, isYourSelf, position);
                }

                @Override
                public void DownloadFailure(String string, int state) {// 传递下载失败文件的原因
                }
            });
        } else {

            // Only received audio with getIsReadAudio() == 0 is marked. The position goes into
            // IMUtils.AUDIO_READ_STATE_POSITION, the read state is sent through FriendChatWaiter
            // with no callback, and the bubble switches to its read look at once.
            if (!isYourSelf && friendChat.getIsReadAudio() == 0) {// 接收对方语音消息且未读
                IMUtils.AUDIO_READ_STATE_POSITION = position;
                FriendChatWaiter.setFriendAudioReadState(AppUtils.getApplicationContext(), friendChat, null);
                layout.setAudioRead();
            }
            // onPrepared starts the bubble animation, onComplete stops it through stop(), and
            // onReset comes when another playback resets this one.
            AudioRecordUtils.getInstance().startPlayRecord(localPath, layout, new AudioRecordUtils.OnAudioCompletionListener() {
                @Override
                public void onPrepared() {
                    layout.playSenderVoice(isYourSelf);
                }

                @Override
                public void onComplete() {
                    if (isYourSelf) {//自己发的语音消息
                        LogUtils.LOGD(TAG,"播放自己发送的语音");
                        stop(layout, true,false);
                    } else {
                        stop(layout, false,false);
                    }
                }

                @Override
                public void onReset(BubbleAudioLayout resetLayout,boolean ifNewPlay) {//重置播放
                    // onReset stops the bubble it is handed, which may differ from this call's
                    // layout. When no new audio was chosen, the current message plays again from
                    // the start through a fresh startPlay.
                    stop(resetLayout, isYourSelf,true);
                    if(!ifNewPlay){ //未切换到新语音，则重新播放当前语音
                        startPlay(layout, friendChat, isYourSelf, position);
                    }

                }

            });
        }

    }

    /**
     * Acts only when the AudioRecordUtils state is PLAYING or PREPARE: it ends the bubble
     * animation, then stops the player. In any other state the call does nothing.
     */
    private void stop(BubbleAudioLayout layout, boolean isYourSelf,boolean ifNewPlay) {
        if (AudioRecordUtils.getInstance().mState == AudioRecordUtils.State.PLAYING || AudioRecordUtils.getInstance().mState == AudioRecordUtils.State.PREPARE) {// 有语音正在播放，停止播放点击的当前语音
            layout.stopSenderPlay(isYourSelf);
            AudioRecordUtils.getInstance().stopPlayRecord();
        }
    }

    /**
     * Builds the long-press menu. Copy is offered only for msgType 1 and forward for every type
     * except 21. Revoke appears only for an own message in state 2 that
     * IMUtils.compareCurrentAndService still places inside the 180 * 1000 window. Example: an own
     * text in the window lists copy, forward and revoke; an own audio (msgType 21) outside it
     * gives an empty list, and the popup still opens.
     */
    private void showPopWindows(View clickView, FriendChat friendChatForWard) {
        if (clickView == null || friendChatForWard == null) {
            return;
        }
        final List<String> dataList = new ArrayList<>();
        if (1 == friendChatForWard.getMsgType()) {//消息类型
            dataList.add(" 复制 ");
        }
        if (21 != friendChatForWard.getMsgType()) {
            dataList.add(" 转发 ");
        }

        if (2 == friendChatForWard.getState() && IMUtils.isOwner(friendChatForWard.getSenderId())) {//消息状态
            boolean aboveThreeMinutes = IMUtils.compareCurrentAndService(friendChatForWard.getServerTime(), 180 * 1000);
            if (!aboveThreeMinutes){
                dataList.add(" 撤回 ");
            }

        }

        // A fresh popup replaces the field every time, anchored on the long-pressed view and
        // modal.
        mPopupWindowList = new PopupWindowList(clickView.getContext());
        mPopupWindowList.setAnchorView(clickView);//设置popupWindow 位置
        mPopupWindowList.setItemData(dataList);//设置数据源 list
        mPopupWindowList.setModal(true);
        mPopupWindowList.show();//显示popwindows
        mPopupWindowList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View clickView, int position, long id) {
                Log.e(TAG, "click position=" + position);
                mPopupWindowList.hide();
                if (TextUtils.isEmpty(dataList.get(position))) {
                    SensorsDataAutoTrackHelper.trackListView(parent, clickView, position);
                    return;
                }
                // Entries carry padding spaces for display and are trimmed here before matching
                // the three labels; the click is reported to Sensors analytics after the action.
                String checkedStr = dataList.get(position).trim();
                if ("复制".equals(checkedStr)) {
                    IMUtils.clipboard(clickView.getContext(), friendChatForWard.getChatBody());
                } else if ("转发".equals(checkedStr)) {
                    forward(friendChatForWard);
                } else if ("撤回".equals(checkedStr)) {
                    revoke(friendChatForWard);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, clickView, position);
            }
        });
    }

    /**
     * msgType is set to 20 before the request goes out and is put back when the status is not 200.
     * The loading dialog closes on every status, and only a non-200 status shows a toast.
     */
    private void revoke(FriendChat friendChatForWard) {
        mViewModel.showLoadingDialog("正在撤回");
        final int oldMsgType = friendChatForWard.getMsgType();
        friendChatForWard.setMsgType(20);
        if (friendChatForWard == null) return;

        mViewModel.revokeMsg(friendChatForWard, new Callback<Void>() {
            @Override
            public void onEvent(int status, String message, Void data) {
                mViewModel.cancelLoadingDialog();
                if (200 != status) {
                    friendChatForWard.setMsgType(oldMsgType);
                    ToastUtils.getInstance().showMessage("撤回消息失败");
                }
            }
        });
    }

    /**
     * Opens the forward page through ARouter with the whole message as a Serializable, its msgType
     * under the key chatType, and isFriend set to true.
     */
    private void forward(FriendChat friendChatForWard) {
        ARouter.getInstance().build("/im/imChatForWardAc")
                .withSerializable("chatBody", friendChatForWard)
                .withInt("chatType", friendChatForWard.getMsgType())
                .withBoolean("isFriend", true)
                .navigation();
    }

    /**
     * Needed before rows bind: image cache checks, file progress, revoke, resend, avatar taps and
     * image taps all go through mViewModel.
     */
    public void setViewModel(IMChatFriendVm viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * Friend whose icon is shown for received messages. While it is null, received rows get no
     * avatar image and no avatar tap listener.
     */
    public void setFriend(Friend friend) {
        this.mFriend = friend;
    }

    private Friend mFriend;
    private IMChatFriendVm mViewModel;

    @Override
    public BaseListViewHolder<String> getEmptyBackgroundViewHolder(ViewGroup parent) {
        return new MyEmptyBackgroundViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_no_data, parent, false));
    }

    /**
     * Item ids are the positions themselves, so an insertion above a row changes that row's id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isCompleteViewEnabled() {
        return false;
    }

    /**
     * Own revoked message; it binds the same way as the receiver version, and updateRevokeMsg
     * chooses the text from the sender id.
     */
    private class IMSendRevokeViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatItemRevokeMsgBinding mBinding;

        public IMSendRevokeViewHolder(Context context, View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(FriendChat chatBody, BaseListAdapterItemProperty itemProperty, int position) {
            setCommonDate(chatBody, mBinding.tvRevokeTime, position);
            updateRevokeMsg(mBinding.tvRevokeTip, chatBody, position);
        }
    }

    private class IMReceiverRevokeViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatItemRevokeMsgBinding mBinding;

        public IMReceiverRevokeViewHolder(Context context, View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(FriendChat chatBody, BaseListAdapterItemProperty itemProperty, int position) {
            setCommonDate(chatBody, mBinding.tvRevokeTime, position);
            updateRevokeMsg(mBinding.tvRevokeTip, chatBody, position);
        }
    }

    /**
     * Fills the revoke tip. For a friend's message, when a view model is set, it shows the quoted
     * name from IMUtils.isOrnot(remark, name) followed by other_revoke_msg_tip. Otherwise,
     * including when mViewModel is null, the own-message text is used. Inside the 180 * 1000
     * window and for msgType 1 it adds a blue re-edit link that passes the message to
     * mRevokeListener; outside it, only myself_revoke_msg_tip is shown.
     */
    private void updateRevokeMsg(TextView tvRevokeTip, final FriendChat friendChatForWard, int position) {
        if (tvRevokeTip == null) {
            return;
        }
        if (mPopupWindowList != null && mPopupWindowList.isShowing()) {
            mPopupWindowList.hide();
        }
        String chat_body_myself = tvRevokeTip.getContext().getResources().getString(R.string.myself_revoke_msg_tip);
        String chat_body_friend = tvRevokeTip.getContext().getResources().getString(R.string.other_revoke_msg_tip);
        if (!friendChatForWard.getSenderId().equals(mOwnerId + "") && null != mViewModel) {//别人撤回的消息
            Friend friend = mViewModel.getFriendById(friendChatForWard.getSenderId());
            tvRevokeTip.setText("\"" + IMUtils.isOrnot(friend.getRemarkName(), friend.getName()) + "\"" + chat_body_friend);
        } else {
            if (!IMUtils.compareCurrentAndService(friendChatForWard.getServerTime(), 180 * 1000)
                    && friendChatForWard.getMsgType() == 1) {
                // Example: tip text T becomes "T 重新编辑". The span runs from length - 4 to length,
                // so only the four link characters are clickable and tinted blue.
                SpannableStringBuilder builder = new SpannableStringBuilder(chat_body_myself + " 重新编辑");
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (mRevokeListener != null) {
                            mRevokeListener.onRevoke(friendChatForWard);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.BLUE);    //设置文字颜色
                    }
                };
                builder.setSpan(clickableSpan, builder.length() - "重新编辑".length(), builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvRevokeTip.setHighlightColor(Color.TRANSPARENT);  //点击高亮色设为透明
                tvRevokeTip.setText(builder);
                // Without LinkMovementMethod the TextView would not send taps to the
                // ClickableSpan.
                tvRevokeTip.setMovementMethod(LinkMovementMethod.getInstance());
                // 3分钟后刷新该条，去掉重新编辑入口
                Message message = new Message();
                // The adapter goes in obj and the bind position in arg1. After 180 * 1000 ms
                // ChatHandler refreshes that row; the rebind then falls outside the window and the
                // tip loses its link.
                message.obj = this;
                message.arg1 = position;
                if (mChatHandler != null) {
                    mChatHandler.sendMessageDelayed(message, 180 * 1000);
                }
            } else {
                tvRevokeTip.setText(chat_body_myself);
            }
        }
    }
    private ChatHandler mChatHandler;

    /**
     * Static handler that uses only what each Message carries: it casts obj to BaseListAdapter and
     * calls notifyItemChangedSafely with arg1. The position is the one captured when the message
     * was posted.
     */
    private static class ChatHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            BaseListAdapter adapter = (BaseListAdapter) msg.obj;
            adapter.notifyItemChangedSafely(msg.arg1);
            super.handleMessage(msg);
        }
    }
    /**
     * Gets the message when the re-edit link is tapped; while it is null, tapping the link does
     * nothing.
     */
    private IMChatRevokeListener<FriendChat> mRevokeListener;
    public void setRevokeListener(IMChatRevokeListener<FriendChat> mRevokeListener) {
        this.mRevokeListener = mRevokeListener;
    }
    /**
     * Operation-message row (chat type 3); the body is shown as plain text only when msgType is 4.
     */
    class FriendOperateMsgViewHolder extends BaseListViewHolder<FriendChat> {
        Context mContext;
        ImAdapterMultChatByGroupOperatMsgBinding mBinding;

        public FriendOperateMsgViewHolder(Context mContext, View itemView) {
            super(itemView);
            this.mBinding = DataBindingUtil.bind(itemView);
        }

        @Override
        public void updateData(FriendChat groupChat, BaseListAdapterItemProperty itemProperty, int position) {
            if (4 == groupChat.getMsgType()) {
                String chatBody = groupChat.getChatBody();
                mBinding.tvGroupOperate.setText(chatBody);
            }
        }
    }

    /**
     * Own text row: time and avatar, send state with the sending spinner allowed, an
     * emoticon-filtered body and the long-press menu.
     */
    public class IMSendTextViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatItemSendTextBinding mBinding;
        private View itemRootView;

        public IMSendTextViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mContext = mContext;
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.itemRootView = itemRootView;
        }

        @Override
        public void updateData(FriendChat chatBody, BaseListAdapterItemProperty itemProperty, final int position) {
            //自己发的
            commonModules(chatBody, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            commonUpdateState(chatBody, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, true);
            //消息内容
            SimpleCommonUtils.spannableEmoticonFilter(mBinding.tvSendText, chatBody.getChatBody());
            mBinding.tvSendText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, chatBody);
                    return true;
                }
            });
        }
    }
    /**
     * Own image row. The first unit of the body is the image: a local path loads at once, and an
     * http body first asks the view model's attach cache for a local copy.
     */
    public class IMSendImgViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatItemSendImgBinding mBinding;
        private View itemRootView;
        /**
         * Chat id this holder bound last. It makes the skip in the http branch apply only when the
         * same holder rebinds the same chat.
         */
        private Integer mShownChatId;

        public IMSendImgViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.mContext = mContext;
            this.itemRootView = itemRootView;
        }

        @Override
        public void updateData(FriendChat content, BaseListAdapterItemProperty itemProperty, int position) {
            commonModules(content, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            // one=false keeps the sending spinner hidden until loadImage finishes and applies the
            // state again.
            commonUpdateState(content, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, false);
            //图片消息
            imgClick(content, mBinding.imLayoutSendImage.ivSendImage);
            final String[] strings = IMUtils.getChatFileUnit(content.getChatBody());
            // An empty first unit ends binding here: the tap listener is already set, but the
            // long-press listener and mShownChatId are not updated.
            if (TextUtils.isEmpty(strings[0])) return;

            // State 2 shows the image loading spinner; loadImage hides it whether the load
            // succeeds or fails.
            if (content.getState() == 2) {
                mBinding.imLayoutSendImage.pbImgLoading.setVisibility(View.VISIBLE);
            }
            final String mBodyStr = strings[0];
            // The callbacks compare this tag with their captured position, so a holder already
            // rebound to another row ignores a late cache answer.
            mBinding.imLayoutSendImage.ivSendImage.setTag(position);
            // Bodies not starting with "http" are local paths. They are marked by chat id so that,
            // should the same chat later carry an http body, the cache lookup and reload are
            // skipped while this holder still shows that chat.
            if (!mBodyStr.startsWith("http")) {
                mHadLoadedUrls.put(content.getChatId(), true);
                String imageUrl = IMUtils.getUri(mBodyStr).toString();
                if (position != (int) mBinding.imLayoutSendImage.ivSendImage.getTag()) {
                    return;
                }
                loadImage(content, imageUrl);
            } else {
                //本地是否已加载过该图片
                if (mHadLoadedUrls.size() > 0
                        && mHadLoadedUrls.containsKey(content.getChatId())
                        && mHadLoadedUrls.get(content.getChatId())
                        && Objects.equals(mShownChatId, content.getChatId())) {
                    // Skip case: the same holder rebinds the same chat that was earlier seen with
                    // a local body. Only the spinner is hidden, and the current image stays in
                    // place.
                    mBinding.imLayoutSendImage.pbImgLoading.setVisibility(View.GONE);
                } else {
                mViewModel.checkAttachByName(mBodyStr, new Callback<AppAttachCache>() {
                    @Override
                    public void onEvent(int status, String message, AppAttachCache data) {//查询是否有该图片的本地缓存
                        // With no cache record, the remote body is used. A record whose file is
                        // gone from disk also falls back to the remote body. Otherwise the URI of
                        // the cached file is used.
                        String url = null;
                        if (null == data) {
                            url = mBodyStr;
                        } else {
                            url = IMUtils.getUri(data.getCacheUrl()) == null ? null : IMUtils.getUri(data.getCacheUrl()).toString();
                            if (!FileUtils.isFileExist(data.getCacheUrl())) {
                                url = mBodyStr;
                            }
                        }
                        if (position != (int) mBinding.imLayoutSendImage.ivSendImage.getTag()) {
                            return;
                        }
                        loadImage(content, url);
                    }
                });
                }
            }
            mShownChatId = content.getChatId();
            mBinding.imLayoutSendImage.ivSendImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, content);
                    return true;
                }
            });
        }

        /**
         * Shows url with the media options. On success it hides the spinner and applies the send
         * state again with the sending spinner allowed; on failure it hides the spinner and
         * applies the state with that spinner kept hidden.
         */
        private void loadImage(FriendChat content, String url) {
            ImageLoader.getInstance().displayImage(url, mBinding.imLayoutSendImage.ivSendImage, mMediaDefaultOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    mBinding.imLayoutSendImage.pbImgLoading.setVisibility(View.GONE);
                    commonUpdateState(content, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    mBinding.imLayoutSendImage.pbImgLoading.setVisibility(View.GONE);
                    commonUpdateState(content, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, false);
                }
            });
        }
    }
    /**
     * Own file row. Body unit 0 is the cache lookup name, unit 1 the display name and unit 2 the
     * size; with fewer units, those labels keep whatever they showed before.
     */
    public class IMSendFileViewHolder extends BaseListViewHolder<FriendChat> {
        Context mContext;
        private ImChatItemSendFileBinding mBinding;
        private View itemRootView;

        public IMSendFileViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mContext = mContext;
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.itemRootView = itemRootView;
        }

        @Override
        public void updateData(FriendChat friendChatForWard, BaseListAdapterItemProperty itemProperty, int position) {
            commonModules(friendChatForWard, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            commonUpdateState(friendChatForWard, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, true);
            mBinding.imLayoutSendFile.bubbleLayout.setVisibility(View.VISIBLE);
            final String[] strings = IMUtils.getChatFileUnit(friendChatForWard.getChatBody());
            if (strings.length >= 2) {
                mBinding.imLayoutSendFile.tvMineFileName.setInitText(strings[1]);
                if (strings.length >= 3) {
                    mBinding.imLayoutSendFile.tvMineFileSize.setText(strings[2]);
                }
            }
            // Registers a progress callback for this message with the view model. Each event sets
            // the bar's max and progress from the two lengths cast to int, and hides the bar when
            // they are equal, for example at 5000 of 5000.
            mViewModel.setCallBack(friendChatForWard, new Callback<IMFileDownLoadBean>() {
                @Override
                public void onEvent(int status, String message, IMFileDownLoadBean data) {
                    mBinding.imLayoutSendFile.mineFileProgressbar.setVisibility(View.VISIBLE);//显示进度条
                    mBinding.imLayoutSendFile.mineFileProgressbar.setMax((int) data.getFileLength());//获取文件长度
                    mBinding.imLayoutSendFile.mineFileProgressbar.setProgress((int) data.getDownLoadLength());//获取下载长度
                    if (data.getFileLength() == data.getDownLoadLength()) {
                        mBinding.imLayoutSendFile.mineFileProgressbar.setVisibility(View.GONE);
                        //下载完成
                    }
                }
            });
            mBinding.imLayoutSendFile.bubbleLayout.setOnClickListener(v -> {
                if (strings.length <= 0) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A tap looks up the cache by unit 0. With no record it starts
                // IMUtils.downloadFile; with a record it opens the cached path through
                // NoHttpDownloadTask.openFile.
                mViewModel.checkAttachByName(strings[0], new Callback<AppAttachCache>() {
                    @Override
                    public void onEvent(int status, String message, AppAttachCache data) {
                        if (null == data) {
                            IMUtils.downloadFile(mContext, friendChatForWard);
                        } else {//已有缓存 直接打开本地文件
                            NoHttpDownloadTask.openFile(data.getCacheUrl());
                        }
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mBinding.imLayoutSendFile.bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, friendChatForWard);
                    return true;
                }
            });
        }
    }
    /**
     * Own video row. The play overlay is hidden first, then the first frame is shown from disk, or
     * downloaded first when it is missing and Constant.IS_FRIEND_SEND_VIDEO is false.
     */
    public class IMSendVideoViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatItemSendVideoBinding mBinding;
        private View itemRootView;

        public IMSendVideoViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mContext = mContext;
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.itemRootView = itemRootView;
        }

        @Override
        public void updateData(FriendChat friendChatForWard, BaseListAdapterItemProperty itemProperty, int position) {
            mBinding.imLayoutSendVideo.flVideoPlayLayout.setVisibility(View.GONE);
            commonModules(friendChatForWard, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            // This layout's spinner is pbLayoutSending, and one=false keeps it hidden until the
            // first frame loads.
            commonUpdateState(friendChatForWard, mBinding.llRemind.llRemind, mBinding.pbLayoutSending.pbSending, false);
            videoClick(friendChatForWard, mBinding.imLayoutSendVideo.ivMineVideoFirstFrame);

            final String downLoadVideoFirstFrame = IMUtils.getVideoFirstFrameAbsolutePath(friendChatForWard.getChatBody());
            // The tag is set before the empty check so that mineLoadVideoFirstFrameImage can drop
            // results that arrive after the holder has moved to another position.
            mBinding.imLayoutSendVideo.ivMineVideoFirstFrame.setTag(position);
            if (TextUtils.isEmpty(downLoadVideoFirstFrame)) {
                return;
            }
//****************************** 自己发送视频 *****************************
            if (new File(downLoadVideoFirstFrame).exists()) {// 本地直接加载图片，不走下载的逻辑
                mineLoadVideoFirstFrameImage(IMUtils.getVideoFirstFrame(friendChatForWard.getChatBody()), position, friendChatForWard);
            } else {
                // If the frame is missing and the flag is true, nothing is loaded and the play
                // overlay stays hidden.
                if (!Constant.IS_FRIEND_SEND_VIDEO) {
                    IMDownLoadFileUtil.downPicRunnings(friendChatForWard.getChatBody(), new OnVideoThumbnailSuccess() {

                        @Override
                        public void onSuccess() {
                            Log.d(TAG, "downLocalPicRunnings 视频图片第一帧保存成功，开始加载图片 position: " + position + ",  friendChat.getChatBody():" + friendChatForWard.getChatBody());
                            mineLoadVideoFirstFrameImage(IMUtils.getVideoFirstFrame(friendChatForWard.getChatBody()), position, friendChatForWard);
                            downloadingPicMap.remove(downLoadVideoFirstFrame);
                        }

                        @Override
                        public void onFail() {
                            Log.d(TAG, "downLocalPicRunnings 视频图片第一帧保存失败");
                            downloadingPicMap.remove(downLoadVideoFirstFrame);
                        }
                    });
                }
            }
            mBinding.imLayoutSendVideo.ivMineVideoFirstFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, friendChatForWard);
                    return true;
                }
            });
        }

        /**
         * Ignores calls whose position no longer matches the tag, then loads bodyUrl. Success
         * shows the play overlay, hides its progress bar and applies the send state with the
         * spinner allowed; failure hides the overlay, shows the progress bar and applies the state
         * with the spinner kept hidden.
         */
        private void mineLoadVideoFirstFrameImage(String bodyUrl, int position, FriendChat friendChatForWard) {
            if (position != (int) mBinding.imLayoutSendVideo.ivMineVideoFirstFrame.getTag()) {
                return;
            }
            mBinding.imLayoutSendVideo.ivMineVideoFirstFrame.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            ImageLoader.getInstance().displayImage(bodyUrl, mBinding.imLayoutSendVideo.ivMineVideoFirstFrame, mMediaDefaultOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    mBinding.imLayoutSendVideo.flVideoPlayLayout.setVisibility(View.VISIBLE);
                    mBinding.imLayoutSendVideo.flVideoPlayProgressBar.setVisibility(View.GONE);
                    commonUpdateState(friendChatForWard, mBinding.llRemind.llRemind, mBinding.pbLayoutSending.pbSending, true);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    mBinding.imLayoutSendVideo.flVideoPlayLayout.setVisibility(View.GONE);
                    mBinding.imLayoutSendVideo.flVideoPlayProgressBar.setVisibility(View.VISIBLE);
                    commonUpdateState(friendChatForWard, mBinding.llRemind.llRemind, mBinding.pbLayoutSending.pbSending, false);
                }
            });
        }
    }

    /**
     * Own audio row; its bubble is passed to startPlay with isYourSelf true.
     */
    public class IMSendAudioViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatItemSendAudioBinding mBinding;

        public IMSendAudioViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mContext = mContext;
            this.mBinding = DataBindingUtil.bind(itemRootView);
        }

        @Override
        public void updateData(FriendChat friendChatForWard, BaseListAdapterItemProperty itemProperty, int position) {
            // setIsRecyclable(false) keeps RecyclerView from reusing this holder for other rows
            // while the flag is false.
            setIsRecyclable(false);
            commonModules(friendChatForWard, mBinding.tvSendTime, mBinding.ivSendAvatar, position);
            commonUpdateState(friendChatForWard, mBinding.llRemind.llRemind, mBinding.pbSending.pbSending, true);
            // The tag holds the chat body, and the duration shown comes from
            // IMDownLoadFileUtil.getAudioDuration of that same body.
            mBinding.layoutSendAudio.setTag(friendChatForWard.getChatBody());
            if (friendChatForWard.getChatBody().equals(mBinding.layoutSendAudio.getTag())) {
                mBinding.layoutSendAudio.setAudioLength(IMDownLoadFileUtil.getAudioDuration(friendChatForWard.getChatBody()));
            }
            mBinding.layoutSendAudio.setOnClickListener(v -> {
                startPlay(mBinding.layoutSendAudio, friendChatForWard, true, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mBinding.layoutSendAudio.setOnLongClickListener(view -> {
                showPopWindows(view, friendChatForWard);
                return true;
            });
        }
    }

    /**
     * Friend's audio row with an unread badge. A partial update with the key is_audio_read changes
     * only the badge.
     */
    public class IMReceiverAudioViewHolder extends BaseListViewHolder<FriendChat> {

        private View itemRootView;
        private Context mContext;
        private ImChatItemReceAudioBinding mBinding;
        private QBadgeView mQBadgeView;

        public IMReceiverAudioViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mContext = mContext;
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.itemRootView = itemRootView;
            // One badge view per holder, bound to the audio bubble while the message is unread.
            mQBadgeView = new QBadgeView(mContext);
        }

        @Override
        public void updateData(FriendChat friendChatForWard, BaseListAdapterItemProperty itemProperty, int position) {
            setIsRecyclable(false);
            commonModules(friendChatForWard, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            // The sender-name label in the shared layout is always hidden in this friend chat.
            mBinding.layoutGroupUserName.tvReceiverName.setVisibility(View.GONE);
            mBinding.layoutReceAudio.setAudioLength(IMDownLoadFileUtil.getAudioDuration(friendChatForWard.getChatBody()));
            updateReceiverAudio(friendChatForWard);
            mBinding.layoutReceAudio.setOnClickListener(v -> {
                startPlay(mBinding.layoutReceAudio, friendChatForWard, false, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        /**
         * For an unread message (getIsReadAudio() == 0) the badge is bound to the bubble at the
         * top end with the given offset and padding; any other value hides it.
         */
        private void updateReceiverAudio(FriendChat friendChatForWard) {

            if (friendChatForWard.getIsReadAudio() == 0) {//未读
                mQBadgeView.bindTarget(mBinding.layoutReceAudio)
                        .setBadgeNumber(-1)
                        .setGravityOffset(6f, 5f, true)
                        .setBadgePadding(2.5f, true)
                        .setBadgeGravity(Gravity.END | Gravity.TOP);
            } else {//已读
                mQBadgeView.hide(false);
            }
        }

        /**
         * Partial rebind from RecyclerView payloads. Only the first payload is read, and it must
         * be a Bundle. Key is_audio_read writes the new flag into the message and refreshes the
         * badge; any other key is only logged.
         */
        @Override
        public void updateData2(FriendChat friendChat, BaseListAdapterItemProperty itemProperty, int position, List<Object> payloads) {
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                LogUtils.LOGD(TAG, "onBindViewHolder 三个参数回调  key: " + key + "\tvalue: " + bundle.get(key));
                switch (key) {
                    case "is_audio_read":
                        friendChat.setIsReadAudio(bundle.getInt(key));
                        updateReceiverAudio(friendChat);
                        break;
                }
            }
        }

    }

    /**
     * Friend's video row. The progress bar shows until the first frame loads, and a failed frame
     * download leaves it showing.
     */
    public class IMReceiverVideoViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatSingleItemReceiverVideoBinding mBinding;
        private View itemRootView;
        private boolean isFileExist;

        public IMReceiverVideoViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mContext = mContext;
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.itemRootView = itemRootView;
        }

        @Override
        public void updateData(FriendChat friendChat, BaseListAdapterItemProperty itemProperty, int position) {
            mBinding.imReceiverVideo.flVideoPlayLayout.setVisibility(View.GONE);

            mBinding.imReceiverVideo.flVideoPlayProgressBar.setVisibility(View.VISIBLE);
            commonModules(friendChat, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            videoClick(friendChat, mBinding.imReceiverVideo.ivOtherVideoFirstFrame);

//***************************** 对方发送视频*****************************
            final String downLoadVideoFirstFrame = IMUtils.getVideoFirstFrameAbsolutePath(friendChat.getChatBody());

            mBinding.imReceiverVideo.ivOtherVideoFirstFrame.setTag(position);
            if (TextUtils.isEmpty(downLoadVideoFirstFrame)) {
                return;
            }
            // A missing frame is downloaded first and then loaded in onSuccess; onFail does
            // nothing.
            if (!new File(downLoadVideoFirstFrame).exists()) {
                IMDownLoadFileUtil.downPicRunnings(friendChat.getChatBody(), new OnVideoThumbnailSuccess() {

                    @Override
                    public void onSuccess() {
                        otherLoadVideoFirstFrame(IMUtils.getVideoFirstFrame(friendChat.getChatBody()), position);
                    }

                    @Override
                    public void onFail() {
                    }
                });
            } else {
                otherLoadVideoFirstFrame(IMUtils.getVideoFirstFrame(friendChat.getChatBody()), position);
            }


            mBinding.imReceiverVideo.ivOtherVideoFirstFrame.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, friendChat);
                    return true;
                }
            });
        }


        /**
         * Drops calls whose position no longer matches the tag. On success it swaps the progress
         * bar for the play overlay; on failure the bar stays.
         */
        private void otherLoadVideoFirstFrame(String bodyUrl, int position) {
            if (position != (int) mBinding.imReceiverVideo.ivOtherVideoFirstFrame.getTag()) {
                return;
            }
            ImageLoader.getInstance().displayImage(bodyUrl, mBinding.imReceiverVideo.ivOtherVideoFirstFrame, mMediaDefaultOptions, new SimpleImageLoadingListener() {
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

    /**
     * Friend's file row. It shows received or not received depending on whether the file is in the
     * download folder, and changes that as download progress arrives.
     */
    public class IMReceiverFileViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatSingleItemReceiverFileBinding mBinding;
        private View itemRootView;
        /**
         * Set on each bind and again when a download completes; the tap handler reads it.
         */
        private boolean isFileExist;

        public IMReceiverFileViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mContext = mContext;
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.itemRootView = itemRootView;
        }

        @Override
        public void updateData(FriendChat friendChatForWard, BaseListAdapterItemProperty itemProperty, int position) {
            commonModules(friendChatForWard, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            final String[] strings = IMUtils.getChatFileUnit(friendChatForWard.getChatBody());
            if (strings.length >= 2) {
                mBinding.imReceiverFile.tvOtherFileName.setInitText(strings[1]);
                mBinding.imReceiverFile.tvOtherFileState.setVisibility(View.VISIBLE);
                //判断是否已经收取
                isFileExist = FileUtils.isFileExist(ImDownLoadService.getDownloadPath(RootApplication.currActivity, sdCardExist ? 1 : 0) + "/" + friendChatForWard.getId() + strings[1]);
                // The path checked is the download path for sdCardExist ? 1 : 0, then "/", then
                // the message id, then the display name. For example, id 12 and name a.pdf give
                // "<path>/12a.pdf".
                if (isFileExist) {
                    mBinding.imReceiverFile.tvOtherFileState.setText(mContext.getResources().getString(R.string.im_chat_file_received));
                } else {
                    mBinding.imReceiverFile.tvOtherFileState.setText(mContext.getResources().getString(R.string.im_chat_file_unreceive));
                }
                if (strings.length >= 3) {
                    mBinding.imReceiverFile.tvOtherFileSize.setText(strings[2]);
                }
            }
            mViewModel.setCallBack(friendChatForWard, new Callback<IMFileDownLoadBean>() {
                @Override
                public void onEvent(int status, String message, IMFileDownLoadBean data) {
                    // Progress events with null data are ignored.
                    if (data == null) {
                        return;
                    }
                    mBinding.imReceiverFile.otherFileProgressbar.setVisibility(View.VISIBLE);//显示进度条
                    mBinding.imReceiverFile.otherFileProgressbar.setMax((int) data.getFileLength());//获取文件长度
                    mBinding.imReceiverFile.otherFileProgressbar.setProgress((int) data.getDownLoadLength());//获取下载长度
                    // On completion the bar hides, the label reads received, and isFileExist is
                    // read again from disk with the same path.
                    if (data.getFileLength() == data.getDownLoadLength()) {
                        mBinding.imReceiverFile.otherFileProgressbar.setVisibility(View.GONE);
                        mBinding.imReceiverFile.tvOtherFileState.setVisibility(View.VISIBLE);
                        mBinding.imReceiverFile.tvOtherFileState.setText(mContext.getResources().getString(R.string.im_chat_file_received));
                        isFileExist = FileUtils.isFileExist(ImDownLoadService.getDownloadPath(RootApplication.currActivity, sdCardExist ? 1 : 0) + "/" + friendChatForWard.getId() + strings[1]);
                    }
                }
            });
            // Every tap starts IMUtils.downloadFile, whether or not the file is already received;
            // the state label is made invisible while it is not.
            mBinding.imReceiverFile.bubbleLayout.setOnClickListener(v -> {
                if (isFileExist) {
                    mBinding.imReceiverFile.tvOtherFileState.setVisibility(View.VISIBLE);
                } else {
                    mBinding.imReceiverFile.tvOtherFileState.setVisibility(View.INVISIBLE);
                }
                IMUtils.downloadFile(mContext, friendChatForWard);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            mBinding.imReceiverFile.bubbleLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, friendChatForWard);
                    return true;
                }
            });
        }

    }

    /**
     * Friend's image row. A spinner shows while the URL from IMUtils.getImageUrlSubstring loads.
     */
    public class IMReceiverImgViewHolder extends BaseListViewHolder<FriendChat> {
        private ImChatSingleItemReceiverImgBinding mBinding;
        private Context mContext;
        private View itemRootView;

        public IMReceiverImgViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.mContext = mContext;
            this.itemRootView = itemRootView;
        }

        @Override
        public void updateData(FriendChat content, BaseListAdapterItemProperty itemProperty, final int position) {
            mBinding.imReceiverImage.progressBar1.setVisibility(View.VISIBLE);
            commonModules(content, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            imgClick(content, mBinding.imReceiverImage.ivOtherChatImage);
            //图片消息

            final String mBodyStr = IMUtils.getImageUrlSubstring(content.getChatBody());
            mBinding.imReceiverImage.ivOtherChatImage.setTag(position);

            // An empty URL returns before the long-press listener is set and leaves the spinner
            // visible.
            if (TextUtils.isEmpty(mBodyStr)) return;

            if (position != (int) mBinding.imReceiverImage.ivOtherChatImage.getTag()) {
                return;
            }
            ImageLoader.getInstance().displayImage(mBodyStr, mBinding.imReceiverImage.ivOtherChatImage, mMediaDefaultOptions, new SimpleImageLoadingListener() {
                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    // After a successful load, an IMChatScrollEvent(1) is posted on the default
                    // EventBus before the spinner is hidden.
                    EventBus.getDefault().post(new IMChatScrollEvent(1));
                    mBinding.imReceiverImage.progressBar1.setVisibility(View.GONE);
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    mBinding.imReceiverImage.progressBar1.setVisibility(View.GONE);
                }
            });

            mBinding.imReceiverImage.ivOtherChatImage.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, content);
                    return true;
                }
            });
        }

    }


    /**
     * Friend's text row: time and avatar, an emoticon-filtered body and the long-press menu.
     */
    public class IMReceiverTextViewHolder extends BaseListViewHolder<FriendChat> {
        private Context mContext;
        private ImChatSingleItemReceiverTextBinding mBinding;
        private View itemRootView;

        public IMReceiverTextViewHolder(Context mContext, View itemRootView) {
            super(itemRootView);
            this.mContext = mContext;
            this.mBinding = DataBindingUtil.bind(itemRootView);
            this.itemRootView = itemRootView;
        }

        @Override
        public void updateData(FriendChat friendChat, BaseListAdapterItemProperty itemProperty, int position) {

            commonModules(friendChat, mBinding.tvReceiverTime, mBinding.ivReceiverAvatar, position);
            SimpleCommonUtils.spannableEmoticonFilter(mBinding.tvReceiverText, friendChat.getChatBody());
            mBinding.tvReceiverText.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showPopWindows(v, friendChat);
                    return true;
                }
            });
        }

    }


    /**
     * Sets a row's time label, avatar and avatar tap. Own messages show mOwnerAvatar and open the
     * own detail page. Other messages show mFriend's icon, using the system-icon options when its
     * friend id is "13888". A tap opens the friend detail page when the sender is a friend;
     * otherwise it fetches the user's info and opens IMAddFriendDetialInfoActivity with a Friend
     * built from it.
     */
    private void commonModules(FriendChat friendChatForWard, TextView mTvTime, ImageView mIvAvatar, int position) {
        if (friendChatForWard == null || mTvTime == null || mIvAvatar == null) return;
        setCommonDate(friendChatForWard, mTvTime, position);
        //加载头像
        if (friendChatForWard.getSenderId().equals(mOwnerId + "")) {
            ImageLoader.getInstance().displayImage(mOwnerAvatar, mIvAvatar, mUserDefaultOptions);
        } else {
            // Without mFriend the method ends here, so a received row gets neither an avatar image
            // nor a tap listener.
            if (null == mFriend) return;
            if ("13888".equals(mFriend.getFriendId())) {
                ImageLoader.getInstance().displayImage(mFriend.getIconUrl(), mIvAvatar, IMUtils.getOptions(R.mipmap.icon_im_system));
            } else {
                ImageLoader.getInstance().displayImage(mFriend.getIconUrl(), mIvAvatar, mUserDefaultOptions);
            }
        }
//                    头像点击事件
        mIvAvatar.setOnClickListener(v -> {
            if (friendChatForWard.getSenderId().equals(mOwnerId + "")) {//自己
                ARouter.getInstance().build("/im/imMineDetailInfoAC").navigation();
            } else {
                if (null == mViewModel) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mViewModel.isFriend(friendChatForWard.getSenderId())) {//判断是不是好友
                    Friend friend = mViewModel.getFriendById(friendChatForWard.getSenderId());
                    ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", friend).navigation();
                } else {
                    // A non-friend needs a fetch first; a null result opens nothing, and the
                    // Activity is started from RootApplication.currActivity.
                    mViewModel.getUserInfoById(friendChatForWard.getSenderId(), new Callback<IMUserInfo>() {
                        @Override
                        public void onEvent(int status, String desc, IMUserInfo data) {
                            if (data != null) {
                                Friend friend = new Friend();
                                friend.setFriendId(data.getUserId());
                                friend.setName(data.getUserName());
                                friend.setPhoneNum(data.getPhoneNum());
                                friend.setCompany(data.getCompany());
                                friend.setIconUrl(data.getIconUrl());
                                friend.setExtraInfo(data.getExtraInfo());
                                Intent intent = new Intent(RootApplication.currActivity, IMAddFriendDetialInfoActivity.class);
                                intent.putExtra("useritem", friend);
                                RootApplication.currActivity.startActivity(intent);
                            }
                        }
                    });
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Shows the time only when this message falls in a different 300-second bucket from the next
     * item, comparing serverTime / 300 by integer division; the last item always shows it.
     * Example: 1000 and 1100 both give 3, so the label hides; 1000 and 1200 give 3 and 4, so it
     * shows. serverTime is in seconds, as the * 1000L into Date shows.
     */
    private void setCommonDate(FriendChat friendChatForWard, TextView mTvTime, int position) {
        if (friendChatForWard == null || mTvTime == null) return;
        //显示时间
        if (position < mData.size() - 1) {
            if (friendChatForWard.getServerTime() / 300
                    == getAdapterData().get(position + 1).getData().getServerTime() / 300) {//同一个5分钟区间内的 item  不显示 时间布局
                mTvTime.setVisibility(View.GONE);
            } else {
                mTvTime.setVisibility(View.VISIBLE);
                mTvTime.setText(TimeHelper.getTimeStringAutoShort2(new Date(friendChatForWard.getServerTime() * 1000L), true));
            }
        } else {
            mTvTime.setVisibility(View.VISIBLE);
            mTvTime.setText(TimeHelper.getTimeStringAutoShort2(new Date(friendChatForWard.getServerTime() * 1000L), true));
        }
    }

    /**
     * Sets the remind view, whose tap resends, and the sending spinner from the message state.
     * State 0 shows remind. State 1 hides remind and shows the spinner only when one is true, but
     * switches to remind when IMUtils.curMsgState(serverTime) returns true. Any other state hides
     * both.
     */
    private void commonUpdateState(FriendChat friendChatForWard, final LinearLayout mLlRemind, final ProgressBar mPbSending
            , boolean one) {
        if (friendChatForWard == null || mLlRemind == null || mPbSending == null) return;
        if (friendChatForWard.getState() == 0) {//发消息 状态
            mLlRemind.setVisibility(View.VISIBLE);
            mPbSending.setVisibility(View.GONE);
        } else if (friendChatForWard.getState() == 1) {//发送中
            mLlRemind.setVisibility(View.GONE);
            if (one) {
                mPbSending.setVisibility(View.VISIBLE);
            } else {
                mPbSending.setVisibility(View.GONE);
            }
            if (IMUtils.curMsgState(friendChatForWard.getServerTime())) {
                mPbSending.setVisibility(View.GONE);
                mLlRemind.setVisibility(View.VISIBLE);
            }
        } else {
            mLlRemind.setVisibility(View.GONE);
            mPbSending.setVisibility(View.GONE);
        }
        // The listener is set on every bind, but a GONE remind view gets no taps. With a view
        // model, a tap hides remind, shows the spinner and resends. Status 200 keeps remind hidden
        // and any other status shows it again; the spinner hides in both cases.
        mLlRemind.setOnClickListener(v -> {
            if (null == mViewModel) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            mLlRemind.setVisibility(View.GONE);
            mPbSending.setVisibility(View.VISIBLE);
            mViewModel.resendFriendChat(friendChatForWard, new Callback<Void>() {
                @Override
                public void onEvent(int i, String s, Void o) {
                    if (200 == i) {
                        mLlRemind.setVisibility(View.GONE);
                    } else {
                        mLlRemind.setVisibility(View.VISIBLE);
                    }
                    mPbSending.setVisibility(View.GONE);
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * A tap hands the whole adapter list and the tapped message to the view model's onImageClick.
     */
    private void imgClick(final FriendChat friendChatForWard, ImageView mIvImgs) {
        if (friendChatForWard == null || mIvImgs == null) return;
        mIvImgs.setOnClickListener(v -> {
            mViewModel.onImageClick(mData, friendChatForWard);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * A tap opens the video player page through ARouter with the message as a Serializable under
     * chatBody.
     */
    private void videoClick(final FriendChat friendChatForWard, ImageView mIvVedios) {
        if (friendChatForWard == null || mIvVedios == null) return;
        mIvVedios.setOnClickListener(v -> {
            ARouter.getInstance().build("/im/imVideoPlayAc").withSerializable("chatBody", friendChatForWard).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
