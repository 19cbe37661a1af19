package com.sybero.pbd.ui.classroom;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 中央课堂: every course type (public, customized, online) with its categories, opened on the
 * public courses' category code as the other openers of the list hand one.
 */
@Route(path = "/app/ClassRoomCenter")
public class ClassRoomCenterActivity extends ClassRoomOneClassListActivity {

	@Override
	protected void initDate() {
		getIntent().putExtra("courseClassifyId", "10002");
		super.initDate();
	}
}
