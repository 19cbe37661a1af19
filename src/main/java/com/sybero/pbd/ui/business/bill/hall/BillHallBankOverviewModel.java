/*
 * Plain mutable row model shared by the adapter and its holders. Flags isNum, isBottom and
 * isTitle, tested in that order after an empty-list check, and then posTType choose the row's view
 * type. The count is used by the count row. content carries a JSON string that the post row
 * parses, and isExpand is toggled by the adapter's expand listener. pPosition, posTType and
 * currentP2 are copied into the BillMainEvent posted from count and footer rows. pPosition also
 * chooses sell or buy in the post row, and currentPType chooses which bank field is shown.
 */
package com.sybero.pbd.ui.business.bill.hall;

public class BillHallBankOverviewModel {

    /**
     *  @param isTitle 是不是标题
     *  @param posTType 条目类型
     */
    public BillHallBankOverviewModel(int posTType, boolean isTitle) {
        this.isTitle = isTitle;
        this.posTType = posTType;
    }

    /**
     * posTType stays at its default of 0 here, which the adapter would treat as the posTType
     * 0-or-1 item type if the row is not a title.
     */
    public BillHallBankOverviewModel(boolean isTitle) {
        this.isTitle = isTitle;
    }

    /**
     * Builds a count row; a count of zero or below makes the count row leave the number out of its
     * text.
     */
    public BillHallBankOverviewModel(boolean isNum, int count) {
        this.isNum = isNum;
        this.count = count;
    }

    public boolean isNum() {
        return isNum;
    }

    public void setNum(boolean num) {
        isNum = num;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    private int count;
    private boolean isNum;

    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    private boolean isTitle;

    public int getPosTType() {
        return posTType;
    }

    public void setPosTType(int posTType) {
        this.posTType = posTType;
    }

    private int posTType;

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    /**
     * Starts false; the adapter sets it, and the post holder reads it on each bind to show or hide
     * its detail panel.
     */
    private boolean isExpand;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * 条目内容：通过JSON结构方式传递
     */
    private String content;

    public String getAmt() {
        return amt;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    /**
     * 金额
     */
    private String amt;

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    /**
     * 发布者，票种：国股，城商，农商
     */
    private String publisher;

    public int getCurrentP2() {
        return currentP2;
    }

    public void setCurrentP2(int currentP2) {
        this.currentP2 = currentP2;
    }

    /**
     * 子标题分段上报的标识type
     */
    private int currentP2;

    public int getCurrentPType() {
        return currentPType;
    }

    public void setCurrentPType(int currentPType) {
        this.currentPType = currentPType;
    }

    /**
     * 子标题代表的position
     */
    private int currentPType;

    public int getpPosition() {
        return pPosition;
    }

    public void setpPosition(int pPosition) {
        this.pPosition = pPosition;
    }

    /**
     * 父标题position
     */
    private int pPosition;

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    // 是不是底部条目
    private boolean isBottom = false;
}
