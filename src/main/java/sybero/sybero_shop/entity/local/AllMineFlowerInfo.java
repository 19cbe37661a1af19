/*
 * Wraps a single MineFlowerInfo in its data field, which is null until setData is called.
 */
package sybero.sybero_shop.entity.local;

public class AllMineFlowerInfo {

    public MineFlowerInfo getData() {
        return data;
    }

    public void setData(MineFlowerInfo data) {
        this.data = data;
    }

    MineFlowerInfo data;
    
}
