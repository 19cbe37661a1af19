/*
 * Shows a dialog listing VoiceRecordBean records, capped in height, where the first row is a
 * playable audio broadcast and the other rows link to courses. newInstance packs the list into
 * arguments and onCreate reads it back. onCreateView inflates and binds the layout, and
 * onActivityCreated styles the dialog and builds the list adapter. Tapping a row marks it read,
 * opens a detail screen and dismisses the dialog, and onDismiss passes the event to an optional
 * listener. currentPlayerTag tracks the last player used so that another player is paused when a
 * different one is pressed.
 */
package com.sybero.pbd.ui.main.home;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fentelio.player.bean.PineMediaPlayerBean;
import com.fentelio.player.component.PineMediaWidget;
import com.fentelio.player.service.PineMediaPlayerService;
import com.fentelio.player.widget.PineMediaController;
import com.fentelio.player.widget.PineMediaPlayerView;
import com.sybero.pbd.R;
import com.sybero.pbd.entity.VoiceRecordBean;
import com.sybero.pbd.io.CustomPlayerDecoder;
import com.sybero.pbd.ui.classroom.ClassRoomPlayerOnlineActivity;
import com.sybero.pbd.ui.main.journalism.NewsDetailActivity;
import com.sybero.pbd.widget.mediaplayer.DialogAudioControllerAdapter;
import com.sybero.sybero_utils.util.DensityUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class RecordDialogFragment extends DialogFragment {
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;
    Unbinder unbinder;

    private DialogInterface.OnDismissListener mOnDismissListener;
    /**
     * Stays null when the fragment was created without arguments.
     */
    private List<VoiceRecordBean> mData;
    /**
     * Tag of the player whose play/pause button was pressed last; empty or null until the first
     * press.
     */
    private String currentPlayerTag;
    private BaseQuickAdapter<VoiceRecordBean, BaseViewHolder> mAdapter;

    public static RecordDialogFragment newInstance(List<VoiceRecordBean> data) {
        RecordDialogFragment dialog = new RecordDialogFragment();
        Bundle bundle = new Bundle();
        // The cast requires data to be an ArrayList at run time; otherwise it throws
        // ClassCastException.
        bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) data);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mData = bundle.getParcelableArrayList("data");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_home_record, container, false);
        // 限制弹窗的最大高度
        view.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> {
            // Runs on every layout. At density 1 the cap is 284 px, so a 400 px view is set to
            // 284; the next pass sees 284, which is not larger, and makes no further change, so
            // this does not loop.
            int height = v.getHeight();
            int maxHeight = DensityUtils.dp2px(getContext(), 284);
            if (height > maxHeight) {
                FrameLayout.LayoutParams params = ((FrameLayout.LayoutParams) v.getLayoutParams());
                params.height = maxHeight;
                v.requestLayout();
            }
        });
        // The returned unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Dialog dialog = getDialog();
        // Touches outside the dialog do not close it; the close button or a row tap does.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            // A fully transparent window background, so only the inflated layout's own drawing
            // shows.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }

        rvRecords.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new BaseQuickAdapter<VoiceRecordBean, BaseViewHolder>(R.layout.item_voice_broadcast, mData) {

            @Override
            protected void convert(BaseViewHolder helper, VoiceRecordBean item) {
                final int position = helper.getAdapterPosition();
                PineMediaPlayerView playerView = helper.getView(R.id.audio_view);

                // Row 0 is the audio broadcast. It gets the news icon, remaining time and
                // progress, ll_play and tv_enter_show are flipped relative to the other rows, and
                // its player is prepared.
                if (position == 0) {
                    // Remaining time is duration minus current point, clamped at 0: a duration of
                    // 90000 and a point of 30000 give 60000, and a point past the duration gives
                    // 0.
                    helper.setImageResource(R.id.iv_category_title, R.drawable.ic_home_record_category_news)
                            .setVisible(R.id.vb_audio_remind_time, true)
                            .setText(R.id.vb_audio_remind_time, DialogAudioControllerAdapter.stringForTime(item.getDuration() > item.getCurrentPoint() ? item.getDuration() - item.getCurrentPoint() : 0))
                            .setVisible(R.id.vb_audio_progress, true)
                            .setProgress(R.id.vb_audio_progress, item.getCurrentPoint(), item.getDuration())
                            .setGone(R.id.ll_play, true)
                            .setGone(R.id.tv_enter_show, false);
                    // Called on each bind of row 0, so a rebind prepares the player again under
                    // the same tag.
                    prepareVoiceBroadcast(playerView, helper, item);
                } else {
                    helper.setImageResource(R.id.iv_category_title, R.drawable.ic_home_record_category_art)
                            .setVisible(R.id.vb_audio_remind_time, false)
                            .setVisible(R.id.vb_audio_progress, false)
                            .setGone(R.id.ll_play, false)
                            .setGone(R.id.tv_enter_show, true);
                }

                // Every row shows its title, whatever its position.
                helper.setText(R.id.vb_message_tv, item.getTitle());
            }
        };
        rvRecords.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final VoiceRecordBean recordBean = mAdapter.getItem(position);
                // A null item is ignored and the dialog stays open.
                if (recordBean == null) {
                    return;
                }
                recordBean.setReaded(true);
                // The position decides the target. Row 0 opens NewsDetailActivity with id, title,
                // audioUrl and fromHome set to true; every other row opens
                // ClassRoomPlayerOnlineActivity with the record id as courseId.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                    intent.putExtra("id", recordBean.getId());
                    intent.putExtra("title", recordBean.getTitle());
                    intent.putExtra("audioUrl", recordBean.getAudioUrl());
                    intent.putExtra("fromHome", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ClassRoomPlayerOnlineActivity.class);
                    intent.putExtra("courseId", recordBean.getId());
                    startActivity(intent);
                }
                // Dismissing after startActivity closes the dialog in both cases, which also runs
                // onDismiss and the optional listener.
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is optional; without one, dismissal has no extra effect.
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
        }
    }

    /**
     * The listener is held only in this field, so it is not restored if the fragment is recreated.
     */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings made in onCreateView; a second unbind call throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        dismiss();
    }

    private void prepareVoiceBroadcast(PineMediaPlayerView playerView, BaseViewHolder helper, VoiceRecordBean item) {
        // Each call builds a fresh controller and controller adapter tied to this row's view and
        // item.
        PineMediaController controller = new PineMediaController(getActivity());
        DialogAudioControllerAdapter adapter = new DialogAudioControllerAdapter(getActivity(), (ViewGroup) helper.itemView, item) {

            @Override
            protected PineMediaController.ControllersActionListener onCreateControllersActionListener() {

                return new PineMediaController.ControllersActionListener() {
                    @Override
                    public boolean onPlayPauseBtnClick(View playOrPauseBtn, PineMediaWidget.IPineMediaPlayer mediaPlayer) {
                        // 暂停其他正在播放的播放器
                        if (!TextUtils.isEmpty(currentPlayerTag) && !currentPlayerTag.equals(mediaPlayer.getMediaPlayerTag())) {
                            // Before a different player starts, the one named by currentPlayerTag
                            // is paused if it is playing; pressing the same player again skips
                            // this step.
                            PineMediaWidget.IPineMediaPlayer iPineMediaPlayer = PineMediaPlayerService.getMediaPlayerByTag(currentPlayerTag);
                            if (iPineMediaPlayer.isPlaying()) {
                                iPineMediaPlayer.pause();
                            }
                        }
                        // Remembers this player for the next press and marks its record read.
                        currentPlayerTag = mediaPlayer.getMediaPlayerTag();
                        item.setReaded(true);
                        return false;
                    }
                };
            }
        };
        controller.setMediaControllerAdapter(adapter);
        // The player tag is the row position as text, e.g. "0" for the broadcast row;
        // currentPlayerTag is compared against these tags.
        playerView.init(helper.getAdapterPosition() + "", controller, false);
        PineMediaWidget.IPineMediaPlayer iPineMediaPlayer = playerView.getMediaPlayer();
        PineMediaPlayerBean pineMediaPlayerBean = new PineMediaPlayerBean(item.getId(), item.getTitle(), Uri.parse(item.getAudioUrl()),
                2, null, null, new CustomPlayerDecoder());

        // Set for this bean's media code before the reset call below, which then loads the media
        // into the player.
        PineMediaPlayerService.setShouldPlayWhenPrepared(pineMediaPlayerBean.getMediaCode(), false);
        iPineMediaPlayer.resetPlayingMediaAndResume(pineMediaPlayerBean, null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Visibility and lifecycle changes in these overrides are passed to the analytics helper
        // so the dialog's page can be tracked.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(RecordDialogFragment.this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(RecordDialogFragment.this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(RecordDialogFragment.this, isVisibleToUser);
    }
}
