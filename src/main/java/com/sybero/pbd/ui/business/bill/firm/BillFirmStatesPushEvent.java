package com.sybero.pbd.ui.business.bill.firm;

import com.sybero.pbd.entity.bean.BillFirmStatesPushBean;

/**
 * Posted after a pushed offer was accepted: the offer and the list position of the row that shows
 * it, so only that row rebinds.
 */
public class BillFirmStatesPushEvent {
    private BillFirmStatesPushBean content;
    private int position;

    public BillFirmStatesPushBean getContent() {
        return content;
    }

    public void setContent(BillFirmStatesPushBean content) {
        this.content = content;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
