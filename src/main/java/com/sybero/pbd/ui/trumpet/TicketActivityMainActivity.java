/*
 * Shows one TrumTicketFragment and nothing else: initView first runs the empty listener setup,
 * then places a new fragment into the id_content container.
 */
package com.sybero.pbd.ui.trumpet;

import androidx.fragment.app.FragmentTransaction;

import com.sybero.pbd.R;
import com.sybero.pbd.databinding.TicketActivityMainActivityBinding;
import com.sybero.pbd.vm.ticket.TicketMainViewModel;
import com.sybero.pbd_common.vm.BaseMvvmActivity;

public class TicketActivityMainActivity extends BaseMvvmActivity<TicketActivityMainActivityBinding, TicketMainViewModel> {
    @Override
    protected int setLayoutId() {
        return R.layout.activity_ticket_activity_main;
    }

    @Override
    protected boolean startNewStatusBar() {
        return true;
    }

    @Override
    protected void initDate() {
        super.initDate();
        setCanImm(true);
    }

    @Override
    protected void initView() {
        super.initView();
        initListener();
        bindFragment();
    }

    private void bindFragment() {
        FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();

        TrumTicketFragment fragment = new TrumTicketFragment();
        ft.replace(R.id.id_content, fragment);
        // commitAllowingStateLoss lets the replace go through even after the activity state was
        // saved, but then this fragment change can be lost if the activity is restored from that
        // state.
        ft.commitAllowingStateLoss();
    }

    private void initListener() {


    }


}
