package com.sybero.pbd_common.ui.web;

import com.sybero.sybero_utils.views.Dialog.CommonShareBean;

/**
 * What a web page fragment and its script bridge ask of the screen that hosts them.
 */
public interface CommonWebAction {

    /**
     * @param canFinish whether the page history allows going back, so a close button is useful
     */
    void finishShow(boolean canFinish);

    void goLogin();

    /**
     * Shows a share button in the title bar for this page.
     */
    void showShareHead(CommonShareBean shareBean);

    void hideShareIcon();

    /**
     * Opens the share panel at once.
     */
    void showUrl(CommonShareBean shareBean);

    /**
     * Keeps the share button through the next page reload.
     */
    void reloadShareIcon();
}
