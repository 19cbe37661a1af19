/*
 * Plays the video attached to a one-to-one or group chat message, from a local file, a cached
 * attachment or a remote URL. initView reads the message from the view model and shows its
 * first-frame image. It then splits the chat body into a file unit and either plays a local file
 * at once or asks the view model for a cached attachment and plays when that LiveData answers.
 * mIsPlayCache and mPlayUrlCache are set before initPlay; they pick the media URI and decide
 * whether network checks apply. A receiver registered in initView pauses, resumes or releases a
 * network stream as connectivity changes, and asks for confirmation before playing over mobile
 * data.
 */
package com.telrenix.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fentelio.player.bean.PineMediaPlayerBean;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.widget.PineMediaController;
import com.sybero.pbd_common.db.entity.AppAttachCache;
import com.sybero.pbd_common.utils.CommonAlertDialog;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityVideoPlayBinding;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.tool.CustomPlayerDecoder;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMVideoPlayVm;
import com.telrenix.widget.adapter.MediaPlayerControllerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.FileProvider;

import java.io.File;

@Route(path = "/im/imVideoPlayAc")
public class IMVideoPlayActivity extends BaseMvvmActivity<ImActivityVideoPlayBinding, IMVideoPlayVm> {

    /**
     * Chat id of the message as a string, passed to the player bean as its first argument; stays
     * null when the view model holds neither a friend chat nor a group chat.
     */
    private String mediaCode = null;
    private String chatBody = null;
    /**
     * True when playing a local file or a cached attachment; playVideo then starts without network
     * checks and the receiver ignores connectivity changes.
     */
    private boolean mIsPlayCache;
    private PineMediaWidget.IPineMediaPlayer mPlayer;

    /**
     * Local path or cache URL of the video; when empty, initPlay falls back to the download URL
     * instead.
     */
    private String mPlayUrlCache;
    private PineMediaController mController;
    /**
     * Inflated with no parent and handed to the controller adapter together with the top action
     * bar.
     */
    private ViewGroup mVideoListContainerInPlayer;
    private MediaPlayerControllerAdapter mCustomControllerAdapter;
    private CustomPlayerDecoder mCustomPlayerDecoder;

    private ConnectivityManager mConnectivityManager;

