/*
 * Models a node of an expandable tree: a title, a state, a depth level, and a list of child nodes
 * that can nest to any depth. Nodes are made either through the no-arg constructor and setters or
 * through the nested Builder. A listener interface lets a view report when a node is opened or
 * closed.
 */
package com.telrenix.repository.entity;

import java.util.List;

/**
 *@function:树型数据
 */

public class ReportTreeItem {

    /** 标题 */
    private String title;
    /** 状态 */
    private int itemState = 0;
    /** 层级 */
    private int itemLevel;
    /** 子集 */
    private List<ReportTreeItem> child;

    public ReportTreeItem() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getItemState() {
        return itemState;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

    public int getItemLevel() {
        return itemLevel;
    }

    public void setItemLevel(int itemLevel) {
        this.itemLevel = itemLevel;
    }

    public List<ReportTreeItem> getChild() {
        return child;
    }

    /**
     * Keeps the list reference as passed, without copying, so later changes to that list show in
     * this node; null leaves the node without children.
     */
    public void setChild(List<ReportTreeItem> child) {
        this.child = child;
    }

    /**
     * Each with-method sets one field and returns the same builder for chaining. build makes a new
     * node on every call, so one builder can yield several nodes, all sharing the same child list
     * reference.
     */
    public static final class Builder {
        /** 标题 */
        private String title;
        /** 状态 */
        private int itemState;
        /** 层级 */
        private int itemLevel;
        /** 子集 */
        private List<ReportTreeItem> child;

        public static Builder aTreeItem() {
            return new Builder();
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder withItemState(int itemState) {
            this.itemState = itemState;
            return this;
        }

        public Builder withItemLevel(int itemLevel) {
            this.itemLevel = itemLevel;
            return this;
        }

        public Builder withChild(List<ReportTreeItem> child) {
            this.child = child;
            return this;
        }

        public ReportTreeItem build() {
            ReportTreeItem treeItem = new ReportTreeItem();
            treeItem.setTitle(title);
            // Passes the builder's itemState, which is 0 unless withItemState was called, matching
            // the entity's own default.
            treeItem.setItemState(itemState);
            treeItem.setItemLevel(itemLevel);
            treeItem.setChild(child);
            return treeItem;
        }
    }
    //监听回调事件
    public interface TreeStateChangeListener{
        //打开回调事件
        public void onOpen(ReportTreeItem reportTreeItem, int tagId);
        //关闭回调事件
        public void onClose(ReportTreeItem reportTreeItem, int tagId);
    }
}
