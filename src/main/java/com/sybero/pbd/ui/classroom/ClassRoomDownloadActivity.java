/*
 * Lists offline downloads in a RecyclerView backed by DownLoadListAdapter and offers two footer
 * toggles, one for batch delete and one for batch start or stop. The delete toggle flips delete
 * mode in the adapter and swaps a confirm button and its own label, and the confirm button deletes
 * the selected items and then reuses that toggle to leave delete mode. The start/stop toggle keeps
 * its current mode as a view tag and flips the adapter between starting and stopping every item.
 * While the screen is in the foreground, an "ACTION_UPDATE" broadcast makes the adapter refresh
 * its list.
 */
package com.sybero.pbd.ui.classroom;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.sybero.pbd.R;
import com.sybero.pbd.app.BaseActivity;
import com.sybero.pbd.widget.adapters.DownLoadListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ClassRoomDownloadActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_start_or_stop)
    TextView tvStartOrStop;
    @BindView(R.id.ll_start_or_stop)
    LinearLayout lStartOrStop;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.tv_check_delete)
    TextView tvCheckDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;


    private DownLoadListAdapter mAdapter;

    /**
     * Tag values for the start/stop toggle: START means the next click starts everything, and STOP
     * means it stops everything.
     */
    private final int STOP = 0, START = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_class_room_download;
    }

    @Override
    protected void initDate() {
        // The adapter is created here, so the click handlers and the receiver below depend on
        // initDate() having run first.
        mAdapter = new DownLoadListAdapter(this);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(mAdapter);

        llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visible confirm button means delete mode is on. showDelete() is called in both
                // branches, and only the button's visibility and the label differ: "批量删除" when
                // leaving the mode, "取消" when entering it.
                if (tvCheckDelete.getVisibility() == View.VISIBLE) {
                    mAdapter.showDelete();
                    tvCheckDelete.setVisibility(View.GONE);
                    tvDelete.setText("批量删除");
                } else {
                    mAdapter.showDelete();
                    tvCheckDelete.setVisibility(View.VISIBLE);
                    tvDelete.setText("取消");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        tvCheckDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.deleteSelected();
                // The confirm button is clickable only while it is visible, so this simulated
                // click always takes the first branch above, which hides the button and restores
                // the label.
                llDelete.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        // The start state is set on both views, though only the tag of lStartOrStop is read,
        // because that is the view the click listener is attached to.
        tvStartOrStop.setTag(START);
        lStartOrStop.setTag(START);
        tvStartOrStop.setText("批量下载");
        lStartOrStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag;
                try {
                    tag = view.getTag();
                } catch (Exception e) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // If no tag has been set, the click is only tracked and the adapter is left alone.
                if (tag == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The tag holds an autoboxed Integer, so the cast unboxes it. Example: the first
                // click sees START (1), starts everything and stores STOP; the next click sees
                // STOP (0) and stops everything.
                if ((int) view.getTag() == STOP) {
                    mAdapter.stopAllList();
                    tvStartOrStop.setTag(START);
                    lStartOrStop.setTag(START);
                    tvStartOrStop.setText("批量下载");
                } else {
                    mAdapter.startAllList();
                    tvStartOrStop.setTag(STOP);
                    lStartOrStop.setTag(STOP);
                    tvStartOrStop.setText("批量停止");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration in onResume pairs with unregistration in onPause, so the receiver is
        // registered exactly once while the screen is visible, and list refreshes arrive only
        // then.
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_UPDATE");
        registerReceiver(mReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(mReceiver);
    }

    /**
     * Created together with the activity, so the same instance is registered and unregistered on
     * every resume and pause.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("ACTION_UPDATE".equals(intent.getAction())) {
                mAdapter.searchListOnRefresh();
            }
        }
    };
}