    /**
     * Registered in initView and unregistered in onDestroy; it only reacts to streamed playback,
     * and only once initPlay has created mPlayer.
     */
    private BroadcastReceiver mConnectChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // One network change can arrive as several actions; act on the connectivity one only.
            if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) return;
            NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();

            if (!mIsPlayCache) {
                if (mPlayer != null) {
                    if (networkInfo != null && networkInfo.isConnected()) {
                        // Connected over anything other than Wi-Fi: pause and ask before
                        // continuing; back on Wi-Fi: resume.
                        if (networkInfo.getType() != ConnectivityManager.TYPE_WIFI) {
                            mPlayer.pause();
                            showConnectivityChangeDialog();
                        } else {
                            mPlayer.resume();
                        }
                    } else {
                        // No active or connected network: the player is released, not paused, and
                        // a network-disabled toast is shown.
                        mPlayer.release();
                        ToastUtils.getInstance().showMessage(R.string.classroom_network_disabled);
                    }
                }

            }
        }
    };

    /**
     * Added to the player in each initPlay call; it hides the cover image once the state reaches
     * the value 3.
     */
    private PineMediaWidget.IPineMediaPlayerListener mMediaPlayerListener = new PineMediaWidget.PineMediaPlayerListener() {
        @Override
        public void onStateChange(int oldState, int newState) {
            // 3: playback has started
            if (newState == 3) {
                mBinding.topCourseImgContainer.setVisibility(View.GONE);
            }
        }

        @Override
        public boolean onAbnormalComplete() {
            return true;
        }
    };

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_video_play;
    }

    @Override
    protected void initDate() {
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();

        // Must be set before the receiver is registered and before playVideo runs, as both read it
        // without a null check.
        mConnectivityManager= (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        IntentFilter networkIntentFilter = new IntentFilter();
        networkIntentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        networkIntentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        networkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mConnectChangeReceiver, networkIntentFilter);

        mCustomPlayerDecoder = new CustomPlayerDecoder();

        mController = new PineMediaController(this);
        mVideoListContainerInPlayer = (ViewGroup) getLayoutInflater().inflate(
                R.layout.video_recycler_view_full,
                null);
        mCustomControllerAdapter = new MediaPlayerControllerAdapter(this,
                mVideoListContainerInPlayer,
                mBinding.topActionBar);
        mController.setMediaControllerAdapter(mCustomControllerAdapter);

        mBinding.barGoBackBtn.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // A friend chat wins over a group chat; with neither, the screen stays open with no cover
        // image and no player.
        FriendChat friendChat = mViewModel.getFriendChat();
        GroupChatDetail groupChatDetail = mViewModel.getGroupChatDetail();
        if (friendChat != null) {
            chatBody = friendChat.getChatBody();
            mediaCode = String.valueOf(friendChat.getChatId());
        } else if (groupChatDetail != null) {
            chatBody = groupChatDetail.getChatBody();
            mediaCode = String.valueOf(groupChatDetail.getChatId());
        } else return;


        // An empty chat body returns before the first frame is loaded; a body with fewer than two
        // units shows the first frame but never creates a player.
        if (TextUtils.isEmpty(chatBody)) return;
        initVideoFirstFrame();
        String[] fileUnit = IMUtils.getChatFileUnit(chatBody);
        if (fileUnit.length < 2) return;

        // messages in state 0 or 1 play straight from the local file
        boolean isLocalFile = (friendChat != null && (friendChat.getState() == 0 ||
                friendChat.getState() == 1))
                || (groupChatDetail != null && (groupChatDetail.getState() == 0 ||
                groupChatDetail.getState() == 1));

        // States 0 and 1 use fileUnit[0] directly as the local path and pass an empty download
        // URL.
        if (isLocalFile) {
            mIsPlayCache = true;
            mPlayUrlCache = fileUnit[0];
            initPlay(fileUnit, "");
        } else {
            // Each value the LiveData emits calls initPlay again, which reinitialises the video
            // view and adds the listener to the player it returns.
            mViewModel.checkAttachByName(fileUnit[0]);
            mViewModel.getAttachMutableLiveData().observe(this, (AppAttachCache appAttachCache) -> {
                if (appAttachCache != null) {
                    mIsPlayCache = true;
                    mPlayUrlCache = appAttachCache.getCacheUrl();
                    initPlay(fileUnit, "");
                } else {
                    mIsPlayCache = false;
                    mPlayUrlCache = null;
                    // Not cached: mPlayUrlCache is cleared, so initPlay streams from fileUnit[0]
                    // parsed as a URI, and playVideo applies the network checks.
                    initPlay(fileUnit, fileUnit[0]);
                }
            });
        }

    }

    /**
     * 获取视频第一帧
     */
    private void initVideoFirstFrame() {
        // The first-frame URL is derived from the chat body and stays visible in the cover
        // container until playback starts.
        ImageLoader.getInstance().displayImage(IMUtils.getVideoFirstFrame(chatBody), mBinding.topCourseImg1, IMUtils.getImChatOptions());
    }

    /**
     * On API 24 and above, builds a content URI through FileProvider, using the current activity
     * and the authority "<package name>.fileProvider"; below that, builds a plain file URI.
     */
    private Uri getUir(String path) {
        File file = new File(path);
        Uri data;
        if (Build.VERSION.SDK_INT >= 24) {//如果在Android7.0以上,使用FileProvider获取Uri
            data = FileProvider.getUriForFile(RootApplication.currActivity, RootApplication.currActivity.getApplicationContext().getPackageName() + ".fileProvider", file);
        } else {
            data = Uri.fromFile(file);
        }
        return data;
    }

    private void initPlay(String[] fileUnit, String downloadUrl) {
        // The player is tagged with TAG followed by fileUnit[0], so each video path gets its own
        // tag.
        mBinding.videoView.init(TAG + fileUnit[0], mController);
        mPlayer = mBinding.videoView.getMediaPlayer();
        mPlayer.addMediaPlayerListener(mMediaPlayerListener);
        // For example, a state-0 message with fileUnit[0] "/sdcard/v.mp4" sets mPlayUrlCache to
        // that path, so IMUtils.getUri builds the URI and the empty download URL is ignored.
        PineMediaPlayerBean playerBean = new PineMediaPlayerBean(
                mediaCode,
                fileUnit[1],
                TextUtils.isEmpty(mPlayUrlCache) ? Uri.parse(downloadUrl) : IMUtils.getUri(mPlayUrlCache),
                1,
                Uri.parse(IMUtils.getVideoFirstFrame(chatBody)),
                null,
                mCustomPlayerDecoder);

        mPlayer.setPlayingMedia(playerBean);
        playVideo();
    }


    /**
     * Cached media starts at once. A stream starts on Wi-Fi and asks first on mobile data. It does
     * nothing on other connected types or on an active but unconnected network, and shows a toast
     * only when there is no active network at all.
     */
    private void playVideo() {
        NetworkInfo networkInfo = mConnectivityManager.getActiveNetworkInfo();

        if (mIsPlayCache) {
            mPlayer.start();
            mBinding.topCourseImgContainer.setVisibility(View.GONE);
        } else {
            if (networkInfo != null) {
                if (networkInfo.isConnected()) {
                    if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        mPlayer.start();
                        mBinding.topCourseImgContainer.setVisibility(View.GONE);
                    } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                        showWifiConfirmDialog();
                    }
                }
            } else {
                ToastUtils.getInstance().showMessage(R.string.classroom_network_disabled);
            }
        }
    }

    /**
     * Confirming starts playback and hides the cover; cancelling only dismisses, leaving the
     * player prepared but not started and the cover visible.
     */
    private void showWifiConfirmDialog() {
        String wifiStateTip = getResources().getString(R.string.classroom_wifi_state_to_play);
        CommonAlertDialog alertDialog = new CommonAlertDialog(RootApplication.currActivity).builder();
        alertDialog.setGone()
                .setMsg(wifiStateTip)
                .setPositiveButton("确定", R.color.red2, v -> {
                    alertDialog.dismiss();
                    mPlayer.start();
                    mBinding.topCourseImgContainer.setVisibility(View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setNegativeButton("取消", v -> {
                    alertDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        ).show();
    }

    /**
     * Shown after the receiver has paused a stream; confirming restarts it with start rather than
     * resume, while cancelling releases the player.
     */
    private void showConnectivityChangeDialog() {
        String wifiStateTip = getResources().getString(R.string.classroom_wifi_state_to_play);
        CommonAlertDialog alertDialog = new CommonAlertDialog(RootApplication.currActivity).builder();
        alertDialog.setGone()
                .setMsg(wifiStateTip)
                .setPositiveButton("确定", R.color.red2, v -> {
                    alertDialog.dismiss();
                    mPlayer.start();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }).setNegativeButton("取消", v -> {
                    alertDialog.dismiss();
                    mPlayer.release();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        ).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops connectivity callbacks once the activity is destroyed, so the receiver cannot
        // touch a dead player or view.
        unregisterReceiver(mConnectChangeReceiver);
    }

    @Override
    public void onSyncLiveDataInit(int state) {

    }

    public class Presenter {

    }
}
