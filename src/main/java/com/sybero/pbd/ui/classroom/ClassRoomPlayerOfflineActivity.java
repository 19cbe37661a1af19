/*
 * Plays the downloaded audio and video items of one course from local files. initDate reads the
 * course id and ware id from the intent and loads the course record and its downloaded items from
 * the local database. It finishes the screen when any of these is missing, and the isFinishing
 * checks in initView and afterInit then skip their work. initView fills the course details,
 * connects a PineMediaController through a custom adapter, and builds one item list inside the
 * player and one under the details. Playback starts only in videoSelected: afterInit calls it with
 * the position of the requested ware, and a tap on a row in either list calls it with that row's
 * position. It plays the item and highlights the row in both lists, with mCurrentVideoPosition as
 * the shared selection.
 */
package com.sybero.pbd.ui.classroom;

import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fentelio.player.applet.IPinePlayerPlugin;
import com.fentelio.player.bean.PineMediaPlayerBean;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.decrytor.IPineMediaDecryptor;
import com.fentelio.player.widget.PineMediaController;
import com.fentelio.player.widget.PineMediaPlayerView;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.downloaddb.DaoUtils;
import com.sybero.pbd.downloaddb.bean.ClassNameBean;
import com.sybero.pbd.downloaddb.bean.VideoDownLoadBean;
import com.sybero.pbd.io.CustomPlayerDecoder;
import com.sybero.pbd.ui.classroom.applet.PlayerSpeedPlugin;
import com.sybero.pbd.widget.AdvanceDecoration;
import com.sybero.pbd.widget.mediaplayer.MediaPlayerControllerAdapter;
import com.sybero.sybero_utils.util.LogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * 已下载课程播放页面
 */
public class ClassRoomPlayerOfflineActivity extends BaseActivity {
    private final static String TAG = LogUtils.makeLogTag("ClassRoomPlayerOfflineActivity");

    @BindView(R.id.video_view)
    PineMediaPlayerView mVideoView;
    @BindView(R.id.video_recycler_view_in_detail)
    RecyclerView mVideoListInDetailRv;
    @BindView(R.id.top_action_bar)
    RelativeLayout mTopActionBar;
    @BindView(R.id.top_course_img)
    ImageView mTopCourseImg;
    @BindView(R.id.bar_go_back_btn)
    LinearLayout mBarGoBackBtn;
    @BindView(R.id.course_name_tv)
    TextView mCourserNameTv;
    @BindView(R.id.course_type_img)
    ImageView mCourseTypeImg;
    @BindView(R.id.course_teacher_tv)
    TextView mCourseTeacherTv;
    @BindView(R.id.course_date_tv)
    TextView mCourseDateTv;

    private ViewGroup mVideoListContainerInPlayer;
    private RecyclerView mVideoListInPlayerRv;
    private VideoListAdapter mVideoListInPlayerAdapter;
    private VideoListAdapter mVideoListInDetailAdapter;

    private PineMediaController mController;
    private MediaPlayerControllerAdapter mCustomControllerAdapter;

    private IPineMediaDecryptor mCustomPlayerDecoder;
    private PineMediaWidget.IPineMediaPlayer mPlayer;
    /**
     * Index into mDownloadedWareList of the item being played; -1 means none, which videoSelected
     * rejects and onBindViewHolder never matches.
     */
    private int mCurrentVideoPosition = -1;
    private String mCourseId;
    private String mWareId;

    private ClassNameBean mDownloadedCourseDetail;
    private List<VideoDownLoadBean> mDownloadedWareList;

