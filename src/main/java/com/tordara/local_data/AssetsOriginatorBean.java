package com.tordara.local_data;

import java.util.ArrayList;
import java.util.List;

/**
 * A selection list parsed from the JSON seeds in AssetsOriginatorData: groups with a title and a
 * choose flag, each holding its child entries. A flat list has groups with no children, so a
 * group's data is an empty list, never null.
 */
public class AssetsOriginatorBean {
    private List<AssetsOriginatorItemBean> data = new ArrayList<>();

    public List<AssetsOriginatorItemBean> getData() {
        return data;
    }

    public void setData(List<AssetsOriginatorItemBean> data) {
        this.data = data;
    }

    public static class AssetsOriginatorItemBean {
        private String title;
        private boolean istitleChoose;
        private List<DataBean> data = new ArrayList<>();

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isIstitleChoose() {
            return istitleChoose;
        }

        public void setIstitleChoose(boolean istitleChoose) {
            this.istitleChoose = istitleChoose;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String name;
            private boolean isChoose;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isIsChoose() {
                return isChoose;
            }

            public void setIsChoose(boolean isChoose) {
                this.isChoose = isChoose;
            }
        }
    }
}
