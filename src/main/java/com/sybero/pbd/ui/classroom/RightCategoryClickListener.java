/*
 * Applies a picked subcategory. It closes the pop-up and ignores the category already shown.
 * Otherwise it stores the code, shows the name as the label and refreshes the fragment's list.
 */
package com.sybero.pbd.ui.classroom;

import com.sybero.pbd.widget.adapters.ClassRoomPopWindowRightAdapter;

class RightCategoryClickListener implements ClassRoomPopWindowRightAdapter.OnItemClickListener {
    final ClassRoomOneClassListFragment outer;

    RightCategoryClickListener(ClassRoomOneClassListFragment fragment) {
        outer=fragment;
    }

    @Override
    public void onItemClick(String name, String code) {
        outer.mPopupWindowHelper.dismiss();
        if (outer.mCategoryCode.equals(code)) return;
        outer.mCategoryCode = code;

        outer.tvType.setText(name);
        outer.onRefresh();
    }
}