    /**
     * Plugins keyed by number, given to the player with every media bean that videoSelected
     * builds.
     */
    private HashMap<Integer, IPinePlayerPlugin> mPlayerPlugins = new HashMap<>();

    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_player_offline;
    }

    @Override
    protected void initDate() {
        // Both extras are required; without either one the screen closes before any database
        // lookup.
        mCourseId = getIntent().getStringExtra("courseId");
        mWareId = getIntent().getStringExtra("id");
        if (mCourseId == null || mWareId == null) {
            finish();
            return;
        }
        // Sets mDownloadedCourseDetail and mDownloadedWareList as side effects; both stay null
        // when no course record matches.
        getDownloadedCourseDetail(mCourseId);
        if (mDownloadedWareList == null || mDownloadedCourseDetail == null) {
            finish();
            return;
        }
        // Stays -1 when no downloaded item has the requested id, so afterInit then starts nothing.
        mCurrentVideoPosition = findPositionInList(mWareId);
    }

    @Override
    protected void initView() {
        super.initView();
        // A screen that initDate closed has no course to show.
        if (isFinishing()) {
            return;
        }
        // Hides the status bar for this window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (mVideoListInPlayerRv != null && mVideoListInDetailRv != null) {
            initVideoRecycleView();
        }
        initDetailView();
        initEvent();
        // Inflated without a parent; the controller adapter below receives it as the list shown
        // over the player.
        mVideoListContainerInPlayer = (ViewGroup) getLayoutInflater().inflate(R.layout.video_recycler_view_full, null);
        mVideoListInPlayerRv = mVideoListContainerInPlayer.findViewById(R.id.video_recycler_view_in_player);
        mCustomPlayerDecoder = new CustomPlayerDecoder();
        mController = new PineMediaController(this);
        mCustomControllerAdapter = new MediaPlayerControllerAdapter(this, mVideoListContainerInPlayer, mDownloadedCourseDetail.getImgUrl(), mTopActionBar, mVideoView);
        mController.setMediaControllerAdapter(mCustomControllerAdapter);
        mVideoView.init(TAG, mController);

        // mPlayer is taken from the view after the view is initialised with the controller;
        // onKeyDown treats a non-null mPlayer as the sign that this setup ran.
        mPlayer = mVideoView.getMediaPlayer();

        // Sets up both lists now that the player list exists; both adapters get the same
        // mDownloadedWareList instance through setData.
        if (mVideoListInPlayerRv != null) {
            initVideoRecycleView();
        }

        // The speed plugin is stored under key 1 in the map that videoSelected passes with every
        // media bean it builds.
        mPlayerPlugins.put(1, new PlayerSpeedPlugin());
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        if (isFinishing()) {
            return;
        }
        // Starts the item found in initDate; with -1 nothing plays and no row is highlighted.
        videoSelected(mCurrentVideoPosition);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The top course image is hidden again each time the screen resumes.
        mTopCourseImg.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "onDestroy");
        super.onDestroy();
    }


    /**
     * 获取该课程下载的音视频列表
     */
    private void getDownloadedCourseDetail(String courseId) {
        // When several records share the class id, only the first one is used.
        List<ClassNameBean> detailBeans = DaoUtils.getClassNameManagerInstance().getByClassId(courseId);
        if (detailBeans != null && detailBeans.size() > 0) {
            mDownloadedCourseDetail = detailBeans.get(0);
            // Items are looked up by the record's own id, not by the course id from the intent.
            mDownloadedWareList = DaoUtils.getVideoDownLoadManagerInstance().getByClassNameBeanId(mDownloadedCourseDetail.getId());
            if (mDownloadedWareList != null && mDownloadedWareList.size() > 0) {
                // "54" 表示音频类型
                if ("54".equals(mDownloadedWareList.get(0).getVideoType())) {
                    mCourseTypeImg.setImageResource(R.drawable.audio_icon);
                } else {
                    mCourseTypeImg.setImageResource(R.drawable.video_icon);
                }
            }
        }
    }

    private void initEvent() {
        mBarGoBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds two lists over mDownloadedWareList, one inside the full-screen player and one in the
     * detail area, each with its own VideoListAdapter whose list type picks the row layout; both
     * RecyclerView fields must be set before this runs.
     */
    private void initVideoRecycleView() {
        //全屏播放界面的列表
        mVideoListInPlayerRv.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mVideoListInPlayerRv.setLayoutManager(layoutManager);
        mVideoListInPlayerRv.addItemDecoration(new AdvanceDecoration(this, R.drawable.rv_divider, 2, 1, true));
        mVideoListInPlayerAdapter = new VideoListAdapter(mVideoListInPlayerRv, VideoListAdapter.LIST_IN_PLAYER);
        mVideoListInPlayerRv.setAdapter(mVideoListInPlayerAdapter);
        mVideoListInPlayerAdapter.setData(mDownloadedWareList);
        mVideoListInPlayerAdapter.notifyDataSetChanged();

        //详情界面的列表
        mVideoListInDetailRv.setHasFixedSize(true);
        // Vertical scrolling is switched off, so the detail list never scrolls its own rows.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mVideoListInDetailRv.setLayoutManager(layoutManager2);
        mVideoListInDetailAdapter = new VideoListAdapter(mVideoListInDetailRv, VideoListAdapter.LIST_IN_DETAIL);
        mVideoListInDetailRv.setAdapter(mVideoListInDetailAdapter);
        mVideoListInDetailAdapter.setData(mDownloadedWareList);
        mVideoListInDetailAdapter.notifyDataSetChanged();
        mVideoListInDetailRv.setFocusable(false);
    }

    private void initDetailView() {
        mCourserNameTv.setText(mDownloadedCourseDetail.getClassName());
        mCourseTeacherTv.setText(mDownloadedCourseDetail.getClassTeacher());
        // Joins start and end as A~B; a null value shows up as the text null through string
        // concatenation.
        mCourseDateTv.setText((mDownloadedCourseDetail.getClassStartDate()) + "~" + mDownloadedCourseDetail.getClassEndDate());
    }

    /**
     * 选中对应索引的音视频，并开始播放
     */
    private void videoSelected(int itemClicked) {
        // Positions outside 0 to size-1, including the -1 from a failed lookup, are ignored with
        // no change to playback or selection.
        if (itemClicked >= 0 && itemClicked < mDownloadedWareList.size()) {
            mCurrentVideoPosition = itemClicked;
            VideoDownLoadBean bean = mDownloadedWareList.get(itemClicked);

            // 音频为 2，视频为 1
            int streamType = ("54".equals(bean.getVideoType())) ? 2 : 1;
            // The media and its cover image both come from local paths stored with the download,
            // parsed into Uris.
            PineMediaPlayerBean playerBean = new PineMediaPlayerBean(bean.getVideoId(), bean.getVideoName(),
                    Uri.parse(bean.getVideoLocal()), streamType, Uri.parse(bean.getPicture().getImgLocal()), mPlayerPlugins, mCustomPlayerDecoder);
            mPlayer.setPlayingMedia(playerBean);
            mPlayer.start();
            // Highlights the row in both lists; a row that is not laid out right now is
            // highlighted later by onBindViewHolder through mCurrentVideoPosition.
            if (mVideoListInPlayerAdapter != null) {
                mVideoListInPlayerAdapter.itemSelected(mCurrentVideoPosition);
            }
            if (mVideoListInDetailAdapter != null) {
                mVideoListInDetailAdapter.itemSelected(mCurrentVideoPosition);
            }
        }
    }

    /**
     * Returns the first index whose video id equals wareId, or -1 for a null list, a null id or no
     * match; for ids a, b, c and wareId b the result is 1.
     */
    private int findPositionInList(String wareId) {
        if (mDownloadedWareList == null || wareId == null) {
            return -1;
        }
        for (int index = 0; index < mDownloadedWareList.size(); index++) {
            if (wareId.equals(mDownloadedWareList.get(index).getVideoId())) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the player exists, back goes to the controller adapter along with the current
            // full-screen flag, and super.onKeyDown is skipped for it; before setup the default
            // handling runs.
            if (mPlayer != null) {
                mCustomControllerAdapter.onBack(mPlayer, mVideoView.isFullScreenMode());
                return false;
            }

        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Adapter used by both lists; mListType picks the row layout, and mPreSelectedView remembers
     * the highlighted row so it can be cleared when another row is chosen.
     */
    class VideoListAdapter extends RecyclerView.Adapter {
        //横屏播放界面列表
        private static final int LIST_IN_PLAYER = 1;
        //课程详情界面列表
        private static final int LIST_IN_DETAIL = 2;
        private RecyclerView mRecyclerView;
        private View mPreSelectedView;
        private List<VideoDownLoadBean> mData;
        //列表类型，有两种，一种是在全屏播放界面的列表，另一种是在详情界面的列表
        private int mListType;

        public VideoListAdapter(RecyclerView recyclerView, int listType) {
            mRecyclerView = recyclerView;
            mListType = listType;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = null;
            switch (mListType) {
                case LIST_IN_DETAIL:
                    view = LayoutInflater.from(ClassRoomPlayerOfflineActivity.this).inflate(R.layout.item_class_room_video_in_detail, parent, false);
                    break;
                case LIST_IN_PLAYER:
                default:
                    view = LayoutInflater.from(ClassRoomPlayerOfflineActivity.this).inflate(R.layout.item_class_room_video_in_player, parent, false);
                    break;
            }
            // A tap plays the position that onBindViewHolder stored in the row tag.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mVideoView != null) {
                        videoSelected((Integer) v.getTag());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            VideoDownLoadBean bean = mData.get(position);
            if (videoHolder.mItemTv != null) {
                videoHolder.mItemTv.setText(bean.getVideoName());
            }
            // Click handling and itemSelected(int) both find this row by this position tag.
            videoHolder.itemView.setTag(Integer.valueOf(position));
            // Rebinding the current item applies the highlight again, which covers rows that were
            // off screen when the item was chosen.
            if (mCurrentVideoPosition == position) {
                LogUtils.LOGD(TAG, "thf onBindViewHolder position:" + position);
                itemSelected(videoHolder.itemView);
            }
        }

        @Override
        public int getItemCount() {
            // setData must have been given a non-null list before the list asks for a count.
            return mData.size();
        }

        public void setData(List<VideoDownLoadBean> data) {
            mData = data;
        }

        /**
         * Clears the selected state and bold text on the previous row, then sets them on child;
         * every row layout must contain rv_video_item_text, while rv_video_item_img is optional.
         */
        private void itemSelected(View child) {
            if (mPreSelectedView != null) {
                mPreSelectedView.setSelected(false);
                TextView preText = mPreSelectedView.findViewById(R.id.rv_video_item_text);
                preText.setSelected(false);
                preText.getPaint().setFakeBoldText(false);
                ImageView preImg = mPreSelectedView.findViewById(R.id.rv_video_item_img);
                if (preImg != null) {
                    preImg.setSelected(false);
                }
            }
            child.setSelected(true);
            TextView curText = child.findViewById(R.id.rv_video_item_text);
            curText.setSelected(true);
            curText.getPaint().setFakeBoldText(true);
            ImageView curImg = child.findViewById(R.id.rv_video_item_img);
            if (curImg != null) {
                curImg.setSelected(true);
            }
            mPreSelectedView = child;
        }

        public void itemSelected(int position) {
            LogUtils.LOGD(TAG, "thf itemSelected position:" + position);
            // findViewWithTag compares tags with equals, so the boxed position matches the Integer
            // tag set in onBindViewHolder; rows that are not among the list's current children
            // return null and are skipped.
            View child = mRecyclerView.findViewWithTag(position);
            if (child != null) {
                itemSelected(child);
            }
        }
    }

    /**
     * Looks up the row's text and image views once; either can be null when the row layout lacks
     * it.
     */
    class VideoViewHolder extends RecyclerView.ViewHolder {
        public TextView mItemTv;
        public ImageView mItemImg;

        public VideoViewHolder(View itemView) {
            super(itemView);
            mItemTv = itemView.findViewById(R.id.rv_video_item_text);
            mItemImg = itemView.findViewById(R.id.rv_video_item_img);
        }
    }
}
