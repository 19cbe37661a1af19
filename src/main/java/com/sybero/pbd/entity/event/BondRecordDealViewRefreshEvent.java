/*
 * Holds an old position, a new position and a code, all ints that default to 0 until set, so an
 * unset code reads as the add case.
 */
package com.sybero.pbd.entity.event;

public class BondRecordDealViewRefreshEvent {

    private int Oldposition;
    private int newPosition;
    //0新增=1编辑
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getOldposition() {
        return Oldposition;
    }

    /**
     * The parameter and the field differ only in the capital O, so the bare assignment reaches the
     * field.
     */
    public void setOldposition(int oldposition) {
        Oldposition = oldposition;
    }

    public int getNewPosition() {
        return newPosition;
    }

    public void setNewPosition(int newPosition) {
        this.newPosition = newPosition;
    }

}
