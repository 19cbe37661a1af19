package com.sybero.pbd.ui.classroom;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 中央课堂: every course type (public, customized, online) with its categories.
 */
@Route(path = "/app/ClassRoomCenter")
public class ClassRoomCenterActivity extends ClassRoomOneClassListActivity {
}
