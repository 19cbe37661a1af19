package sybero.sybero_shop.entity.event;

import java.util.ArrayList;

/**
 * Wraps a DataBean whose list groups goods parameters. Each GoodsParamList has a label, a type, a
 * show-all flag and a list of GoodsParamArr entries. Each entry carries a goods id, a label, a
 * value, their two codes and a choose flag. GoodsParamList.clone builds a copy with a new list of
 * new entries, so toggling choose on the copy leaves the original unchanged. The strings are
 * shared, which is harmless because they are immutable.
 */
public class ShopParamListEvent {

    /**
     * Null until setData is called.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        ArrayList<GoodsParamList> goodsParamList;

        public ArrayList<GoodsParamList> getGoodsParamList() {
            return goodsParamList;
        }

        public void setGoodsParamList(ArrayList<GoodsParamList> goodsParamList) {
            this.goodsParamList = goodsParamList;
        }

        /**
         * One parameter group. isShowAll defaults to false, and goodsParamArr stays null until
         * set.
         */
        public static class GoodsParamList implements Cloneable {

            String goodsParamLabel;
            String paramType;
            ArrayList<GoodsParamArr> goodsParamArr;
            boolean isShowAll;

            public String getGoodsParamLabel() {
                return goodsParamLabel;
            }

            public boolean isShowAll() {
                return isShowAll;
            }

            public void setShowAll(boolean showAll) {
                isShowAll = showAll;
            }

            public void setGoodsParamLabel(String goodsParamLabel) {
                this.goodsParamLabel = goodsParamLabel;
            }


            public String getParamType() {
                return paramType;
            }

            public void setParamType(String paramType) {
                this.paramType = paramType;
            }

            public ArrayList<GoodsParamArr> getGoodsParamArr() {
                return goodsParamArr;
            }

            public void setGoodsParamArr(ArrayList<GoodsParamArr> goodsParamArr) {
                this.goodsParamArr = goodsParamArr;
            }


            // Copies each param entry so the clone's list is independent of the original's
            @Override
            public Object clone() throws CloneNotSupportedException {
                // super.clone copies the fields shallowly, so at this point the clone's
                // goodsParamArr is still the original's list. The loop reads entries from it
                // before setGoodsParamArr replaces it below.
                GoodsParamList mGoodsParamList = (GoodsParamList) super.clone();
                ArrayList<GoodsParamArr> mGoodsArr = new ArrayList();
                // Requires goodsParamArr to be non-null, because size() is called on it. An empty
                // list produces an empty copy.
                for (int i = 0; i < mGoodsParamList.getGoodsParamArr().size(); i++) {
                    // Builds a fresh entry for each index and copies all six fields, so count,
                    // order and choose state match. For example, three entries with only the
                    // second chosen give three new entries with only the second chosen.
                    GoodsParamArr goodsParamArr = new GoodsParamArr();
                    goodsParamArr.setChoose(mGoodsParamList.getGoodsParamArr().get(i).isChoose());
                    goodsParamArr.setGoodsId(mGoodsParamList.getGoodsParamArr().get(i).getGoodsId());
                    goodsParamArr.setGoodsParamLabel(mGoodsParamList.getGoodsParamArr().get(i).getGoodsParamLabel());
                    goodsParamArr.setGoodsParamValue(mGoodsParamList.getGoodsParamArr().get(i).getGoodsParamValue());
                    goodsParamArr.setGoodsParamLabelCode(mGoodsParamList.getGoodsParamArr().get(i).getGoodsParamLabelCode());
                    goodsParamArr.setGoodsParamValueCode(mGoodsParamList.getGoodsParamArr().get(i).getGoodsParamValueCode());
                    mGoodsArr.add(goodsParamArr);
                }
                // Swaps in the new list. goodsParamLabel, paramType and isShowAll were already
                // carried over by super.clone.
                mGoodsParamList.setGoodsParamArr(mGoodsArr);
                return mGoodsParamList;
            }

            /**
             * One parameter value in a group; the isChoose flag defaults to false and is set
             * through setChoose.
             */
            public static class GoodsParamArr implements Cloneable {
                String goodsId;
                String goodsParamLabel;
                String goodsParamValue;
                String goodsParamLabelCode;
                String goodsParamValueCode;
                boolean isChoose;

                public boolean isChoose() {
                    return isChoose;
                }

                public void setChoose(boolean choose) {
                    isChoose = choose;
                }

                public String getGoodsId() {
                    return goodsId;
                }

                public void setGoodsId(String goodsId) {
                    this.goodsId = goodsId;
                }

                public String getGoodsParamLabel() {
                    return goodsParamLabel;
                }

                public void setGoodsParamLabel(String goodsParamLabel) {
                    this.goodsParamLabel = goodsParamLabel;
                }

                public String getGoodsParamValue() {
                    return goodsParamValue;
                }

                public void setGoodsParamValue(String goodsParamValue) {
                    this.goodsParamValue = goodsParamValue;
                }

                public String getGoodsParamLabelCode() {
                    return goodsParamLabelCode;
                }

                public void setGoodsParamLabelCode(String goodsParamLabelCode) {
                    this.goodsParamLabelCode = goodsParamLabelCode;
                }

                public String getGoodsParamValueCode() {
                    return goodsParamValueCode;
                }

                public void setGoodsParamValueCode(String goodsParamValueCode) {
                    this.goodsParamValueCode = goodsParamValueCode;
                }

            }
        }
    }
}
