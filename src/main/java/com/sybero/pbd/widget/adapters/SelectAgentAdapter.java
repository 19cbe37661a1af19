/*
 * Feeds a single-choice picker dialog whose rows come either from a list of agent beans, shown by
 * company name, or from a plain string array. The list wins whenever it is non-null, and count,
 * item lookup and binding all check it the same way. The row at the given current position gets a
 * check icon. A tap passes the tapped index to the dialog's DialogSelect callback.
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
import com.sybero.pbd.widget.model.AgentModel;
import com.sybero.sybero_utils.views.Dialog.SyberoUtilsSelectItemDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 ** 代理人选择弹窗Adapter
 */
public class SelectAgentAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Index of the row that shows the check icon; -1 matches no row, so none is checked.
	 */
	private int curentPosition = -1;
	private List<AgentModel.DataBean> list;
	private LayoutInflater mInflater = null;
	private SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect;
	private String[] data;

	/**
	 * getCount uses list whenever this constructor was used, so list must be non-null here.
	 */
	public SelectAgentAdapter(Context context, List<AgentModel.DataBean>  list, int curentPosition, SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect) {
		this.dialogSelect = dialogSelect;
		this.context = context;
		this.curentPosition = curentPosition;
		this.list = list;
		mInflater = LayoutInflater.from(context);
	}

	/**
	 * Leaves list null, so every method reads from data, which must therefore be non-null.
	 */
	public SelectAgentAdapter(Context context, String[] data, int curentPosition, SyberoUtilsSelectItemDialog.Builder.DialogSelect dialogSelect) {
		this.dialogSelect = dialogSelect;
		this.context = context;
		this.curentPosition = curentPosition;
		this.data = data;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// For example, a null list and a three-string array give three rows.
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
			// With no parent the view gets no layout params from the XML root; the holder is
			// stored as the tag so a recycled view skips the lookups.
			convertView = mInflater.inflate(R.layout.dialog_select_item_view, null);
			holder = new ViewHolder();
			holder.showText = (TextView) convertView.findViewById(R.id.show_text);
			holder.showImg = (ImageView) convertView.findViewById(R.id.show_img);
			holder.showLine = (RelativeLayout)convertView.findViewById(R.id.show_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		if (list != null) {
			AgentModel.DataBean text = list.get(position);
			holder.showText.setText(text.getCompanyName());
		} else {
			holder.showText.setText(data[position]);
		}

		// INVISIBLE rather than GONE keeps room for the icon, so text lines up whether or not a
		// row is checked.
		if (position == curentPosition) {
			holder.showImg.setVisibility(View.VISIBLE);
		} else {
			holder.showImg.setVisibility(View.INVISIBLE);
		}
		// The listener is set again on every bind so a recycled row reports its current position,
		// not the one it was first built for.
		holder.showLine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The index refers to whichever source is in use, list or array.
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
