/*
 * Builds list-picker dialogs from a string array: the Builder inflates one shared layout, fills
 * its list with one of two adapters and returns the dialog without showing it. Single-choice lists
 * use DialogListAdapter, which marks one row fixed at creation and reports taps through
 * DialogSelect. The multi-choice variant uses MultiDialogListAdapter, which marks each row whose
 * index appears as a string in the caller's list and shows a confirm button. For that variant the
 * caller updates its list after a tap and calls Builder.refresh to redraw the marks.
 */
package com.sybero.sybero_utils.views.Dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.sybero_utils.R;
import com.sybero.sybero_utils.views.common.PrUtilsWrapListview;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Adds nothing to Dialog beyond its two constructors; the look comes from the theme and layout the
 * Builder supplies.
 */
public class SyberoUtilsSelectItemDialog extends Dialog {
    public SyberoUtilsSelectItemDialog(Context context) {
        super(context);
    }

    public SyberoUtilsSelectItemDialog(Context context, int theme) {
        super(context, theme);
    }
    /**
     * Each create call builds a new dialog and overwrites the view and adapter fields, so those
     * fields always refer to the most recently created dialog.
     */
    public static class Builder {

        private Context context;
        private PrUtilsWrapListview listView;
        private MultiDialogListAdapter dialogListAdapter;
        private TextView titleText;
        private TextView titleTextDim;
        private RelativeLayout titleLayout;
        private String[] data;

        public Builder(Context context) {
            this.context = context;
        }
        /**
         * Single-choice picker without a confirm button: taps go straight to dialogSelect, and
         * nothing here dismisses the dialog, so the callback decides what happens next.
         */
        public SyberoUtilsSelectItemDialog create(String[] data, String title, int selectedPosition,
                                                  DialogSelect dialogSelect) {
            this.data = data;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            SyberoUtilsSelectItemDialog dialog = new SyberoUtilsSelectItemDialog(context,
                    R.style.SyberoUtilsSelectItemDialog);
            View layout = inflater.inflate(R.layout.pr_utils_dialog_select_item, null);
            dialog.setContentView(layout);
            // The confirm button is hidden because a single tap already delivers the choice.
            layout.findViewById(R.id.confirm).setVisibility(View.GONE);
            listView = layout.findViewById(R.id.dialog_list);
            DialogListAdapter adapter = new DialogListAdapter(context, this.data, selectedPosition,  dialogSelect);
            listView.setAdapter(adapter);
            // A null or empty title hides both the title bar and the divider line below it, so the
            // list starts at the top edge.
            if (title != null && title.length() != 0) {
                titleText = layout.findViewById(R.id.dialog_title);
                titleText.setText(title);
            } else {
                titleLayout = layout.findViewById(R.id.title_layout);
                titleLayout.setVisibility(View.GONE);
                View line = layout.findViewById(R.id.line);
                line.setVisibility(View.GONE);
            }
            return dialog;
        }
        /**
         * Single-choice picker with a dim mode; the title is always set, and isDimmit chooses
         * which of the two title views is visible.
         */
        public SyberoUtilsSelectItemDialog create(String[] data, String title, int selectedPosition,
                                                  DialogSelect dialogSelect, boolean isDimmit) {
            this.data = data;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            SyberoUtilsSelectItemDialog dialog = new SyberoUtilsSelectItemDialog(context,
                    R.style.SyberoUtilsSelectItemDialog);
            View layout = inflater.inflate(R.layout.pr_utils_dialog_select_item, null);
            dialog.setContentView(layout);
            layout.findViewById(R.id.confirm).setVisibility(View.GONE);
            listView = layout.findViewById(R.id.dialog_list);
            DialogListAdapter adapter = new DialogListAdapter(context, this.data, selectedPosition,  dialogSelect, isDimmit);
            listView.setAdapter(adapter);
            titleText = layout.findViewById(R.id.dialog_title);
            titleTextDim = layout.findViewById(R.id.dialog_title_dim);

            titleText.setText(title);
            titleTextDim.setText(title);

            // Exactly one of the two title views stays visible, matching the row style the adapter
            // picks from the same flag.
            if(isDimmit){
                titleTextDim.setVisibility(View.VISIBLE);
                titleText.setVisibility(View.GONE);
            }else{
                titleTextDim.setVisibility(View.GONE);
                titleText.setVisibility(View.VISIBLE);
            }
            return dialog;
        }
        /**
         * Multi-choice picker: selectedList holds row indexes as decimal strings, e.g. ["0", "2"]
         * marks the first and third rows.
         */
        public SyberoUtilsSelectItemDialog create(String[] data, String title, List<String> selectedList,
                                                  DialogSelect dialogSelect, View.OnClickListener onClickListener) {
            this.data = data;
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            SyberoUtilsSelectItemDialog dialog = new SyberoUtilsSelectItemDialog(context,
                    R.style.SyberoUtilsSelectItemDialog);
            View layout = inflater.inflate(R.layout.pr_utils_dialog_select_item, null);
            dialog.setContentView(layout);
            TextView confirm = layout.findViewById(R.id.confirm);
            confirm.setVisibility(View.VISIBLE);
            // The confirm button reports no selection itself; the caller reads its own
            // selectedList when onClickListener fires.
            confirm.setOnClickListener(onClickListener);
            listView = layout.findViewById(R.id.dialog_list);
            // The adapter keeps the caller's list object, so changes the caller makes to it show
            // up after refresh.
            dialogListAdapter = new MultiDialogListAdapter(context, this.data, selectedList, dialogSelect);
            listView.setAdapter(dialogListAdapter);
            titleText = layout.findViewById(R.id.dialog_title);
            titleText.setText(title);
            return dialog;
        }
        /**
         * Call only after the multi-choice create; the other create overloads never assign
         * dialogListAdapter.
         */
        public void refresh() {
            dialogListAdapter.notifyDataSetChanged();
        }
        /**
         * Receives the zero-based index of the tapped row in the data array.
         */
        public interface DialogSelect {
            void back(int selectPosition);
        }
    }
    /**
     * Check marks are computed on every bind from currentPList, so they follow changes to that
     * list once the adapter is notified.
     */
    private static class MultiDialogListAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater mInflater = null;
        private List<String> currentPList;
        private Builder.DialogSelect dialogSelect;
        private String[] data;

