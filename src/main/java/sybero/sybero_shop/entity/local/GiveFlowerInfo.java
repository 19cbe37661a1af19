/*
 * Holds one flower entry as an item string, a flower name, a count string and an int id. It is
 * Serializable; flowerId defaults to 0 until set, while the three strings default to null.
 */
package sybero.sybero_shop.entity.local;

import java.io.Serializable;

public class GiveFlowerInfo implements Serializable{

    String item;
    String flowername;

    public String getFlowername() {
        return flowername;
    }

    public void setFlowername(String flowername) {
        this.flowername = flowername;
    }

    public String getFlowernum() {
        return flowernum;
    }

    public void setFlowernum(String flowernum) {
        this.flowernum = flowernum;
    }

    String flowernum;

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public int getFlowerId() {
        return flowerId;
    }

    public void setFlowerId(int flowerId) {
        this.flowerId = flowerId;
    }

    int flowerId;

}
