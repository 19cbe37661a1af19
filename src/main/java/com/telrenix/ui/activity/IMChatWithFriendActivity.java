/*
 * Shows a one-to-one chat screen: a reversed message list plus a reply bar for text, emoji, album
 * images, files and hold-to-talk voice. Messages reach the adapter through getChatShowInfoList,
 * which the view model's LiveData observer, sends, keyboard openings and scrolling all call. It
 * pages newest-first, and allList, mOldData, lastChat, showSize and maxSize hold the paging state
 * that every loading path shares. getFriendChatListAfterServerTimeOrderByTimeAsc instead jumps to
 * messages after a server timestamp, and reaching the bottom of the list then pulls newer pages
 * in. Voice recording links the touch listener, a Chronometer tick listener and AudioRecordUtils
 * callbacks through the recordDuration, recordFinish, isRecordCancel and isRecordAutoFinish
 * fields.
 */
package com.telrenix.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.filepicker.FilePicker;
import cn.filepicker.model.FileItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StatusBarUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.IMChatWithFriendActivityBinding;
import com.telrenix.event.IMChatReadCalenderEvent;
import com.telrenix.event.IMChatScrollEvent;
import com.telrenix.listener.IMChatRevokeListener;
import com.telrenix.listener.OnItemCheckedChatForWardListener;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.Friend;
import com.telrenix.repository.entity.FriendChat;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.WaiterNotifyManager;
import com.telrenix.tool.AudioRecordUtils;
import com.telrenix.tool.EmotionHelp;
import com.telrenix.tool.EmotionInputDetector;
import com.telrenix.tool.FriendChatDiffCallback;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.IMChatFriendVm;
import com.telrenix.widget.adapter.EmotionPackAdapter;
import com.telrenix.widget.recycl_view.adapter.IMChatWithFriendAdapter;
import com.telrenix.widget.view.EmotionsViewPager;
import com.telrenix.widget.view.TextChangeWatcher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yanzhenjie.permission.Permission;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单聊聊天页
 */
