/*
 * Reads a flower-count record from a Bundle under the key "mMineFlowerInfo", or builds an empty
 * one when nothing is stored there. It then fills in the four counts and replaces any count that
 * is empty or the text "null" with "0". getFlowerInfo returns the stored record, but only after
 * parseIntentData has run.
 */
package sybero.sybero_shop.vm;

import android.app.Application;
import android.os.Bundle;

import com.sybero.pbd_common.vm.BaseViewModel;

import sybero.sybero_shop.entity.local.MineFlowerInfo;

public class ExchangeOverVm extends BaseViewModel {

    /**
     * Null until parseIntentData assigns it, so getFlowerInfo returns null if called earlier.
     */
    private MineFlowerInfo mFlowerInfo;

    public MineFlowerInfo getFlowerInfo() {
        return mFlowerInfo;
    }

    public ExchangeOverVm(Application application) {
        super(application);
    }


    @Override
    public boolean parseIntentData(Bundle intent) {
        // getSerializable returns null for a missing key, and the check below turns that into a
        // fresh record, so the stored field is never null after this method.
        MineFlowerInfo mineFlower = (MineFlowerInfo) intent.getSerializable("mMineFlowerInfo");
        if (mineFlower == null) {
            mineFlower = new MineFlowerInfo();
        }

        mineFlower.setFlowerCountForYueJi("2");
        mineFlower.setFlowerCountForMeiGui("3");
        mineFlower.setFlowerCountForMuDan("3");
        mineFlower.setFlowerCountForGeSang("2");

        // Normalising before the assignment means getFlowerInfo never exposes an empty or "null"
        // count.
        checkData(mineFlower);
        mFlowerInfo = mineFlower;
        return false;
    }

    //空串或"null"时显示为0
    private void checkData(MineFlowerInfo mineFlowerInfo) {
        // The literal goes first so a null count never throws; "".equals(null) is false, so a null
        // count is left as it is rather than becoming "0".
        if ("".equals(mineFlowerInfo.getFlowerCountForYueJi()) || "null".equals(mineFlowerInfo.getFlowerCountForYueJi())) {
            mineFlowerInfo.setFlowerCountForYueJi("0");
        }

        if ("".equals(mineFlowerInfo.getFlowerCountForMeiGui()) || "null".equals(mineFlowerInfo.getFlowerCountForMeiGui())) {
            mineFlowerInfo.setFlowerCountForMeiGui("0");
        }

        if ("".equals(mineFlowerInfo.getFlowerCountForMuDan()) || "null".equals(mineFlowerInfo.getFlowerCountForMuDan())) {
            mineFlowerInfo.setFlowerCountForMuDan("0");
        }

        if ("".equals(mineFlowerInfo.getFlowerCountForGeSang()) || "null".equals(mineFlowerInfo.getFlowerCountForGeSang())) {
            mineFlowerInfo.setFlowerCountForGeSang("0");
        }
    }
}
