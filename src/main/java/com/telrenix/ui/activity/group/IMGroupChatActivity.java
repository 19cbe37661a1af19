/*
 * Drives a group chat screen. It shows group messages in a reversed RecyclerView, sends text with
 * @-mentions, images, files and hold-to-record voice clips through IMGroupChatVm, and keeps the
 * title bar in step with the group detail LiveData. Message pages arrive in view model callbacks
 * and are written into allList and mOldData, which are then pushed to IMChatWithGroupAdapter;
 * lastChat marks where the next older page resumes. Reloads are triggered by the LiveData message
 * count, sends, picker results, EventBus events, a WaiterNotifyManager observer and root layout
 * changes, with mIsLayoutChange gating the layout path.
 */
package com.telrenix.ui.activity.group;

import android.Manifest;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.filepicker.FilePicker;
import cn.filepicker.model.FileItem;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sybero.pbd_common.utils.FileUtil;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.sybero.app_router.RootApplication;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sybero.sybero_utils.util.LogUtils;
import com.sybero.sybero_utils.util.StatusBarUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.telrenix.R;
import com.telrenix.databinding.ImActivityGroupChatBinding;
import com.telrenix.event.IMChatReadCalenderEvent;
import com.telrenix.event.IMChatScrollEvent;
import com.telrenix.event.IMGroupChangeEvent;
import com.telrenix.listener.IMChatRevokeListener;
import com.telrenix.model.Callback;
import com.telrenix.repository.entity.GroupChat;
import com.telrenix.repository.entity.GroupChatDetail;
import com.telrenix.repository.entity.GroupDetail;
import com.telrenix.service.business.LoginWaiter;
import com.telrenix.service.business.WaiterNotifyManager;
import com.telrenix.tool.AudioRecordUtils;
import com.telrenix.tool.EmotionHelp;
import com.telrenix.tool.EmotionInputDetector;
import com.telrenix.tool.GroupChatDetailDiffCallback;
import com.telrenix.tool.IMUtils;
import com.telrenix.vm.activity.group.IMGroupChatVm;
import com.telrenix.widget.adapter.EmotionPackAdapter;
import com.telrenix.widget.at.IMChatAtBean;
import com.telrenix.widget.at.IMChatAtSpan;
import com.telrenix.widget.recycl_view.adapter.IMChatWithGroupAdapter;
import com.telrenix.widget.view.EmotionsViewPager;
import com.telrenix.widget.view.TextChangeWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/im/imGroupSendMsg")
public class IMGroupChatActivity extends BaseMvvmActivity<ImActivityGroupChatBinding, IMGroupChatVm>
        implements View.OnLayoutChangeListener, EmotionInputDetector.OnEmotionChangeListener, IMChatRevokeListener<GroupChat> {

    /**
     * Built in initView before initListener, which attaches its key listener to the detector's
     * edit text; onRevoke, shouldHide and onBackPressed also use it.
     */
    private EmotionInputDetector mDetector;

    /**
     * While true, onLayoutChange ignores layout changes. It is set true in onResume and when a
     * touch outside the input hides the emotion panel, and set false after each successful message
     * load and when the input area is touched.
     */
    private boolean mIsLayoutChange;
    IMChatWithGroupAdapter imChatWithGroupAdapter;
    private GroupDetail mGroupDetail;
    /**
     * Request code for the group info screen; a result code of 2 from it finishes this activity.
     * It holds the same value as REQUEST_SELECT_IMAGES, so a result for code 1 is checked by both
     * branches of onActivityResult.
     */
    private int mRequestCode = 1;

    /**
     * Registered in initView and onRestart, removed in onStop and onDestroy. Code 201 hides the
     * right title, which also blocks opening group info; code 202 shows it again and refetches the
     * group, whose LiveData then rebuilds the title bar. Any other code is ignored.
     */
    private WaiterNotifyManager.Observer mObserver = (info) -> {
        if (info == 201) {
            Log.d(TAG, "onEvent: 收到从群聊剔除通知");
            mBinding.txtRightTitle.setVisibility(View.INVISIBLE);
        } else if (info == 202) {
            Log.d(TAG, "onEvent: 收到拉入群聊通知");
            mBinding.txtRightTitle.setVisibility(View.VISIBLE);
            mViewModel.getGroupById();
        }
    };

     public static final int REQUEST_SELECT_IMAGES = 1;
     public static final int REQUEST_SELECT_FILE = 2;
    /**
     * Files from the last picker result; passed back to the picker as its preselected files and
     * replaced by each new result.
     */
    List<FileItem> mFileItems;


    private ArrayList<String> mImagePaths;
    /**
     * Set by the recorder's stop and cancel callbacks; the chronometer tick reads it to stop
     * counting and then clears it.
     */
    private boolean recordFinish;

    @Override
    protected int setLayoutId() {
        return R.layout.im_activity_group_chat;
    }

    @Override
    protected void onResume() {
        super.onResume();

        mViewModel.getGroupById();

        mIsLayoutChange = true;
    }

    @Override
    protected void initView() {
        super.initView();
        StatusBarUtils.setWindowStatusBarColor(this, R.color.im_chat_status_bar_color);
        // The adapter must exist before initBindingAndVM, because the message-count observer calls
        // getChatShowInfoList, which uses it.
        initRecyclView();
        initBindingAndVM();
        initEmotionView();
        mViewModel.setContext(this);
        WaiterNotifyManager.registerObserver(mObserver);
        mDetector = EmotionInputDetector.with(this)
                .setAudioRecordView(findViewById(R.id.audio_record))
                .setEmotionView(findViewById(R.id.emotion_layout))
                .setAttachView(findViewById(R.id.attach_layout))
                .bindToContent(mBinding.recyleView)
                .bindToEditText(findViewById(R.id.et_input_content))
                .bindToAudioRecordButton(findViewById(R.id.iv_audio_record))
                .bindToEmotionButton(findViewById(R.id.iv_emotion))
                .bindToAttachButton(findViewById(R.id.add_attach))
                .setListener(this::onChange)
                .build();
        initListener();

        mBinding.replyLayout.addAttach.setVisibility(View.VISIBLE);
        // A nonzero CalenderServiceTime opens the screen at a point in history: after 1000 ms the
        // 20 messages from that server time replace the default window.
        if (mViewModel.CalenderServiceTime != 0){
            //定位历史位置聊天的话 会走到以下 1000毫秒加载
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getGroupChatListAfterServerTimeOrderByTimeAsc(mViewModel.CalenderServiceTime);
                }
            }, 1000);
        }
    }

    /**
     * EmotionHelp prepares the input field and supplies the pages the emotion pager shows, with
     * ll_container passed to the pager as its container.
     */
    private void initEmotionView() {
        EmotionHelp emotionHelp = new EmotionHelp(this);
        emotionHelp.initEmotionsEditText(mBinding.replyLayout.etInputContent);
        EmotionPackAdapter mAdapter = new EmotionPackAdapter(emotionHelp.getPageViews());
        EmotionsViewPager mViewPager = (EmotionsViewPager) findViewById(R.id.vp_emotions);
        mViewPager.setEmotionsContainer((LinearLayout) findViewById(R.id.ll_container));
        mViewPager.setAdapter(mAdapter);
    }

    /**
     * 设置群聊标题栏
     */
    private void initMainTitle() {
        // Runs on every group detail update. Names longer than 8 characters are limited to 5 ems
        // and ellipsized at the end. When isExistedGroup accepts the detail, the right title and
        // the member count are shown, e.g. "(12)" for 12 members; otherwise both are hidden.
        if (mGroupDetail != null && mGroupDetail.getGroup() != null) {
            mMainTitle = mGroupDetail.getGroup().getGroupName();

            if (mMainTitle.length() > 8) {
                mBinding.txtMainTitle.setMaxEms(5);
                mBinding.txtMainTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
            mBinding.txtMainTitle.setSingleLine(true);
            mBinding.txtMainTitle.setText(mMainTitle);

            if (mViewModel.isExistedGroup(mGroupDetail)) {
                mBinding.txtRightTitle.setVisibility(View.VISIBLE);
                mBinding.txtNum.setText("(" + mGroupDetail.getMemberList().size() + ")");
                mBinding.txtNum.setVisibility(View.VISIBLE);
            } else {
                mBinding.txtRightTitle.setVisibility(View.INVISIBLE);
                mBinding.txtNum.setVisibility(View.GONE);
            }
        }
        mBinding.txtLeftTitle.setOnClickListener(v -> {
            IMGroupChatActivity.this.finish();
        });
        mBinding.txtRightTitle.setOnClickListener(v -> {
            // The click is ignored unless isExistedGroup accepts the detail and the right title is
            // visible, since the 201 observer can hide it without changing the detail. Otherwise
            // group info opens with mRequestCode so its result reaches onActivityResult.
            if (mGroupDetail == null || !mViewModel.isExistedGroup(mGroupDetail)) {
                return;
            }
            if (mBinding.txtRightTitle.getVisibility() == View.INVISIBLE) {
                return;
            }
            ARouter.getInstance()
                    .build("/im/imGroupChatInfoAc")
                    .withSerializable("groupbean", mGroupDetail.getGroup())
                    .withBoolean("isFromChat", true)
                    .navigation(IMGroupChatActivity.this, mRequestCode);
        });
    }

    /**
     * Sets up the input, attachment, send, delete-key and voice recording handlers; the resetUI
     * call at the end puts the default prompt on the recording chronometer.
     */
    private void initListener() {
        attachCircleView(mBinding.replyLayout.etInputContent);
        mBinding.replyLayout.etInputContent.addTextChangedListener(new TextChangeWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Swaps the two buttons: an empty field shows only the attach button, and any text
                // shows only the send button.
                if (TextUtils.isEmpty(s.toString())) {
                    mBinding.replyLayout.addAttach.setVisibility(View.VISIBLE);
                    mBinding.replyLayout.sendText.setVisibility(View.GONE);
                } else {
                    mBinding.replyLayout.addAttach.setVisibility(View.GONE);
                    mBinding.replyLayout.sendText.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.replyLayout.tvAddAttachPhoto.setOnClickListener(v -> {
            mViewModel.openAlbum();
        });
        mBinding.replyLayout.tvAddAttachFile.setOnClickListener(v -> {
            // The file picker opens only after storage read permission is granted; a denial does
            // nothing.
            FileUtil.checkPermissions(FileUtil.PermissionType.SD_STORAGE, (FragmentActivity) RootApplication.currActivity, new FileUtil.PermissionCallBack() {
                @Override
                public void allow() {
                    FilePicker.builder().withActivity(IMGroupChatActivity.this).withRequestCode(REQUEST_SELECT_FILE).withSelectedFiles(mFileItems).build();
                }
                @Override
                public void denied() {
                }
            },Manifest.permission.READ_EXTERNAL_STORAGE);
        });

        mBinding.replyLayout.sendText.setOnClickListener(v -> {
            String inputText = mBinding.replyLayout.etInputContent.getText().toString();
            // Mentions are read from the input's spans before the empty-text check; an empty
            // mention list is passed to the view model as null.
            List<IMChatAtBean> atBeans = mBinding.replyLayout.etInputContent.getChatAtMemberList(mGroupDetail);

            if (TextUtils.isEmpty(inputText)) {
                return;
            }
            if (atBeans.size() == 0) {
                atBeans = null;
            }

            // The field is cleared just after the send is requested. On a non-200 code the message
            // is shown, and the text is restored only if the field is still empty, so text typed
            // meanwhile is kept. On success the revoke buffer is emptied and the whole shown
            // window reloads.
            mViewModel.sendMsgGroup(inputText, atBeans, new Callback<Void>() {
                @Override
                public void onEvent(int code, String msg, Void data) {
                    if (code != 200) {
                        ToastUtils.getInstance().showMessage(msg);
                        if (TextUtils.isEmpty(mBinding.replyLayout.etInputContent.getText())) {
                            mBinding.replyLayout.etInputContent.setText(inputText);
                        }
                        return;
                    }
                    mRevokeTip.setLength(0);
                    getChatShowInfoList(true);
                }
            });
            mBinding.replyLayout.etInputContent.setText("");
        });
        if (mDetector != null && mDetector.getEditText() != null) {
            // Each delete key press drops the last character of the revoke buffer, so the buffer
            // keeps pace with restored text as the user erases it. Returning false lets the edit
            // text still handle the key.
            mDetector.getEditText().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() != KeyEvent.ACTION_DOWN) {
                        return false;
                    }
                    if (keyCode == KeyEvent.KEYCODE_DEL && !TextUtils.isEmpty(mRevokeTip)) {
                        mRevokeTip.deleteCharAt(mRevokeTip.length() - 1);
                    }

                    return false;
                }
            });
        }
        //底部语音输入(按住说话)
        mBinding.replyLayout.ivStartRecord.setOnTouchListener(new View.OnTouchListener() {
            // Hold-to-record button. Down starts the chronometer and a recording, and moving over
            // the delete icon marks the take as cancelled. Release then picks one of four
            // outcomes: too short, cancelled, already finished at 60 seconds, or a normal save.
            long startTime;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startTime = System.currentTimeMillis();
                        // 2 显示对话框
                        mBinding.llayout.setVisibility(View.VISIBLE);
                        mBinding.llayout.setOnClickListener(null);
                        mBinding.replyLayout.ivStartRecord.setImageResource(R.mipmap.audio_record);
                        mBinding.replyLayout.ivRecordDel.setVisibility(View.VISIBLE);
                        mBinding.replyLayout.tvAudioRemind.setBase(SystemClock.elapsedRealtime());
                        mBinding.replyLayout.tvAudioRemind.start();
                        // The flags are reset on each press so a previous take's cancel or
                        // 60-second stop cannot affect this one.
                        isRecordAutoFinish = false;
                        isRecordCancel = false;
                        recordFinish = false;
                        // 3 准备录音
                        prepareRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (AudioRecordUtils.getInstance().inRangeOfView(mBinding.replyLayout.ivRecordDel, event)) {
                            isRecordCancel = true;
                            mBinding.replyLayout.ivRecordDel.setImageResource(R.mipmap.im_audio_record_delete2);
                        } else {
                            isRecordCancel = false;
                            mBinding.replyLayout.ivRecordDel.setImageResource(R.mipmap.im_audio_record_delete1);
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 4 关闭对话框
                        mBinding.llayout.setVisibility(View.GONE);
                        mBinding.replyLayout.ivRecordDel.setVisibility(View.GONE);
                        mBinding.replyLayout.ivStartRecord.setImageResource(R.mipmap.audio_recording);
                        // A press shorter than 1000 ms, e.g. released 700 ms after down, discards
                        // the recording with a too-short toast and stops the chronometer.
                        if (System.currentTimeMillis() - startTime < 1000) {
                            ToastUtils.getInstance().showMessage("说话时间太短");
                            AudioRecordUtils.getInstance().cancelRecord();
                            mBinding.replyLayout.tvAudioRemind.stop();
                            mBinding.replyLayout.tvAudioRemind.setText(getResources().getString(R.string.im_string_start_speak));
                        } else if (isRecordCancel) {
                            AudioRecordUtils.getInstance().cancelRecord();
                        } else {
                            // When the tick handler has already saved the clip at 60 seconds, the
                            // release only returns so the clip is not saved twice.
                            if (isRecordAutoFinish) {
                                return true;
                            }
                            // The duration is handed over before recordStop, because recordStop
                            // resets recordDuration to 0.
                            AudioRecordUtils.getInstance().setRecordDuration(recordDuration);
                            recordStop();
                            AudioRecordUtils.getInstance().saveRecord();
                        }
                        resetUI();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        resetUI();
        mBinding.replyLayout.tvAudioRemind.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // Whole seconds come from the chronometer base, so 53.4 s elapsed gives 53. From
                // 50 to 59 the prompt counts down, showing 7 at 53. At 60 the chronometer stops
                // and the clip is saved with isRecordAutoFinish set, so the later release skips
                // saving. When the recorder callbacks have set recordFinish, only the chronometer
                // stops and the flag is cleared.
                long time = SystemClock.elapsedRealtime() - mBinding.replyLayout.tvAudioRemind.getBase();
                recordDuration = (int) (time / 1000);
                LogUtils.LOGD(TAG, "当前时间:" + recordDuration + " recordFinish:" + recordFinish);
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
                    mBinding.replyLayout.tvAudioRemind.setText((60 - recordDuration) + "\"后停止录音");
                }
            }
        });
    }

    /**
     * Restores the default prompt text on the chronometer view.
     */
    private void resetUI() {
        mBinding.replyLayout.tvAudioRemind.setText(getResources().getString(R.string.im_string_start_speak));
    }

    private boolean isRecordCancel = false;
    private boolean isRecordAutoFinish;
    private int recordDuration = 0;

    /**
     * Zeroes recordDuration and resets the chronometer base so the next count starts from zero.
     */
    public void recordStop() {
        recordDuration = 0;
        mBinding.replyLayout.tvAudioRemind.stop();
        mBinding.replyLayout.tvAudioRemind.setBase(SystemClock.elapsedRealtime());
    }

    /**
     * Starts a recording through AudioRecordUtils and installs its listener. onStop sends the
     * produced file and onCancel resets the chronometer; both set recordFinish so the next tick
     * stops counting. Level updates are ignored.
     */
    private void prepareRecord() {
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
     * Sends the clip as a one-item media list; the callback only logs and does not trigger a
     * reload.
     */
    private void sendAudioFile(String filePath) {
        ArrayList<String> filePaths = new ArrayList<>();
        filePaths.add(filePath);
        mViewModel.sendMediaAttach(filePaths, new Callback<Void>() {
            @Override
            public void onEvent(int code, String msg, Void data) {
                LogUtils.LOGD(TAG, "audio send complete");
            }
        });
    }

    /**
     * With reverse layout and stack-from-end, position 0 sits at the bottom edge. Every
     * scrollToPosition(0) therefore shows index 0 of the adapter list, and items appended to the
     * list appear above the existing ones.
     */
    private void initRecyclView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        mBinding.recyleView.setLayoutManager(linearLayoutManager);
        mBinding.recyleView.setHasFixedSize(true);
        (imChatWithGroupAdapter = new IMChatWithGroupAdapter(new IMChatWithGroupAdapter.IOnSenderItemClickListener() {
            @Override
            public boolean onLongClick(GroupChatDetail chatDetail) {
                // Long-pressing a message inserts an @ span for its sender, using the nickname
                // when one is set and the sender name otherwise; a null detail leaves the press
                // unconsumed.
                if (chatDetail != null) {
                    //插入@
                    IMChatAtBean bean = new IMChatAtBean(chatDetail.getSenderId(),
                            TextUtils.isEmpty(chatDetail.getSenderNickname()) ? chatDetail.getSenderName() : chatDetail.getSenderNickname());
                    IMChatAtSpan span = new IMChatAtSpan(bean);
                    mBinding.replyLayout.etInputContent.insertChatAtData(span);
                    return true;
                }

                return false;
            }
        })).setViewModel(mViewModel);
        mBinding.recyleView.setAdapter(imChatWithGroupAdapter);
        imChatWithGroupAdapter.setRevokeListener(this);
        mBinding.recyleView.scrollToPosition(imChatWithGroupAdapter.getItemCount() - 1);
        mBinding.recyleView
                .setOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        // Any drag clears isScrollDown, so later IMChatScrollEvents no longer pull
                        // the list to position 0.
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            isScrollDown = false;
                        }
                        // When isLastViewMoreView reports the load-more view, the next 20 messages
                        // after lastChat are loaded, posted so the load runs outside the scroll
                        // callback.
                        if (imChatWithGroupAdapter.isLastViewMoreView(recyclerView)) {
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    getChatShowInfoList(false);
                                }
                            });
                        }
                        // After a jump into history, reaching the bottom edge fetches 20 messages
                        // relative to the id at index 0 with direction 2. The flag is cleared
                        // first so only one fetch runs at a time, and it stays off if the result
                        // is not 200 or is empty. The reversed result goes in front of allList,
                        // and the view jumps to keep the same items in sight: last visible 5 plus
                        // 20 new gives position 24. A full page of 20 re-enables the flag; a
                        // shorter page ends the paging.
                        if (isHaseMiddleMore && !recyclerView.canScrollVertically(1)) {
                            isHaseMiddleMore = false;
                            int visibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            mViewModel.getGroupChatListOrderByTimeDesc(allList.get(0).getId(), 20, 2, new Callback<List<GroupChatDetail>>() {
                                @Override
                                public void onEvent(int code, String msg, List<GroupChatDetail> groupChatDetails) {
                                    if (groupChatDetails != null) {
                                        Collections.reverse(groupChatDetails);
                                    }
                                    if (code == 200) {
                                        if (groupChatDetails != null && groupChatDetails.size() > 0) {
                                            int groupChatDetailsSize = groupChatDetails.size();
                                            groupChatDetails.addAll(allList);
                                            allList = groupChatDetails;
                                            imChatWithGroupAdapter.setData(allList);
                                            mBinding.recyleView.scrollToPosition(visibleItemPosition+groupChatDetailsSize-1);
                                            if (allList != null && allList.size() > 0) {
                                                lastChat = allList.get(allList.size() - 1);
                                            }
                                            if (groupChatDetails.size() >= 20) {
                                                //服务器有数据
                                                isHaseMiddleMore = true;
                                            } else {
                                                isHaseMiddleMore = false;
                                            }
                                        }
                                    }
                                }
                            });
                        }
                    }
                });
        // Layout changes of the root are routed to onLayoutChange.
        mBinding.groupChatRoot.addOnLayoutChangeListener(this);
    }

    /**
     * The first count sets maxSize and shows 20 messages. A later, larger count grows the shown
     * window by the increase and reloads: with maxSize 35 and showSize 20, a count of 37 gives
     * showSize 22 and maxSize 37. An equal count reloads with the same window, and a smaller one
     * is ignored.
     */
    public void initBindingAndVM() {
        //监听 dao层消息总数量
        mBinding.setPresenter(new Presenter());
        mViewModel.getAllGroupMsgCount().observe(this, num -> {

            if (maxSize == 0) {
                maxSize = num;
                showSize = 20;
                getChatShowInfoList(true);
            } else {
                if (num >= maxSize) {
                    showSize = showSize + (num - maxSize);
                    maxSize = num;
                    getChatShowInfoList(true);
                }
            }
        });

        // A null detail is replaced by an empty GroupDetail, which leaves the title text unchanged
        // but still installs the title-bar click handlers. A real detail also enables @-member
        // input for its group.
        mViewModel.getDetailMutableLiveData().observe(this, groupDetail -> {
            if (groupDetail == null) {
                mGroupDetail = new GroupDetail();
            } else {
                mGroupDetail = groupDetail;
                mBinding.replyLayout.etInputContent.enableChatAtInput(this, mGroupDetail.getGroup());
            }
            initMainTitle();
        });
    }

     /**
      * Last item of the most recent page; getChatShowInfoList(false) continues from its id, so it
      * must be set by an earlier load.
      */
     GroupChatDetail lastChat = null;
     /**
      * Number of messages a full reload fetches; grown by page loads and by increases in the
      * message count.
      */
     int showSize = 20;
     /**
      * Last message count seen from the LiveData; 0 means none has arrived yet.
      */
     int maxSize = 0;
     /**
      * List that DiffUtil compares new data against; on the first load allList becomes this same
      * object.
      */
     List<GroupChatDetail> mOldData = new ArrayList<>();
     /**
      * Bodies of revoked messages, appended in order and shown in the input; shortened by the
      * delete key and emptied after a successful send.
      */
     StringBuilder mRevokeTip = new StringBuilder();

    /**
     * With isall true it fetches showSize messages with lastId -1; with false it fetches 20 after
     * lastChat. A non-200 code shows the message, and an empty result changes nothing.
     */
    public void getChatShowInfoList(boolean isall) {
        lastChat = isall ? null : lastChat;
        long lastId = isall ? -1 : lastChat.getId();
        int number = isall ? showSize : 20;
        //顺序确定
        imChatWithGroupAdapter.setPage(1, 20);

        mViewModel.getGroupChatListOrderByTimeDesc(lastId, number, 1, new Callback<List<GroupChatDetail>>() {
            final List<GroupChatDetail> audioList = new ArrayList<>();

            @Override
            public void onEvent(int code, String msg, List<GroupChatDetail> groupChatDetails) {
                if (code == 200) {
                    if (IMUtils.isEmpty(groupChatDetails)) {
                        return;
                    }
                    // On the first load allList becomes mOldData itself, so later clears or
                    // additions on allList change mOldData too, until mOldData is replaced.
                    if (IMUtils.isEmpty(allList)) {
                        isScrollDown = true;
                        mOldData.addAll(groupChatDetails);
                        allList = mOldData;
                        imChatWithGroupAdapter.setData(allList);
                    } else {
                        // A pending audio read position (anything but -1) turns this load into a
                        // DiffUtil update against mOldData instead of a reset. mOldData then
                        // becomes the new list, allList is left as it was, and the shared position
                        // returns to -1.
                        if (IMUtils.AUDIO_READ_STATE_POSITION != -1) {
                            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new GroupChatDetailDiffCallback(mOldData, groupChatDetails));
                            result.dispatchUpdatesTo(imChatWithGroupAdapter);
                            mOldData = groupChatDetails;
                            imChatWithGroupAdapter.setData(mOldData,true);
                            IMUtils.AUDIO_READ_STATE_POSITION = -1;
                        } else {
                            // A full reload replaces the contents and scrolls to position 0. A
                            // page load appends to allList and the adapter and grows showSize by
                            // the page size, so the next full reload keeps those messages: 20 plus
                            // a 20-message page makes showSize 40.
                            if (isall) {
                                isScrollDown = true;
                                //重置状态及所有集合数据
                                allList.clear();
                                allList.addAll(groupChatDetails);
                                imChatWithGroupAdapter.setData(groupChatDetails);
                                mBinding.recyleView.scrollToPosition(0);
                            } else {
                                allList.addAll(groupChatDetails);
                                imChatWithGroupAdapter.addData(groupChatDetails);
                                showSize += groupChatDetails.size();
                            }
                        }
                    }

                    if (groupChatDetails.size() > 0) {
                        lastChat = groupChatDetails.get(groupChatDetails.size() - 1);
                    }
                    // Messages from other users with type 21 and getIsReadAudio() equal to 0 are
                    // collected and passed in one batch to readDownLoadAudio.
                    for (int i = 0; i < groupChatDetails.size(); i++) {
                        GroupChatDetail detail = groupChatDetails.get(i);
                        if (!LoginWaiter.getUserId().equals(detail.getSenderId()) && (detail.getMsgType() == 21) && (detail.getIsReadAudio() == 0)) {
                            audioList.add(detail);
                        }
                    }
                    if (!IMUtils.isEmpty(audioList)) {
                        mViewModel.readDownLoadAudio(audioList);
                    }
                    // A successful load re-enables layout-driven reloads.
                    mIsLayoutChange = false;
                } else {
                    ToastUtils.getInstance().showMessage(msg);
                }
            }
        });
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (mIsLayoutChange)
            return;
        if (oldBottom != -1) {
            if (oldBottom > bottom) {
                //向上偏移
                mBinding.recyleView.requestLayout();
                mBinding.recyleView.post(new Runnable() {
                    @Override
                    public void run() {
                        getChatShowInfoList(true);
                        mBinding.recyleView.scrollToPosition(0);
                    }
                });
            }
        }
    }

    @Override
    public void onChange() {
        mBinding.recyleView.scrollToPosition(0);
    }

    @Override
    public void onRevoke(GroupChat chat) {
        if (chat == null) {
            return;
        }
        mRevokeTip.append(chat.getChatBody());
        if (mDetector == null) {
            return;
        }
        EditText editText = mDetector.getEditText();
        if (editText == null) {
            return;
        }
        editText.setText(mRevokeTip);
        editText.setSelection(mRevokeTip.length());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == mRequestCode && resultCode == 2) {
            finish();
        }
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_IMAGES:
                    mImagePaths = data.getStringArrayListExtra("mChooseMediaUrls");
                    mViewModel.sendMediaAttach(mImagePaths, new Callback<Void>() {
                        @Override
                        public void onEvent(int code, String msg, Void data) {
                            getChatShowInfoList(true);
                        }
                    });
                    break;
                case REQUEST_SELECT_FILE:
                    mFileItems = (List<FileItem>) data.getSerializableExtra("extra_data");
                    mViewModel.sendFileAttach(mFileItems, new Callback<Void>() {
                        @Override
                        public void onEvent(int code, String msg, Void data) {
                            getChatShowInfoList(true);
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean shouldHide(View v, MotionEvent event) {
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置   
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getY() > top && event.getY() < DensityUtils.getDeviceInfo(this)[1]
                    && event.getX() > left && event.getX() < DensityUtils.getDeviceInfo(this)[0]) {
                // 点击的是输入框区域，保留点击事件
                mIsLayoutChange = false;
                return false;
            } else {
                mIsLayoutChange = true;
                mDetector.onlyHideEmotionLayout();
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        WaiterNotifyManager.registerObserver(mObserver);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WaiterNotifyManager.unRegisterObserver(mObserver);
        AudioRecordUtils.getInstance().releaseRecordAudio();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WaiterNotifyManager.unRegisterObserver(mObserver);
        AudioRecordUtils.getInstance().releaseMediaPlayer();
        AudioRecordUtils.getInstance().releaseRecordAudio();
        IMUtils.AUDIO_READ_STATE_POSITION = -1;
    }

    /**
     * True after a first or full reload and cleared by dragging; gates IMChatScrollEvent.
     */
    boolean isScrollDown;
    /**
     * Messages currently given to the adapter, in adapter order.
     */
    List<GroupChatDetail> allList = new ArrayList<>();
    /**
     * Whether reaching the bottom edge should fetch more messages after a history jump.
     */
    boolean isHaseMiddleMore = false;

    /**
     * 根据传入的 服务器时间 ，从该时间网上获取20条群聊消息，用于底部无更多，提示顶部继续加载的
     *
     * @param serverTime 时间戳
     */
    public void getGroupChatListAfterServerTimeOrderByTimeAsc(long serverTime) {
        mViewModel.getGroupChatListAfterServerTimeOrderByTimeAsc(serverTime, 20, new Callback<List<GroupChatDetail>>() {
            @Override
            public void onEvent(int code, String msg, List<GroupChatDetail> groupChatDetails) {
                if (groupChatDetails != null) {
                    Collections.reverse(groupChatDetails);
                }
                if (groupChatDetails != null && groupChatDetails.size() > 0) {
                    allList.clear();
                    if (groupChatDetails.size() >= 20) {
                        //服务器有数据
                        isHaseMiddleMore = true;
                    } else {
                        isHaseMiddleMore = false;
                    }
                    imChatWithGroupAdapter.setPage(1, groupChatDetails.size());
                    allList.addAll(groupChatDetails);
                    imChatWithGroupAdapter.setData(allList);
                    int position = allList.indexOf(groupChatDetails.get(groupChatDetails.size() - 1));
                    mBinding.recyleView.scrollToPosition(position);
                    if (allList != null && allList.size() > 0) {
                        lastChat = allList.get(allList.size() - 1);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatReadCalenderEvent event) {
        if (event.getCount() == 1) {
            getGroupChatListAfterServerTimeOrderByTimeAsc(event.getServerTimeStamp());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMGroupChangeEvent event) {
        if (event != null) {
            if (mGroupDetail == null || mGroupDetail.getGroup() == null) {
                return;
            }
            if (event.getGroupid() != Integer.valueOf(mGroupDetail.getGroup().getGroupId()).intValue()) {
                return;
            }
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    mViewModel.getGroupById();
                }
            }, 500);
        }
    }

    @Override
    public void onSyncLiveDataInit(int initCode) {

    }

    @Override
    public void onBackPressed() {
        if (!mDetector.interceptBackPress()) {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IMChatScrollEvent event) {
        if (event.getCount() == 1 && isScrollDown) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onChange();
                }
            }, 100);
        }
    }

    /**
     * Empty; an instance is set on the binding in initBindingAndVM.
     */
    public class Presenter {
    }
}
