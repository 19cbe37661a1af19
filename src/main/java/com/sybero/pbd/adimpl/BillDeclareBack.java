/*
 * Handles a bill declare event by reading its list of strings, and acts only when the declare code
 * is 11. With one entry it either opens declare for that entry or shows a choice dialog for the
 * list, using the activity held in RootApplication.currActivity. Other codes, and a null or empty
 * list, do nothing.
 */
package com.sybero.pbd.adimpl;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;

import com.sybero.pbd.utils.DeclareUtil;
import com.sybero.pbd_common.entity.BillDeclareEvent;
import com.sybero.pbd_common.service.BillDeclareService;
import com.sybero.pbd_common.weight.helper.PermissionHelper;
import com.sybero.app_router.RootApplication;

import java.util.List;

@Route(path = "/app/BillDeclareBack")
public class BillDeclareBack implements BillDeclareService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void BillBack(BillDeclareEvent event) {
        List<String> data = event.getData();
        // This guard protects data.get(0) below, which would throw on an empty list.
        if (data == null || data.size() == 0) {
            return;
        }
        switch (event.getDeclareCode()) {
            case 11:

                // A single entry goes straight to declare unless the user has the fast-link
                // declare permission. Two or more entries, or that permission, show the dialog
                // with the whole list.
                if (data.size() <= 1 && !PermissionHelper.getUserPermission().isBcFastLinkDeclare()) {
                    DeclareUtil.goDeclare(RootApplication.currActivity,data.get(0));
                } else {
                    DeclareUtil.showBillDeclareDialog(RootApplication.currActivity, data);
                }
                break;
        }
    }
}
