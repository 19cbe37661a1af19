package sybero.sybero_shop.entity.event;

/**
 * Has the same shape as CommonFragmentHttpEvent: BaseHttpEvent plus responseCode,
 * responseFromType, the string jObj, isResultOK and the string state. It adds one more field,
 * errorMsg. Each constructor fills a different subset and leaves the rest at 0, false or null. The
 * static types of the arguments pick the overload, so argument order and type decide which fields
 * end up set.
 */
public class CommonHttpEvent extends BaseHttpEvent {
    private int responseCode;
    private int responseFromType;
    private String jObj;
    private String errorMsg;
    private boolean isResultOK;
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getResponseFromType() {
        return responseFromType;
    }

    /**
     * Sets responseFromType and state in one call; state set earlier through setState is replaced.
     */
    public void setResponseFromType(int responseFromType, String state) {
        this.responseFromType = responseFromType;
        this.state = state;
    }

    /**
     * Sets responseFromType and state only; responseCode stays 0, and jObj and errorMsg stay null.
     */
    public CommonHttpEvent(int what, int stateCode, int responseFromType, String state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.state = state;
    }

    public CommonHttpEvent(int what, int stateCode) {
        super(what, stateCode);
    }

    /**
     * Overload choice rests on the third argument: (1, 200, false) lands here and sets isResultOK,
     * while (1, 200, 3) picks the (int, int, int) constructor and sets responseCode to 3.
     */
    public CommonHttpEvent(int what, int stateCode, boolean isResultOK) {
        super(what, stateCode);
        this.isResultOK = isResultOK;
    }


    public CommonHttpEvent(int what, int stateCode, int responseCode) {
        super(what, stateCode);
        this.responseCode = responseCode;
    }

    public CommonHttpEvent(int what, int stateCode, String jObj, int responseCode) {
        super(what, stateCode);
        this.responseCode = responseCode;
        this.jObj = jObj;
    }

    public CommonHttpEvent(int what, int stateCode, boolean isResultOK, String jObj) {
        super(what, stateCode);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
    }

    /**
     * responseCode comes before responseFromType. For example, (1, 200, 500, 2, "x") stores
     * responseCode 500, responseFromType 2 and state "x".
     */
    public CommonHttpEvent(int what, int stateCode, int responseCode, int responseFromType, String state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.responseCode = responseCode;
        this.state = state;
    }

    /**
     * The only constructor that sets errorMsg. It matches (String, int, String) after what and
     * stateCode, so a trailing string sends a call here rather than to the (String, int) overload.
     */
    public CommonHttpEvent(int what, int stateCode, String jObj, int responseCode,String errorMsg) {
        super(what, stateCode);
        this.responseCode = responseCode;
        this.jObj = jObj;
        this.errorMsg = errorMsg;
    }

    public CommonHttpEvent(int what, int stateCode, String jObj, int responseCode, int responseFromType, String state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.responseCode = responseCode;
        this.jObj = jObj;
        this.state = state;
    }

    /**
     * Leaves responseCode at 0 and errorMsg null.
     */
    public CommonHttpEvent(int what, int stateCode, boolean isResultOK, String jObj, int responseFromType, String state) {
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

    /**
     * Null unless the errorMsg constructor or setErrorMsg supplied it.
     */
    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }
}