        public MultiDialogListAdapter(Context context, String[] data, List<String> currentPList,
                                      Builder.DialogSelect dialogSelect) {
            this.dialogSelect = dialogSelect;
            this.context = context;
            this.currentPList = currentPList;
            this.data = data;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public Object getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled row keeps the holder stored in its tag; an inflated row gets a new
            // holder, and both then have every property reset below, since recycled rows still
            // show the previous row's state.
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.pr_utils_dialog_select_item_view, null);
                holder = new ViewHolder();
                holder.showText = convertView.findViewById(R.id.show_text);
                holder.showImg = convertView.findViewById(R.id.show_img);
                holder.showLine = convertView.findViewById(R.id.show_line);
                holder.bottomLine = convertView.findViewById(R.id.bottom_line);
                convertView.setTag(holder);
            } else {
                holder =  (ViewHolder) convertView.getTag();
            }
            holder.showText.setText(data[position]);
            // The index is compared as a string, so the list must contain "3", not a number, to
            // mark row 3; INVISIBLE keeps the icon's space so text stays aligned.
            if (currentPList.contains(String.valueOf(position))) {
                holder.showImg.setVisibility(View.VISIBLE);
            } else {
                holder.showImg.setVisibility(View.INVISIBLE);
            }
            // Only the last row hides its bottom divider, e.g. with 4 items row 3 has none.
            if(position == data.length - 1){
                holder.bottomLine.setVisibility(View.GONE);
            }else{
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
            // A new listener replaces the old one on each bind, capturing this call's position so
            // a recycled view reports its current row.
            holder.showLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSelect.back(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return convertView;
        }
        public class ViewHolder {
            public TextView showText;
            public ImageView showImg;
            public RelativeLayout showLine;
            public View bottomLine;
        }
    }
    /**
     * The selected row is fixed at construction; taps report through dialogSelect but do not move
     * the check mark here.
     */
    private static class DialogListAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater mInflater = null;
        /**
         * A value that matches no index, such as -1, leaves every row unmarked.
         */
        private int curentPosition;
        private Builder.DialogSelect dialogSelect;
        private String[] data;
        private boolean isDimmit = false;

        public DialogListAdapter(Context context, String[] data, int curentPosition,
                                 Builder.DialogSelect dialogSelect) {
            this.dialogSelect = dialogSelect;
            this.context = context;
            this.curentPosition = curentPosition;
            this.data = data;
            mInflater = LayoutInflater.from(context);
        }
        public DialogListAdapter(Context context, String[] data, int curentPosition,
                                 Builder.DialogSelect dialogSelect,boolean isDimmit) {
            this.dialogSelect = dialogSelect;
            this.context = context;
            this.curentPosition = curentPosition;
            this.data = data;
            this.isDimmit = isDimmit;
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return data.length;
        }

        @Override
        public Object getItem(int position) {
            return data[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.pr_utils_dialog_select_item_view, null);
                holder = new ViewHolder();
                holder.showTextDim = convertView.findViewById(R.id.show_text_dimmit);
                holder.showText = convertView.findViewById(R.id.show_text);
                holder.showImg = convertView.findViewById(R.id.show_img);
                holder.showLine = convertView.findViewById(R.id.show_line);
                holder.bottomLine = convertView.findViewById(R.id.bottom_line);
                convertView.setTag(holder);
            } else {
                holder =  (ViewHolder) convertView.getTag();
            }
            if (position == curentPosition) {
                holder.showImg.setVisibility(View.VISIBLE);
            } else {
                holder.showImg.setVisibility(View.INVISIBLE);
            }
            // Dim mode shows text in the separate dim view and hides the check image with GONE, so
            // the selection is not shown at all.
            if(isDimmit){
                holder.showTextDim.setVisibility(View.VISIBLE);
                holder.showImg.setVisibility(View.GONE);
                holder.showTextDim.setText(data[position]);
            }else{
                holder.showTextDim.setVisibility(View.GONE);
                holder.showText.setText(data[position]);
                // Outside dim mode the check image is INVISIBLE rather than GONE on unselected
                // rows so every row keeps the same layout.
                if (position == curentPosition) {
                    holder.showImg.setVisibility(View.VISIBLE);
                } else {
                    holder.showImg.setVisibility(View.INVISIBLE);
                }
            }

            // As in the multi-choice adapter, the last row drops its bottom divider.
            if(position == data.length - 1){
                holder.bottomLine.setVisibility(View.GONE);
            }else{
                holder.bottomLine.setVisibility(View.VISIBLE);
            }
            // The listener is set on the row container rather than the list, and the tap is
            // reported before being passed to SensorsDataAutoTrackHelper.
            holder.showLine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogSelect.back(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            return convertView;
        }
        public class ViewHolder {
            public TextView showText;
            public TextView showTextDim;
            public ImageView showImg;
            public RelativeLayout showLine;
            public View bottomLine;
        }
    }
}
