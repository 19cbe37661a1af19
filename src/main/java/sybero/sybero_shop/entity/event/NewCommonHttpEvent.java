/*
 * Has the same layout as the other common HTTP events, except that state is an int rather than a
 * string. Constructors each set a subset of responseCode, responseFromType, jObj, isResultOK and
 * state, and leave the rest at 0, false or null. Because several overloads take only ints, the
 * argument count alone decides which fields are filled.
 */
package sybero.sybero_shop.entity.event;

public class NewCommonHttpEvent extends BaseHttpEvent {
    private int responseCode;
    private int responseFromType;
    private String jObj;
    private boolean isResultOK;
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getResponseFromType() {
        return responseFromType;
    }

    /**
     * Updates responseFromType and state together.
     */
    public void setResponseFromType(int responseFromType, int state) {
        this.responseFromType = responseFromType;
        this.state = state;
    }

    /**
     * With four ints the last two are responseFromType and state. For example, (1, 200, 3, 4)
     * gives responseFromType 3, state 4 and responseCode 0.
     */
    public NewCommonHttpEvent(int what, int stateCode, int responseFromType, int state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.state = state;
    }

    public NewCommonHttpEvent(int what, int stateCode) {
        super(what, stateCode);
    }

    public NewCommonHttpEvent(int what, int stateCode, boolean isResultOK) {
        super(what, stateCode);
        this.isResultOK = isResultOK;
    }


    /**
     * With three ints the third is responseCode. For example, (1, 200, 3) gives responseCode 3 and
     * leaves responseFromType and state at 0.
     */
    public NewCommonHttpEvent(int what, int stateCode, int responseCode) {
        super(what, stateCode);
        this.responseCode = responseCode;
    }

    public NewCommonHttpEvent(int what, int stateCode, String jObj, int responseCode) {
        super(what, stateCode);
        this.responseCode = responseCode;
        this.jObj = jObj;
    }

    public NewCommonHttpEvent(int what, int stateCode, boolean isResultOK, String jObj) {
        super(what, stateCode);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
    }

    /**
     * With five ints the third is responseCode. For example, (1, 200, 404, 3, 4) gives
     * responseCode 404, responseFromType 3 and state 4.
     */
    public NewCommonHttpEvent(int what, int stateCode, int responseCode, int responseFromType, int state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.responseCode = responseCode;
        this.state = state;
    }

    public NewCommonHttpEvent(int what, int stateCode, String jObj, int responseCode, int responseFromType, int state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.responseCode = responseCode;
        this.jObj = jObj;
        this.state = state;
    }

    /**
     * Sets everything except responseCode, which stays 0.
     */
    public NewCommonHttpEvent(int what, int stateCode, boolean isResultOK, String jObj, int responseFromType, int state) {
        super(what, stateCode);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
        this.responseFromType = responseFromType;
        this.state = state;
    }

    public boolean isResultOK() {
        return isResultOK;
    }

    public void setResultOK(boolean resultOK) {
        isResultOK = resultOK;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getjObj() {
        return jObj;
    }

    public void setjObj(String jObj) {
        this.jObj = jObj;
    }
}
