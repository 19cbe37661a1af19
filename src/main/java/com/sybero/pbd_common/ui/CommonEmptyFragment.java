/*
 * Supplies an empty fragment screen: the base fragment is given only the common empty layout to
 * inflate.
 */
package com.sybero.pbd_common.ui;

import com.sybero.pbd_common.R;
import com.sybero.pbd_common.app.BaseCommonFragment;

/*
 * 空的Fragment布局的实现类
 */
public class CommonEmptyFragment extends BaseCommonFragment {
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_common_empty;
    }
}
