/*
 * Shows one news article. Title, summary and an optional audio URL come from the intent and are
 * shown at once. A request by id then fills in source, time, HTML body and, if missing, the audio
 * URL. A single lazily created MediaPlayer plays the audio and toggles between play and pause. It
 * is released when the activity is destroyed.
 */
package com.sybero.pbd.ui.main.journalism;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.app_router.RootApplication;
import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.utils.CommonUtils;
import com.sybero.sybero_utils.util.ToastUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 资讯详情：按 id 取文章（标题、来源、发布时间、正文），有音频时可播放。
 */
@Route(path = "/app/NewsDetailActivity")
public class NewsDetailActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code that tells getJson and getJsonError which responses belong to the detail
     * request.
     */
    private static final int NEWS_DETAIL_CODE = 1301;

    private TextView mTitle;
    private TextView mSource;
    private TextView mTime;
    private TextView mSummary;
    private TextView mAudio;
    private WebView mContent;

    private String id;
    private String audioUrl;
    private MediaPlayer mPlayer;
    /**
     * Stays false between prepareAsync and onPrepared. Taps in that window are ignored.
     */
    private boolean mPrepared = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_news_detail;
    }

    @Override
    protected void initDate() {
        super.initDate();
        id = getStringExtra("id", "");
        audioUrl = getStringExtra("audioUrl", "");
    }

    @Override
    protected void initView() {
        super.initView();
        findViewById(R.id.news_back).setOnClickListener(this);
        mTitle = findViewById(R.id.news_title);
        mSource = findViewById(R.id.news_source);
        mTime = findViewById(R.id.news_time);
        mSummary = findViewById(R.id.news_summary);
        mAudio = findViewById(R.id.news_audio);
        mContent = findViewById(R.id.news_content);

        CharSequence title = getIntent().getCharSequenceExtra("title");
        mTitle.setText(title == null ? "" : title);
        mSummary.setText(getStringExtra("summary", ""));
        // The audio button appears only when the intent carried a URL. The detail response may
        // reveal it later.
        mAudio.setVisibility(CommonUtils.isNotBlank(audioUrl) ? View.VISIBLE : View.GONE);
        mAudio.setOnClickListener(this);
        loadDetail();
    }

    private void loadDetail() {
        String url = RootApplication.getBaseUrl() + getString(R.string.url_news_detail);
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        showLoadingDialog("加载中...");
        // Results arrive in getJson or getJsonError, keyed by NEWS_DETAIL_CODE.
        setURLForRequest(url, params, NEWS_DETAIL_CODE);
    }

    @Override
    public void getJson(int what, JSONObject jObj) {
        super.getJson(what, jObj);
        // Responses to other request codes, and responses without a data object, leave the screen
        // as the intent filled it.
        if (what != NEWS_DETAIL_CODE) {
            return;
        }
        JSONObject data = jObj.optJSONObject("data");
        if (data == null) {
            return;
        }
        // A blank server title keeps the title passed in the intent.
        if (CommonUtils.isNotBlank(data.optString("title"))) {
            mTitle.setText(data.optString("title"));
        }
        mSource.setText(data.optString("source"));
        mTime.setText(data.optString("pubTime"));
        String content = data.optString("content");
        // When there is a body, the summary text is hidden and the HTML is rendered in the
        // WebView. The base URL lets relative links and images resolve against the server. Without
        // a body, the summary stays.
        if (CommonUtils.isNotBlank(content)) {
            mSummary.setVisibility(View.GONE);
            mContent.loadDataWithBaseURL(RootApplication.getBaseUrl(), content, "text/html", "utf-8", null);
        }
        // An audio URL given in the intent takes precedence. The server's URL is used only when
        // none was passed.
        if (CommonUtils.isBlank(audioUrl) && CommonUtils.isNotBlank(data.optString("audioUrl"))) {
            audioUrl = data.optString("audioUrl");
            mAudio.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getJsonError(int what, int responseCode, String error) {
        super.getJsonError(what, responseCode, error);
        if (what == NEWS_DETAIL_CODE) {
            ToastUtils.getInstance().showMessage(error);
        }
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.news_back) {
            finish();
        } else if (viewId == R.id.news_audio) {
            toggleAudio();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 播放/暂停资讯音频
     */
    private void toggleAudio() {
        // The first tap creates and prepares the player asynchronously. Playback starts in
        // onPrepared, not here.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mPrepared = true;
                    mp.start();
                    mAudio.setText("暂停");
                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mAudio.setText("播放");
                }
            });
            try {
                mPlayer.setDataSource(audioUrl);
                mPlayer.prepareAsync();
            } catch (IOException e) {
                mPlayer.release();
                mPlayer = null;
                ToastUtils.getInstance().showMessage("音频无法播放");
            }
            return;
        }
        if (!mPrepared) {
            return;
        }
        // Once prepared, each tap flips between pause and start. The label names the action the
        // next tap will perform.
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
            mAudio.setText("播放");
        } else {
            mPlayer.start();
            mAudio.setText("暂停");
        }
    }

    @Override
    public void onDestroy() {
        // Releases the native player so audio stops with the screen.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }
}