@Route(path = "/im/imChatWithFriendAC")
public class IMChatWithFriendActivity extends BaseMvvmActivity<IMChatWithFriendActivityBinding, IMChatFriendVm>
        implements View.OnLayoutChangeListener, EmotionInputDetector.OnEmotionChangeListener, OnItemCheckedChatForWardListener, IMChatRevokeListener<FriendChat> {

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_chat_with_friend;
    }

    /**
     * Created in initRecyclView; every loading path replaces or extends its data through setData
     * or addData.
     */
    IMChatWithFriendAdapter mChatWithFriendAdapter;

    // 信息撤回提示文字
    StringBuilder mRevokeTip = new StringBuilder();

    /**
     * 转发菜单项
     */
    public static final int FORWARD = 1023;

    /**
     * Built in initView; onBackPressed and shouldHide call it directly, so both rely on initView
     * having run first.
     */
    private EmotionInputDetector mDetector;

    /**
     * While true, onLayoutChange ignores the list area shrinking; onResume and taps outside the
     * input set it true, and a tap inside the input area sets it false, so the next keyboard
     * opening reloads the list.
     */
    private boolean mIsLayoutChange;

    // 是否为好友
    private boolean mIsFriend;

    /**
     * Registered in initView and unregistered in onDestroy; its callback ignores the notification
     * it receives.
     */
    private WaiterNotifyManager.Observer mObserver = audioBean -> {
    };


    /**
     * Request code used when opening the friend detail screen from the toolbar's right button.
     */
    private int mRequestCode = 0x00000001;

    /**
     * Paths returned under request code 111, handed straight to sendMediaAttach.
     */
    private ArrayList<String> mImagePaths;

    /**
     * Last selection from the file picker, also passed back to FilePicker through
     * withSelectedFiles when it is opened again.
     */
    List<FileItem> mFileItems;

    @Override
    public void beforesetLayout() {
        super.beforesetLayout();
    }

    // 判断是否取消录音
    private boolean isRecordCancel = false;
    // 录音是否因达到最长时长而自动结束
    private boolean isRecordAutoFinish;
    /**
     * Whole seconds recorded so far, recomputed on each chronometer tick and set back to 0 by
     * recordStop; it offsets the chronometer base on ACTION_DOWN.
     */
    private int recordDuration = 0;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the friend by id each time the screen resumes, so a remark name changed on the
        // detail screen shows up in the title.
        if (mViewModel.getFriend() != null) {
            Friend friend =
                    mViewModel.getFriendById(mViewModel.getFriend().getFriendId());
            if (null != friend) {
                mMainTitle = IMUtils.isOrnot(friend.getRemarkName(), friend.getName());
                mBinding.toolBar.setMainTitle(mMainTitle);
            }
        }
        // Returning to the screen suppresses the layout-driven reload until the user next taps the
        // input area.
        mIsLayoutChange = true;
    }

    @Override
    protected void initView() {
        super.initView();
        mViewModel.setmContext(this);
        StatusBarUtils.setWindowStatusBarColor(this, R.color.im_chat_status_bar_color);
        // The friend is read once here and captured by the right-button listener below.
        Friend friend = mViewModel.getFriend();
        if (friend != null) {
            mMainTitle = IMUtils.isOrnot(friend.getRemarkName(), friend.getName());
            mIsFriend = mViewModel.isFriendById(friend.getFriendId());
            // For this fixed friend id the toolbar's right button is made invisible and the reply
            // layout's emotionRoot is removed; every other id keeps the right button visible.
            if ("13888".equals(friend.getFriendId())) {
                mBinding.toolBar.getTxtRightTitle().setVisibility(View.INVISIBLE);
                mBinding.replyLayout.emotionRoot.setVisibility(View.GONE);
            } else {
                mBinding.toolBar.getTxtRightTitle().setVisibility(View.VISIBLE);
            }
        }
        mBinding.toolBar
                .setLeftTitleDrawable("im_back_black", this)
                .setLeftTitleClickListener(v -> {
                    finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightTitleDrawable(R.mipmap.im_chat_more)
                .setMainTitleColor(getResources().getColor(R.color.black1))
                .setMainTitle(mMainTitle)
                .setRightTitleClickListener(v -> {
                    // With no friend there is nowhere to navigate, so the click is only tracked.
                    if (friend == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    // Friendship is checked again on each click instead of reusing mIsFriend, so
                    // someone added after the screen opened goes to the detail screen, with a
                    // result expected under mRequestCode; anyone else goes to the add-friend
                    // screen.
                    if (mViewModel.isFriendById(friend.getFriendId())) {
                        ARouter.getInstance().build("/im/imFriendDetailInfoAC").withSerializable("itemBean", friend).withBoolean("isFromChat", true).navigation(this, mRequestCode);
                    } else {
                        ARouter.getInstance().build("/im/addFriendDetailAc").withSerializable("useritem", friend).navigation();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        // The adapter must exist before initBindingAndVM, because the LiveData observer calls
        // getChatShowInfoList, which writes into mChatWithFriendAdapter.
        initRecyclView();
        // Binding ViewModel
        initBindingAndVM();

        initEmotionView();

        WaiterNotifyManager.registerObserver(mObserver);

        // Links the audio, emotion and attach panels to their toggle buttons, the input and the
        // list; it is built before initListener, which reads mDetector to attach the delete-key
        // listener.
        mDetector = EmotionInputDetector.with(this)
                .setAudioRecordView(findViewById(
                        R.id.audio_record))
                .setEmotionView(findViewById(
                        R.id.emotion_layout))
                .setAttachView(findViewById(
                        R.id.attach_layout))
                .bindToContent(mBinding.recyleView)
                .bindToEditText(findViewById(R.id.et_input_content))
                .bindToAudioRecordButton(findViewById(
                        R.id.iv_audio_record))
                .bindToEmotionButton(findViewById(R.id.iv_emotion))
                .bindToAttachButton(findViewById(R.id.add_attach))
                .setListener(this)
                .build();
        // 输入、附件与录音监听
        initListener();
        // The input starts empty, so the attach button is shown, which matches what the text
        // watcher does for empty text.
        mBinding.replyLayout.addAttach.setVisibility(View.VISIBLE);

        // A non-zero CalenderServiceTime opens the chat at a point in history; the jump runs 1000
        // ms later and its callback clears allList and replaces the adapter data with the slice
        // after that time.
        if (mViewModel.CalenderServiceTime != 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getFriendChatListAfterServerTimeOrderByTimeAsc(mViewModel.CalenderServiceTime);
                }
            }, 1000);
        }
    }

    /**
     * Connects emoji input to the text box and fills the emotion pager with EmotionHelp's page
     * views, using ll_container as the pager's container.
     */
    private void initEmotionView() {
        EmotionHelp emotionHelp = new EmotionHelp(this);
        emotionHelp.initEmotionsEditText(mBinding.replyLayout.etInputContent);
        EmotionPackAdapter pagerAdapter = new EmotionPackAdapter(emotionHelp.getPageViews());
        EmotionsViewPager emotionViewPager = findViewById(R.id.vp_emotions);
        emotionViewPager.setEmotionsContainer((LinearLayout) findViewById(R.id.ll_container));
        emotionViewPager.setAdapter(pagerAdapter);
    }

    private void initListener() {
        // Any text swaps the attach button for the send button, and clearing the text swaps them
        // back.
        mBinding.replyLayout.etInputContent.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.replyLayout.addAttach.setVisibility(View.VISIBLE);
                    mBinding.replyLayout.sendText.setVisibility(View.GONE);
                } else {
                    mBinding.replyLayout.addAttach.setVisibility(View.GONE);
                    mBinding.replyLayout.sendText.setVisibility(View.VISIBLE);
                }
            }
        });

        // 发送图片消息
        mBinding.replyLayout.tvAddAttachPhoto.setOnClickListener(v -> {
            mViewModel.openAlbum();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // 发送文件
        mBinding.replyLayout.tvAddAttachFile.setOnClickListener(v -> {
            // The picker opens only after storage permission is granted, with request code 112,
            // which onActivityResult handles; a denial does nothing.
            FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, this, new FileUtil.PermissionCallBack() {
                @Override
                public void allow() {
                    FilePicker.builder().withActivity(IMChatWithFriendActivity.this).withRequestCode(112).withSelectedFiles(mFileItems).build();
                }

                @Override
                public void denied() {
                }
            }, Permission.Group.STORAGE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 发送文字
        mBinding.replyLayout.sendText.setOnClickListener(v -> {
            String text = mBinding.replyLayout.etInputContent.getText().toString();
            // An empty input sends nothing; the click is still tracked.
            if (TextUtils.isEmpty(text)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // When the send completes, the revoke buffer is cleared and the newest showSize
            // messages are reloaded through the refresh path, which scrolls to the latest message.
            mViewModel.pushMyMsg(text, new Callback<Void>() {
                @Override
                public void onEvent(int resultCode, String message, Void data) {
                    mRevokeTip.setLength(0);
                    getChatShowInfoList(true, 1);
                    Log.d("friendChatUrl", "发送消息");
                }
            });
            // 发送完文字后，然后清空文本框
            mBinding.replyLayout.etInputContent.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Each delete press removes one character from the end of mRevokeTip, so the buffer
        // shortens along with the input: after a revoked "hello", two deletes leave "hel".
        // Returning false lets the EditText still delete the character itself.
        if (mDetector != null && mDetector.getEditText() != null) {
            mDetector.getEditText()
                    .setOnKeyListener(new View.OnKeyListener() {
                        @Override
                        public boolean onKey(View v, int keyCode, KeyEvent event) {
                            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                                if (!TextUtils.isEmpty(mRevokeTip)) {
                                    mRevokeTip.deleteCharAt(mRevokeTip.length() - 1);
                                }
                            }
                            return false;
                        }
                    });
        }

        // 录音监听长按事件
        mBinding.replyLayout.ivStartRecord.setOnTouchListener(new View.OnTouchListener() {
            // Press time in ms for this touch sequence, used on release to reject recordings
            // shorter than one second.
            long startTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // Pressing shows the llayout overlay with its click listener removed, shows
                    // the delete target, starts the timer, clears the auto-finish flag and
                    // prepares the recorder.
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        mBinding.llayout.setVisibility(View.VISIBLE);
                        mBinding.llayout.setOnClickListener(null);
                        mBinding.replyLayout.ivStartRecord.setImageResource(R.mipmap.audio_record);
                        mBinding.replyLayout.ivRecordDel.setVisibility(View.VISIBLE);
                        mBinding.replyLayout.tvAudioRemind.setBase(SystemClock.elapsedRealtime() - recordDuration);
                        mBinding.replyLayout.tvAudioRemind.start();
                        isRecordAutoFinish = false;
                        prepareRecord();
                        break;
                    // Release has three outcomes: under 1000 ms it cancels and resets the timer
                    // (for example, letting go after 700 ms shows the too-short toast); with the
                    // finger over the delete icon it cancels; otherwise it saves.
                    case MotionEvent.ACTION_UP:
                        mBinding.llayout.setVisibility(View.GONE);
                        mBinding.replyLayout.ivRecordDel.setVisibility(View.GONE);
                        mBinding.replyLayout.ivStartRecord.setImageResource(R.mipmap.audio_recording);
                        resetUI();
                        // 若时长小于1秒则提示，并停止计时
                        if (System.currentTimeMillis() - startTime < 1000L) {
                            ToastUtils.getInstance().showMessage("说话时间太短");
                            AudioRecordUtils.getInstance().cancelRecord();
                            mBinding.replyLayout.tvAudioRemind.stop();
                            mBinding.replyLayout.tvAudioRemind.setText(getResources().getString(R.string.im_string_start_speak));
                        } else if (isRecordCancel) {
                            AudioRecordUtils.getInstance().cancelRecord();
                        } else {
                            // If the 60-second tick already saved the recording, release does
                            // nothing more, and returning true still consumes the event.
                            if (isRecordAutoFinish) {
                                return true;
                            }
                            // The duration is handed over before recordStop, because recordStop
                            // sets recordDuration to 0.
                            AudioRecordUtils.getInstance().setRecordDuration(recordDuration);
                            recordStop();
                            AudioRecordUtils.getInstance().saveRecord();
                        }
                        break;
                    // While the finger moves, isRecordCancel follows whether it is over the delete
                    // icon, and the icon image switches to match.
                    case MotionEvent.ACTION_MOVE:
                        if (AudioRecordUtils.getInstance().inRangeOfView(mBinding.replyLayout.ivRecordDel, event)) {
                            isRecordCancel = true;
                            mBinding.replyLayout.ivRecordDel.setImageResource(R.mipmap.im_audio_record_delete2);
                        } else {
                            isRecordCancel = false;
                            mBinding.replyLayout.ivRecordDel.setImageResource(R.mipmap.im_audio_record_delete1);
                        }
                        break;
                }
                return true;
            }
        });
        // Sets the prompt text before any recording starts.
        resetUI();
        mBinding.replyLayout.tvAudioRemind.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Elapsed time since the chronometer base, truncated to whole seconds; 52,300 ms
                // gives 52.
                recordDuration = ((int) ((SystemClock.elapsedRealtime() - mBinding.replyLayout.tvAudioRemind.getBase()) / 1000));
                LogUtils.LOGD(TAG, "当前时间:" + recordDuration + " recordFinish:" + recordFinish);
                // 录音达到60秒或已结束时停止计时
                if (recordDuration >= 60 || recordFinish) {
                    mBinding.replyLayout.tvAudioRemind.stop();
                    recordFinish = false;
                    if (recordDuration >= 60) {
                        mBinding.replyLayout.ivRecordDel.setVisibility(View.GONE);
                        mBinding.replyLayout.ivStartRecord.setImageResource(R.mipmap.audio_recording);
                        resetUI();
                        isRecordAutoFinish = true;
                        AudioRecordUtils.getInstance().setRecordDuration(recordDuration);
                        AudioRecordUtils.getInstance().saveRecord();
                    }
                } else if (recordDuration >= 50) {
                    // From 50 seconds a countdown replaces the prompt; at 55 seconds it shows 5"
                    // followed by the stop notice.
                    mBinding.replyLayout.tvAudioRemind.setText(60 - recordDuration + "\"" + "后停止录音");
                }
            }
        });
    }

    /**
     * Set by the recorder's onStop and onCancel callbacks; the next chronometer tick stops the
     * timer and clears it.
     */
    private boolean recordFinish;

    private void resetUI() {
        mBinding.replyLayout.tvAudioRemind.setText(getResources().getString(R.string.im_string_start_speak));
    }

    /**
     * Sets the duration to zero and rebases the chronometer at the current time, so the next
     * recording counts from zero.
     */
    public void recordStop() {
        recordDuration = 0;
        mBinding.replyLayout.tvAudioRemind.stop();
        mBinding.replyLayout.tvAudioRemind.setBase(SystemClock.elapsedRealtime());
    }

    private void prepareRecord() {
        // onStop sends the finished file as a message, and onCancel resets the timer; both set
        // recordFinish so the tick listener stops counting.
        AudioRecordUtils.getInstance().prepareRecord().setOnAudioStatusUpdateListener(new AudioRecordUtils.OnAudioStatusUpdateListener() {
            @Override
            public void onUpdate(double db, long time) {
            }

            @Override
            public void onStop(String filePath) {
                recordFinish = true;
                resetUI();
                sendAudioFile(filePath);
            }

            @Override
            public void onCancel() {
                recordStop();
                recordFinish = true;
                resetUI();
            }
        });
    }

    /**
     * sendMediaAttach takes a list, so the single path is wrapped in one; its callback only logs.
     */
    private void sendAudioFile(String filePath) {
        ArrayList<String> filePathList = new ArrayList<>();
        filePathList.add(filePath);
        mViewModel.sendMediaAttach(filePathList, new Callback<Void>() {
            @Override
            public void onEvent(int resultCode, String message, Void data) {
                LogUtils.LOGD(TAG, "audio send complete");
            }
        });
    }

    private void initRecyclView() {
        // With reverse layout, position 0 sits at the bottom, so the data is kept newest-first and
        // position 0 is the latest message.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        layoutManager.setReverseLayout(true);
        layoutManager.setStackFromEnd(true);
        mBinding.recyleView.setLayoutManager(layoutManager);
        mBinding.recyleView.setHasFixedSize(true);
        mChatWithFriendAdapter = new IMChatWithFriendAdapter(this);
        // Starts the adapter at page 1 with 20 rows per page, the same size as each older page
        // that getChatShowInfoList(false) loads.
        mChatWithFriendAdapter.setPage(1, 20);
        mChatWithFriendAdapter.setFriend(mViewModel.getFriend());
        mChatWithFriendAdapter.setViewModel(mViewModel);
        // Revoke actions from list rows come back to onRevoke, which refills the input.
        mChatWithFriendAdapter.setRevokeListener(this::onRevoke);
        mBinding.recyleView.setAdapter(mChatWithFriendAdapter);

        mBinding.recyleView.scrollToPosition(mChatWithFriendAdapter.getItemCount() - 1);
        mBinding.recyleView.setItemViewCacheSize(20);
        // 添加系统软件盘显示或者隐藏的时候会调用监听
        mBinding.relatLayout.addOnLayoutChangeListener(this);


        mBinding.recyleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            // 当 RecyclerView 的滚动状态改变时调用
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A manual drag clears isScrollDown, so an IMChatScrollEvent no longer pulls the
                // list back to the newest message.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isScrollDown = false;
                }

                // When scrolling stops with the adapter's load-more row at the end, the next 20
                // older messages are requested; posting lets the request run after the current
                // scroll callback.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && mChatWithFriendAdapter.isLastViewMoreView(recyclerView)) {
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            getChatShowInfoList(false);
                            Log.d("friendChatUrl", " getChatShowInfoList(false);");
                        }
                    });
                }
                // After a jump to a timestamp, reaching the bottom (the newest side) fetches up to
                // 20 messages newer than allList.get(0) with mode 2; the flag is cleared first so
                // repeated idle events cannot send duplicate requests.
                if (isHaseMiddleMore && !recyclerView.canScrollVertically(1)) {
                    isHaseMiddleMore = false;
                    int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    mViewModel.getFriendChatListOrderByTimeDesc(allList.get(0).getId(), 20, 2, new Callback<List<FriendChat>>() {
                        @Override
                        public void onEvent(int resultCode, String message, List<FriendChat> data) {
                            if (data != null) {
                                // The result is reversed to match allList's newest-first order and
                                // then placed in front of it, so the newer rows take the low
                                // positions.
                                Collections.reverse(data);
                            }
                            if (resultCode == 200 && data != null && data.size() > 0){
                                // 记录新返回数据的条数
                                int size = data.size();
                                data.addAll(allList);
                                allList = data;
                                mChatWithFriendAdapter.setData(allList);
                                Log.v("ChatAdaptersetData", "520");
                                // 定位到lastVisibleItem所对应的位置
                                mBinding.recyleView.scrollToPosition(lastVisibleItem + size - 1);
                                if (allList != null && allList.size() > 0) {
                                    lastChat = allList.get(allList.size() - 1);
                                }
                                // 合并后的列表不少于20条时，允许继续加载
                                if (data.size() >= 20){
                                    isHaseMiddleMore = true;
                                }else {
                                    isHaseMiddleMore = false;
                                }
                            }
                        }
                    });
                }
            }

        });
    }

    /**
     * Set by onChecked just before the context menu opens, and read by onContextItemSelected.
     */
    public FriendChat friendChatForWard;

    // 转发
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // The forward screen opens only for FORWARD with a stored chat; the superclass call and
        // tracking still run for every item.
        if (item.getItemId() == FORWARD && friendChatForWard != null) {
            ARouter.getInstance().build("/im/imChatForWardAc").withSerializable("chatBody", friendChatForWard).withBoolean("isFriend", true).navigation();
        }

        boolean b = super.onContextItemSelected(item);
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return b;
    }

    /**
     * The presenter is bound first; without a LiveData the list is filled only by the timestamp
     * jump or by sends.
     */
    public void initBindingAndVM() {
        mBinding.setPresenter(new Presenter());
        if (mViewModel.getAllFriendChatList() == null) {
            return;
        }
        mViewModel.getAllFriendChatList().observe(this, chatList -> {
            // The first emission records the total and loads the newest 20.
            if (maxSize == 0) {
                maxSize = chatList.size();
                showSize = 20;
                getChatShowInfoList(true);
            } else {
                if (chatList.size() == maxSize) {
                    maxSize = chatList.size();
                    // Here the count has not changed, so the difference is zero and showSize stays
                    // as it is.
                    showSize = showSize + (chatList.size() - maxSize);
                    getChatShowInfoList(true);
                } else {
                    // A grown list widens the window by the number of new messages: with maxSize
                    // 100 and a new count of 103, showSize goes from 20 to 23 and maxSize becomes
                    // 103, so the reload keeps every row already shown.
                    showSize = showSize + (chatList.size() - maxSize);
                    maxSize = chatList.size();
                    getChatShowInfoList(true);
                }
            }
        });
    }

    /**
     * The oldest loaded message, that is, the last item of the newest-first list; it is the cursor
     * for loading older pages.
     */
    FriendChat lastChat = null;
    /**
     * Number of newest messages that a refresh reloads; it grows with each older page and each new
     * message, so refreshing does not drop rows already loaded.
     */
    int showSize = 20;
    /**
     * Message count from the last LiveData emission; 0 means nothing has been emitted yet.
     */
    int maxSize = 0;
    // 列表数据
    List<FriendChat> allList = new ArrayList<>();
    /**
     * Baseline for DiffUtil; on the first load allList is set to this same list object, so
     * changing one changes the other until either field is reassigned.
     */
    List<FriendChat> mOldData = new ArrayList<>();
    /**
     * True while the list shows a slice after a timestamp that may have newer messages still to
     * load.
     */
    boolean isHaseMiddleMore = false;
    /**
     * Whether an IMChatScrollEvent may scroll the list to the newest message; a drag clears it and
     * loads that replace the list set it.
     */
    boolean isScrollDown;

    public void getChatShowInfoList(boolean refresh) {
        getChatShowInfoList(refresh, -1);
    }

    /**
     * A refresh requests the newest showSize messages (cursor -1); otherwise it requests 20
     * messages older than lastChat, with mode 1. An error code shows the returned message, and an
     * empty result changes nothing.
     */
    public void getChatShowInfoList(boolean refresh, int operType) {
        long chatId = refresh ? -1 : lastChat.getId();
        int size = refresh ? showSize : 20;
        mViewModel.getFriendChatListOrderByTimeDesc(chatId, size, 1, new Callback<List<FriendChat>>() {
            final List<FriendChat> audioList = new ArrayList<>();

            @Override
            public void onEvent(int resultCode, String message, List<FriendChat> data) {
                if (resultCode == 200) {
                    if (IMUtils.isEmpty(data)) {
                        return;
                    }
                    // The first non-empty result fills mOldData and makes allList the same list.
                    if (IMUtils.isEmpty(allList)) {
                        isScrollDown = true;
                        isHaseMiddleMore = false;
                        mOldData.addAll(data);
                        allList = mOldData;
                        mChatWithFriendAdapter.setData(allList);
                    } else if (refresh && IMUtils.AUDIO_READ_STATE_POSITION != -1) {
                        // While IMUtils.AUDIO_READ_STATE_POSITION is set, a refresh is applied as
                        // a diff so only changed rows rebind, and the marker is reset afterwards;
                        // mOldData is replaced but allList keeps its old contents.
                        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new FriendChatDiffCallback(mOldData, data));
                        result.dispatchUpdatesTo(mChatWithFriendAdapter);
                        mOldData = data;
                        mChatWithFriendAdapter.setData(mOldData, true);
                        IMUtils.AUDIO_READ_STATE_POSITION = -1;
                    } else if (refresh) {
                        // A plain refresh replaces allList's contents, ends any timestamp slice
                        // and scrolls to position 0, which is the newest message.
                        isScrollDown = true;
                        isHaseMiddleMore = false;
                        allList.clear();
                        allList.addAll(data);
                        mChatWithFriendAdapter.setData(data);
                        Log.v("ChatAdaptersetData", "507" + data.get(0).toString());
                        mBinding.recyleView.scrollToPosition(0);
                    } else {
                        // Older pages are appended at the far end, and showSize grows to cover
                        // them: 20 plus a page of 20 gives 40.
                        allList.addAll(data);
                        mChatWithFriendAdapter.addData(data);
                        showSize += data.size();
                    }

                    if (data.size() > 0) {
                        // After any load, the cursor moves to the oldest message of this batch.
                        lastChat = data.get(data.size() - 1);
                    }
                    // audioList is a field of this callback object, so each request collects its
                    // own set.
                    for (int i = 0; i < data.size(); i++) {
                        FriendChat chat = data.get(i);
                        // 收集他人发送且未读的语音消息（类型21）
                        if (!LoginWaiter.getUserId().equals(chat.getSenderId()) && chat.getMsgType() == 21 && chat.getIsReadAudio() == 0) {
                            audioList.add(chat);
                        }
                    }
                    if (!IMUtils.isEmpty(audioList)) {
                        // 下载语音并更新是否已读
                        mViewModel.readDownLoadAudio(audioList);
                    }
                } else {
                    ToastUtils.getInstance().showMessage(message);
                }
            }
        });
    }

    // 查询服务器时间之后的数据
    public void getFriendChatListAfterServerTimeOrderByTimeAsc(long serverTime) {
        mViewModel.getFriendChatListAfterServerTimeOrderByTimeAsc(serverTime, 20, new Callback<List<FriendChat>>() {
            @Override
            public void onEvent(int resultCode, String message, List<FriendChat> data) {
                if (data != null) {
                    Collections.reverse(data);
                }
                if (data != null && data.size() > 0) {
                    allList.clear();
                    if (data.size() >= 20) {
                        isHaseMiddleMore = true;
                    } else {
                        isHaseMiddleMore = false;
                    }
                    mChatWithFriendAdapter.setPage(1, data.size());
                    allList.addAll(data);
                    mChatWithFriendAdapter.setData(allList);
                    Log.v("ChatAdaptersetData", "562");
                    // 定位到返回数据最后一条在列表中的位置
                    int lastPosition = allList.indexOf(data.get(data.size() - 1));
                    mBinding.recyleView.scrollToPosition(lastPosition);
                    if (allList != null && allList.size() > 0) {
                        lastChat = allList.get(allList.size() - 1);
                    }
                }
            }
        });
    }

    /**
     * The list area shrinking (oldBottom greater than bottom, for example 1800 to 1100 when the
     * keyboard opens) reloads the newest messages and scrolls to the bottom after the relayout,
     * unless mIsLayoutChange suppresses it.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (mIsLayoutChange) {
            return;
        }
        if ((oldBottom != -1) && (oldBottom > bottom)) {
            mBinding.recyleView.requestLayout();
            mBinding.recyleView.post(new Runnable() {
                @Override
                public void run() {
                    getChatShowInfoList(true);
                    Log.d("friendChatUrl", "onLayoutChange");
                    mBinding.recyleView.scrollToPosition(0);
                }
            });
        }
    }

    /**
     * Called by the emotion input detector; it scrolls to the newest message.
     */
    @Override
    public void onChange() {
        mBinding.recyleView.scrollToPosition(0);
    }

    /**
     * Only the single-chat item is kept and the group argument is ignored; the stored item is then
     * forwarded from the list's context menu.
     */
    @Override
    public void onChecked(FriendChat item, GroupChat item2) {
        friendChatForWard = item;
        mBinding.recyleView.showContextMenu();
    }

    @Override
    public void onSyncLiveDataInit(int pos) {
    }

    /**
     * A revoked message's text is appended to a buffer, and the whole buffer is put back into the
     * input with the cursor at the end, so repeated revokes add up: "hi" then "there" gives
     * "hithere".
     */
    @Override
    public void onRevoke(FriendChat item) {
        if (item == null) return;
        mRevokeTip.append(item.getChatBody());
        if (mDetector == null) return;
        EditText editText = mDetector.getEditText();
        if (editText == null) return;
        editText.setText(mRevokeTip);
        editText.setSelection(mRevokeTip.length());
    }

    /**
     * Bound to the layout through setPresenter; it declares no members.
     */
    public class Presenter {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled: 111 reads image paths from "mChooseMediaUrls", and
        // 112 reads the picked files from "extra_data" and keeps them for the next picker. Both
        // reload the list once the send completes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 111:
                    mImagePaths = data.getStringArrayListExtra("mChooseMediaUrls");
                    mViewModel.sendMediaAttach(mImagePaths, new Callback<Void>() {
                        @Override
                        public void onEvent(int resultCode, String message, Void data) {
                            Log.d("friendChatUrl", "REQUEST_SELECT_IMAGES_CODE");
                            getChatShowInfoList(true);
                        }
                    });
                    break;
                case 112:
                    mFileItems = (List<FileItem>) data.getSerializableExtra("extra_data");
                    mViewModel.sendFileAttach(mFileItems, new Callback<Void>() {
                        @Override
                        public void onEvent(int resultCode, String message, Void data) {
                            Log.d("friendChatUrl", "REQUEST_SELECT_FILE_CODE");
                            getChatShowInfoList(true);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Leaving the screen releases the recorder, including while a recording is in progress.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // 释放录音资源
        AudioRecordUtils.getInstance().releaseRecordAudio();
    }

    /**
     * Besides unregistering the observer and releasing the player and recorder, it resets the
     * static audio marker so a later chat screen does not take the diff path.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        WaiterNotifyManager.unRegisterObserver(mObserver);
        // 释放mediaplayer
        AudioRecordUtils.getInstance().releaseMediaPlayer();
        // 释放录音资源
        AudioRecordUtils.getInstance().releaseRecordAudio();
        IMUtils.AUDIO_READ_STATE_POSITION = -1;
    }

    @Override
    public boolean shouldHide(View v, MotionEvent ev) {
        // Decides whether a touch should close the keyboard, returning true when it should. Only
        // touches while an EditText has focus are judged, and any other view always returns false.
        if (v != null && v instanceof EditText) {
            int[] l_Top_Layout = {0, 0};

            v.getLocationInWindow(l_Top_Layout);
            int left = l_Top_Layout[0],
                    top = l_Top_Layout[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // The area counted as the input runs from the field's top edge to the screen bottom
            // and from its left edge to the screen width, so the panels below it also count: with
            // the field's top at y=1500 on a 2000-pixel screen, a tap at y=1700 counts as inside.
            if ((ev.getY() > top && ev.getY() < DensityUtils.getDeviceInfo(this)[1])
                    && (ev.getX() > left && ev.getX() < (DensityUtils.getDeviceInfo(this)[0]))) {
                mIsLayoutChange = false;
                // 点击EditText的事件，忽略它。
                return false;
            } else {
                // A touch outside closes only the emotion panel through the detector and
                // suppresses the layout reload.
                mIsLayoutChange = true;
                // 软键盘和选项及输入框，需要单独处理，不然会不灵。
                mDetector.onlyHideEmotionLayout();
                // 隐藏软键盘
                return true;
            }
        }
        // 不是EditText直接隐藏软键盘
        return false;
    }

    @Override
    public void onBackPressed() {
        // The detector gets the first chance to close an open panel; the activity closes only when
        // it declines.
        if (!mDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatReadCalenderEvent event) {
        // Only events with a count of 1 trigger the jump to the given server timestamp.
        if (event.getCount() == 1) {
            getFriendChatListAfterServerTimeOrderByTimeAsc(event.getServerTimeStamp());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatScrollEvent event) {
        // Scrolls to the newest message 100 ms later, only for a count of 1 and only if the user
        // has not dragged since the last list replacement.
        if (event.getCount() == 1 && isScrollDown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onChange();
                }
            }, 100);
        }
    }
}
