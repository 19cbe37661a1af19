/*
 * Fills the right list with the clicked category's subcategories and unmarks the all entry. It
 * neither closes the pop-up nor changes the category code, so no list reload starts here.
 */
package com.sybero.pbd.ui.classroom;

import com.sybero.pbd.R;
import com.sybero.pbd.entity.ClassroomCourseCategoryEntity;
import com.sybero.pbd.widget.adapters.ClassRoomPopWindowLeftAdapter;

class LeftCategoryClickListener implements ClassRoomPopWindowLeftAdapter.OnItemClickListener {
    final ClassRoomOneClassListFragment outer;

    LeftCategoryClickListener(ClassRoomOneClassListFragment fragment) {
        outer=fragment;
    }

    @Override
    public void onItemClick(ClassroomCourseCategoryEntity cateEntity) {
        outer.mRightAdapter.setData(cateEntity.getSubList(), cateEntity.getName());
        outer.mPopupWindowHelper.setSelected(R.id.tv_all, false);
    }
}
