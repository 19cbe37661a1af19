/*
 * Resets the fragment to its whole course type. It closes the pop-up, marks the all entry and
 * clears both lists' selections. It then sets the type code and label and refreshes. With no
 * same-code check, it refreshes even when nothing changed.
 */
package com.sybero.pbd.ui.classroom;

import android.view.View;

import com.sybero.pbd.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

class ClearCategoryClickListener implements View.OnClickListener {
    final ClassRoomOneClassListFragment outer;

    ClearCategoryClickListener(ClassRoomOneClassListFragment fragment) {
        outer=fragment;
    }

    @Override
    public void onClick(View view) {
        outer.mPopupWindowHelper.dismiss();
        outer.mPopupWindowHelper.setSelected(R.id.tv_all, true);
        outer.mLeftAdapter.clearSelected();
        if(outer.mRightAdapter != null) {
            outer.mRightAdapter.clearData();
        }
        outer.mCategoryCode = outer.courseTypeCode;
        outer.tvType.setText(outer.courseTypeName);
        outer.onRefresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
