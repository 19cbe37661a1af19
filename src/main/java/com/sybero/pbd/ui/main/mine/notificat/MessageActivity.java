/*
 * A routed screen that only hosts the instant messaging message fragment, placed into the layout's
 * container when the view is set up.
 */
package com.sybero.pbd.ui.main.mine.notificat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sybero.pbd.R;
import com.sybero.pbd.databinding.MessageLayoutBinding;
import com.sybero.pbd_common.ArouterGoUtils;
import com.sybero.pbd_common.vm.BaseAndroidViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;
import com.telrenix.ui.fragment.IMMessageFragment;

/**
 * 消息: hosts the instant messaging message centre (IMMessageFragment, whose back button finishes this
 * activity) in message_layout.
 */
@Route(path = ArouterGoUtils.APP_MESSAGE)
public class MessageActivity extends BaseMvvmActivity<MessageLayoutBinding, BaseAndroidViewModel> {

    @Override
    protected int setLayoutId() {
        return R.layout.message_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // commitAllowingStateLoss lets the transaction go through even if the activity state was
        // already saved, where commit would throw; such a late change may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.message_content, new IMMessageFragment()).commitAllowingStateLoss();
    }
}
