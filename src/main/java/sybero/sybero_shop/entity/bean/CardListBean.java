package sybero.sybero_shop.entity.bean;

import java.util.ArrayList;

/**
 * The bound cards and the address prefix of the bank logos (logo = cardImgUrl + bankId + ".png").
 */
public class CardListBean {
    private ArrayList<CardBean> data;
    private String cardImgUrl;

    public ArrayList<CardBean> getData() {
        return data;
    }

    public void setData(ArrayList<CardBean> data) {
        this.data = data;
    }

    public String getCardImgUrl() {
        return cardImgUrl;
    }

    public void setCardImgUrl(String cardImgUrl) {
        this.cardImgUrl = cardImgUrl;
    }
}
