/*
 * Shows the download records stored through DaoUtils and lets the user pause, resume, retry and
 * delete them. Each record's queue value drives both its row and its tap. A record at -1 shows a
 * start icon, and a tap sets it to 0 and sends START_PAUSE_DOWNLOAD. Records at 0 and 1 show a
 * stop icon, and a tap sets them to -1, with 1 also sending PAUSE_DOWNLOAD; 2 and 3 show an error
 * text, and a tap on 3 resets it to 0 with zeroed lengths and restarts it. Every change writes the
 * database first and then calls searchListOnRefresh, which reloads the whole list and redraws all
 * rows, while showDelete toggles a selection mode that collects ids in needDelete for
 * deleteSelected.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sybero.pbd.R;
import com.sybero.pbd.downloaddb.DaoUtils;
import com.sybero.pbd.downloaddb.bean.DownLoadBean;
import com.sybero.pbd.service.DownLoadService;
import com.sybero.pbd_common.utils.DialogManager;
import com.sybero.sybero_utils.util.FileUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownLoadListAdapter extends RecyclerView.Adapter<DownLoadListAdapter.MyViewHolder> {
    private Context context;
    /**
     * Selection mode flag. While it is true, every row shows its checkbox and taps tick rows
     * instead of changing download state.
     */
    private Boolean showSelect = false;
    /**
     * Marker value stored against each ticked id; a row counts as ticked only when its id maps to
     * this string.
     */
    private final String HAS_SELECT = "has";
    private List<DownLoadBean> downLoadBeanList;
    /**
     * Keyed by record id. Only showDelete creates it, so showDelete must run before deleteSelected
     * or any bind in selection mode.
     */
    private Map<Long, String> needDelete;

    public DownLoadListAdapter(Context context) {
        this.context = context;
        searchListOnRefresh();
    }


    /**
     * Replaces the list with a fresh database read and redraws every row, so rows mirror stored
     * state rather than in-memory edits.
     */
    public void searchListOnRefresh() {
        downLoadBeanList = DaoUtils.getDownLoadManagerInstance().serarchAll();
        notifyDataSetChanged();
    }

    /**
     * Each toggle, on or off, starts a new empty selection, so ticks never carry over from one
     * selection session to the next.
     */
    public void showDelete() {
        showSelect = !showSelect;
        needDelete = new HashMap<>();
        notifyDataSetChanged();
    }

    /**
     * Each selected id is looked up again in the database before deletion; if a lookup yields
     * null, deleteList returns without acting. A single reload runs after all deletions.
     */
    public void deleteSelected() {
        Iterator<?> iter = needDelete.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Long val = (Long) entry.getKey();
            deleteList(
                    DaoUtils.getDownLoadManagerInstance().QueryById(val.longValue()));
        }
        searchListOnRefresh();
    }

    /**
     * Passes 0 to changeAllList, asks the service to start, then reloads so the rows show whatever
     * the database now holds.
     */
    public void startAllList() {
        DaoUtils.getDownLoadManagerInstance().changeAllList(0);
        Intent intent = new Intent(context, DownLoadService.class);
        intent.setAction(DownLoadService.START_PAUSE_DOWNLOAD);
        context.startService(intent);

        searchListOnRefresh();
    }

    /**
     * Passes -1 to changeAllList, sends PAUSE_DOWNLOAD, then reloads the rows from the database.
     */
    public void stopAllList() {
        DaoUtils.getDownLoadManagerInstance().changeAllList(-1);
        Intent intent = new Intent(context, DownLoadService.class);
        intent.setAction(DownLoadService.PAUSE_DOWNLOAD);
        context.startService(intent);
        searchListOnRefresh();
    }

    @Override
    public DownLoadListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DownLoadListAdapter.MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_download_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final DownLoadListAdapter.MyViewHolder holder, final int position) {
        final DownLoadBean bean = downLoadBeanList.get(position);
        // Queue values 0 and 1 render the same way, and -1 differs from them only by showing the
        // start icon instead of the stop icon. A value outside -1 to 3 leaves the reused holder's
        // earlier name and visibility untouched.
        if (-1 == bean.getQueue()) {
            holder.tv_name.setText(bean.getVideoName());
            holder.iv_start.setVisibility(View.VISIBLE);
            holder.iv_stop.setVisibility(View.GONE);
            holder.pbHor.setVisibility(View.VISIBLE);
            holder.tv_percent.setVisibility(View.VISIBLE);
            holder.tv_type.setVisibility(View.GONE);
        } else if (0 == bean.getQueue()) {
            holder.tv_name.setText(bean.getVideoName());
            holder.iv_start.setVisibility(View.GONE);
            holder.iv_stop.setVisibility(View.VISIBLE);
            holder.pbHor.setVisibility(View.VISIBLE);
            holder.tv_percent.setVisibility(View.VISIBLE);
            holder.tv_type.setVisibility(View.GONE);
        } else if (1 == bean.getQueue()) {
            holder.tv_name.setText(bean.getVideoName());
            holder.iv_start.setVisibility(View.GONE);
            holder.iv_stop.setVisibility(View.VISIBLE);
            holder.pbHor.setVisibility(View.VISIBLE);
            holder.tv_percent.setVisibility(View.VISIBLE);
            holder.tv_type.setVisibility(View.GONE);
        } else if (3 == bean.getQueue()) {
            holder.tv_type.setText("下载错误，请删除后重新下载");
            holder.tv_name.setText(bean.getVideoName());
            holder.iv_start.setVisibility(View.GONE);
            holder.iv_stop.setVisibility(View.GONE);
            holder.pbHor.setVisibility(View.GONE);
            holder.tv_percent.setVisibility(View.GONE);
            holder.tv_type.setVisibility(View.VISIBLE);
        } else if (2 == bean.getQueue()) {
            holder.tv_type.setText("下载错误，请删除后重新下载");
            holder.tv_name.setText(bean.getVideoName());
            holder.iv_start.setVisibility(View.GONE);
            holder.iv_stop.setVisibility(View.GONE);
            holder.pbHor.setVisibility(View.GONE);
            holder.tv_percent.setVisibility(View.GONE);
            holder.tv_type.setVisibility(View.VISIBLE);
        }

        try {
            // Whole-number percent from byte counts, e.g. 5,242,880 of 10,485,760 gives 50. A
            // video length of 0 throws ArithmeticException, and the catch then shows empty text
            // and zero progress; the percent is computed before any text is set, so no partial
            // result is shown.
            long percent = (bean.getDownLoadLength() * 100) / (bean.getVideoLength());
            holder.tv_percent.setText(getPrintSize(bean.getDownLoadLength()) + "/" + getPrintSize(bean.getVideoLength()));
            holder.pbHor.setProgress((int) percent);
        } catch (Exception e) {
            holder.tv_percent.setText("");
            holder.pbHor.setProgress(0);
        }

        // The checkbox follows needDelete rather than the view's own state, so recycled holders
        // show the right tick.
        if (showSelect) {
            holder.checkBox.setVisibility(View.VISIBLE);
            if (HAS_SELECT.equals(needDelete.get(bean.getId()))) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // The listener captures position at bind time and reads the record at that index from the
        // current list.
        holder.ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DownLoadBean downLoadBean = downLoadBeanList.get(position);
                // In selection mode a tap only toggles the tick and the id in needDelete, and
                // returns before any download state is touched.
                if (showSelect) {
                    if (holder.checkBox.isChecked()) {
                        holder.checkBox.setChecked(false);
                        needDelete.remove(downLoadBean.getId());
                    } else {
                        holder.checkBox.setChecked(true);
                        needDelete.put(downLoadBean.getId(), HAS_SELECT);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                int type = downLoadBeanList.get(position).getQueue();

                // Each branch stores the new queue value before it starts the service, and then
                // reloads.
                switch (type) {
                    case -1:
                        DaoUtils.getDownLoadManagerInstance().updateDownLoadType(downLoadBean.getId(), 0);
                        Intent intent = new Intent(context, DownLoadService.class);
                        intent.setAction(DownLoadService.START_PAUSE_DOWNLOAD);
                        context.startService(intent);
                        searchListOnRefresh();
                        break;
                    case 0:
                        DaoUtils.getDownLoadManagerInstance().updateDownLoadType(downLoadBean.getId(), -1);
                        searchListOnRefresh();
                        break;
                    case 1:
                        //正在下载
                        DaoUtils.getDownLoadManagerInstance().updateDownLoadType(downLoadBean.getId(), -1);
                        Intent intent1 = new Intent(context, DownLoadService.class);
                        intent1.setAction(DownLoadService.PAUSE_DOWNLOAD);
                        context.startService(intent1);
                        searchListOnRefresh();
                        break;
                    case 2:
                        break;
                    // A retry clears both lengths, so the percent step falls into its catch and
                    // shows no progress until new lengths are stored.
                    case 3:
                        downLoadBean.setQueue(0);
                        downLoadBean.setVideoLength(0);
                        downLoadBean.setDownLoadLength(0);
                        DaoUtils.getDownLoadManagerInstance().updateObject(downLoadBean);
                        Intent intent2 = new Intent(context, DownLoadService.class);
                        intent2.setAction(DownLoadService.START_PAUSE_DOWNLOAD);
                        context.startService(intent2);
                        searchListOnRefresh();
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.ll_item.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The confirmation message names the record's videoLocal value; the cancel button
                // does nothing beyond tracking the click.
                DialogManager.showConfirmDialog(context,
                        "",
                        "是否删除" + downLoadBeanList.get(position).getVideoLocal(),
                        "取消", "确认删除",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        },
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DownLoadBean downLoadBean = downLoadBeanList.get(position);
                                if (downLoadBean == null) {
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;

                                }
                                deleteList(downLoadBean);
                                searchListOnRefresh();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        }).show();
                // Returning true consumes the long press, so the plain click handler does not also
                // run.
                return true;
            }
        });

        // The per-row delete button is always hidden, and deletion goes through a long press or
        // selection mode.
        holder.btn_delete.setVisibility(View.GONE);

    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar pbHor;
        private CheckBox checkBox;
        private LinearLayout ll_item;
        private TextView tv_name, tv_percent, tv_type;
        private Button btn_delete;
        private ImageView iv_start, iv_stop;

        public MyViewHolder(View itemView) {
            super(itemView);
            pbHor = (ProgressBar) itemView.findViewById(R.id.pbHor);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkBox);
            ll_item = (LinearLayout) itemView.findViewById(R.id.ll_item);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_percent = (TextView) itemView.findViewById(R.id.tv_percent);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            btn_delete = (Button) itemView.findViewById(R.id.btn_delete);
            iv_start = (ImageView) itemView.findViewById(R.id.iv_start);
            iv_stop = (ImageView) itemView.findViewById(R.id.iv_stop);
        }
    }

    /**
     * Ignores a null record. For -1, 0 and 3 it removes the file named videoLocal under the
     * download path for videoRoomChoose, but only when a video length is known, and then deletes
     * the database row. For 1 it only sends DELETE_DOWNLOAD and does not delete the row itself; 2
     * does nothing.
     */
    private void deleteList(DownLoadBean bean) {
        if (null == bean) {
            return;
        }
        int type = bean.getQueue();
        switch (type) {
            case -1:
                if (0 != bean.getVideoLength()) {
                    FileUtils.deleteFile(new File(DownLoadService.getDownloadPath(context, bean.getVideoRoomChoose()), bean.getVideoLocal()));
                }
                DaoUtils.getDownLoadManagerInstance().deleteById(bean.getId());
                break;
            case 0:
                if (0 != bean.getVideoLength()) {
                    FileUtils.deleteFile(new File(DownLoadService.getDownloadPath(context, bean.getVideoRoomChoose()), bean.getVideoLocal()));
                }
                DaoUtils.getDownLoadManagerInstance().deleteById(bean.getId());
                break;
            case 1:
                //正在下载
                Intent intent = new Intent(context, DownLoadService.class);
                intent.setAction(DownLoadService.DELETE_DOWNLOAD);
                context.startService(intent);
                break;
            case 2:
                break;
            case 3:
                if (0 != bean.getVideoLength()) {
                    FileUtils.deleteFile(new File(DownLoadService.getDownloadPath(context, bean.getVideoRoomChoose()), bean.getVideoLocal()));
                }
                DaoUtils.getDownLoadManagerInstance().deleteById(bean.getId());
                break;
        }


    }

    @Override
    public int getItemCount() {
        return downLoadBeanList.size();
    }

    /**
     * Uses integer division at each step, so values are truncated, not rounded. 1,536 bytes gives
     * "1KB". 5,767,168 bytes becomes 5 MB, then 500, giving "5.0MB". 1,610,612,736 bytes becomes
     * 1,536 MB, then 153,600 / 1024 = 150, giving "1.50GB"; a zero is padded in when the
     * hundredths part is under 10.
     */
    public String getPrintSize(long size) {
        if (size < 1024) {
            return String.valueOf(size) + "B";
        } else {
            size = size / 1024;
        }
        if (size < 1024) {
            return String.valueOf(size) + "KB";
        } else {
            size = size / 1024;
        }
        if (size < 1024) {
            size = size * 100;
            return String.valueOf(size / 100) + "." + String.valueOf(size % 100) + "MB";
        } else {
            size = size * 100 / 1024;
            return String.valueOf((size / 100)) + "." + (size % 100 < 10 ? "0" : "") + String.valueOf((size % 100)) + "GB";
        }
    }

}
