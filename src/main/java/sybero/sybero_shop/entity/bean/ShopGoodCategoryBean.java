/*
 * Describes a two-level goods category tree: top-level catalog entries, each with its own list of
 * sub-entries. Both levels carry the same code, full path, name, leaf flag and parent code, so a
 * child can be matched to its parent by comparing its parentCatalogCode with the parent's
 * catalogCode. Only the sub-level has a selected flag, which starts false.
 */
package sybero.sybero_shop.entity.bean;

import java.util.List;

/**
 * The nested CatalogListBean declared below shadows the top-level
 * sybero.sybero_shop.entity.bean.CatalogListBean inside this file. The catalogList field uses the
 * nested type.
 */
public class ShopGoodCategoryBean {


    /**
     * Null until setCatalogList is called; the getter returns the same list instance that was set.
     */
    private List<CatalogListBean> catalogList;

    public List<CatalogListBean> getCatalogList() {
        return catalogList;
    }

    public void setCatalogList(List<CatalogListBean> catalogList) {
        this.catalogList = catalogList;
    }

    public static class CatalogListBean {

        private String catalogCode;
        private String catalogFullPath;
        private String catalogName;
        /**
         * isLeaf is an int, not a boolean; this class gives its values no meaning and checks none.
         */
        private int isLeaf;
        private String parentCatalogCode;
        /**
         * subList stays null until set, so iterate it only after a null check.
         */
        private List<SubListBean> subList;

        public String getCatalogCode() {
            return catalogCode;
        }

        public void setCatalogCode(String catalogCode) {
            this.catalogCode = catalogCode;
        }

        public String getCatalogFullPath() {
            return catalogFullPath;
        }

        public void setCatalogFullPath(String catalogFullPath) {
            this.catalogFullPath = catalogFullPath;
        }

        public String getCatalogName() {
            return catalogName;
        }

        public void setCatalogName(String catalogName) {
            this.catalogName = catalogName;
        }

        public int getIsLeaf() {
            return isLeaf;
        }

        public void setIsLeaf(int isLeaf) {
            this.isLeaf = isLeaf;
        }

        public String getParentCatalogCode() {
            return parentCatalogCode;
        }

        public void setParentCatalogCode(String parentCatalogCode) {
            this.parentCatalogCode = parentCatalogCode;
        }

        public List<SubListBean> getSubList() {
            return subList;
        }

        public void setSubList(List<SubListBean> subList) {
            this.subList = subList;
        }

        /**
         * SubListBean repeats the five catalog fields instead of reusing CatalogListBean, so a
         * sub-entry cannot hold children of its own.
         */
        public static class SubListBean {

            private String catalogCode;
            private String catalogFullPath;
            private String catalogName;
            private int isLeaf;
            private String parentCatalogCode;

            /**
             * Selection state for one sub-entry, false for each new instance and changed only
             * through setSelected.
             */
            private boolean isSelected;

            public String getCatalogCode() {
                return catalogCode;
            }

            public void setCatalogCode(String catalogCode) {
                this.catalogCode = catalogCode;
            }

            public String getCatalogFullPath() {
                return catalogFullPath;
            }

            public void setCatalogFullPath(String catalogFullPath) {
                this.catalogFullPath = catalogFullPath;
            }

            public String getCatalogName() {
                return catalogName;
            }

            public void setCatalogName(String catalogName) {
                this.catalogName = catalogName;
            }

            public int getIsLeaf() {
                return isLeaf;
            }

            public void setIsLeaf(int isLeaf) {
                this.isLeaf = isLeaf;
            }

            public String getParentCatalogCode() {
                return parentCatalogCode;
            }

            public void setParentCatalogCode(String parentCatalogCode) {
                this.parentCatalogCode = parentCatalogCode;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }
    }
}
