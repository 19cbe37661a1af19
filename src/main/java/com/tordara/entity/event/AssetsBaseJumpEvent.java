package com.tordara.entity.event;

import java.io.Serializable;

/**
 * Opens a tab of the assets home with preset filters. Sent on EventBus, or put into a bundle as
 * "jumpEvent" (hence Serializable). position is the tab (0 price, 1 trade hall, 2 tools, 3 my
 * business); type, productDetail and direction are the product filters; userType picks the list
 * inside my business and state the order state ("0" to "3").
 */
public class AssetsBaseJumpEvent implements Serializable {
    private int position;
    private String type;
    private String productDetail;
    private String direction;
    private int userType;
    private String state;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getProductDetail() {
        return productDetail;
    }

    public void setProductDetail(String productDetail) {
        this.productDetail = productDetail;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
