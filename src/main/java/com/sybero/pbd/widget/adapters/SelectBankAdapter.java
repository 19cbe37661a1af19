/*
 * Feeds a single-choice picker dialog of branch banks, showing bank names from a list of beans or
 * strings from an array. The list constructor replaces a null list with an empty one, so that path
 * always uses the list and yields zero rows when nothing was given. The string constructor leaves
 * list null, so every lookup falls back to the array. A tap on a row passes its index to the
 * dialog's DialogSelect callback, and the row at the current position shows a check icon.
 */
package com.sybero.pbd.widget.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybero.pbd.R;
import com.sybero.pbd.widget.model.BankModel;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 支行信息选择弹窗Adapter
 */
public class SelectBankAdapter extends BaseAdapter {
	private Context context;
	/**
	 * -1 means no row shows the check icon.
	 */
	private int curentPosition = -1;
	private List<BankModel.DataBean> list;
	private LayoutInflater mInflater = null;
	private SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect;
	private String[] data;

	public SelectBankAdapter(Context context, List<BankModel.DataBean> list, int curentPosition, SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect) {
		this.dialogSelect = dialogSelect;
		this.context = context;
		this.curentPosition = curentPosition;
		// Because of this substitution, a null list gives zero rows instead of falling through to
		// the unset array.
		this.list = list == null ? new ArrayList<BankModel.DataBean>() : list;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * list stays null here, so count, lookup and binding all use data, which must be non-null.
	 */
	public SelectBankAdapter(Context context, String[] data, int curentPosition, SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect) {
		this.dialogSelect = dialogSelect;
		this.context = context;
		this.curentPosition = curentPosition;
		this.data = data;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list != null ? list.size() : data.length;
	}

	@Override
	public Object getItem(int position) {
		return list != null ? list.get(position) : data[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.dialog_select_item_view, null);
			holder = new ViewHolder();
			holder.showText = (TextView) convertView.findViewById(R.id.show_text);
			holder.showImg = (ImageView) convertView.findViewById(R.id.show_img);
			holder.showLine = (RelativeLayout)convertView.findViewById(R.id.show_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Same source choice as getCount, so both always agree on which collection the position
		// indexes.
		holder.showText.setText(list != null ? list.get(position).getBankName() : data[position]);

		// Only one row can match, so at most one check icon is visible.
		if (position == curentPosition) {
			holder.showImg.setVisibility(View.VISIBLE);
		} else {
			holder.showImg.setVisibility(View.INVISIBLE);
		}
		// The listener is replaced on each bind so it captures the position now shown by this
		// recycled row.
		holder.showLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogSelect.back(position);
				SensorsDataAutoTrackHelper.trackViewOnClick(view);
			}
		});

		return convertView;
	}

	public class ViewHolder {
		public ImageView showImg;
		public TextView showText;
		public RelativeLayout showLine;
	}

}
