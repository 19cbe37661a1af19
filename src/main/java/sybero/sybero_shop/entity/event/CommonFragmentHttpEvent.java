/*
 * Extends BaseHttpEvent with five optional result fields: responseCode, responseFromType, the
 * string jObj, the flag isResultOK and the string state. Each constructor sets a different subset,
 * and any field it skips keeps its default: 0, false or null. The setters can fill in the rest
 * afterwards. Which constructor runs depends only on the static types of the arguments, so the
 * overloads are easy to mix up.
 */
package sybero.sybero_shop.entity.event;

public class CommonFragmentHttpEvent extends BaseHttpEvent {

    private int responseCode;
    private int responseFromType;
    private String jObj;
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
     * Writes responseFromType and state together, overwriting any state set earlier through
     * setState.
     */
    public void setResponseFromType(int responseFromType, String state) {
        this.responseFromType = responseFromType;
        this.state = state;
    }

    /**
     * Sets only responseFromType and state; responseCode stays 0, jObj null and isResultOK false.
     */
    public CommonFragmentHttpEvent(int what, int stateCode, int responseFromType,String state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.state = state;
    }

    public CommonFragmentHttpEvent(int what, int stateCode) {
        super(what, stateCode);
    }

    /**
     * Differs from the (int, int, int) constructor below only in the type of its third argument.
     * For example, (1, 200, true) lands here and sets isResultOK, while (1, 200, 5) goes to the
     * other one and sets responseCode to 5.
     */
    public CommonFragmentHttpEvent(int what, int stateCode, boolean isResultOK) {
        super(what, stateCode);
        this.isResultOK = isResultOK;
    }


    public CommonFragmentHttpEvent(int what, int stateCode, int responseCode) {
        super(what, stateCode);
        this.responseCode = responseCode;
    }

    /**
     * jObj comes before responseCode here. The boolean-and-string overload below takes jObj after
     * the flag instead.
     */
    public CommonFragmentHttpEvent(int what, int stateCode, String jObj, int responseCode) {
        super(what, stateCode);
        this.responseCode = responseCode;
        this.jObj = jObj;
    }

    public CommonFragmentHttpEvent(int what, int stateCode, boolean isResultOK, String jObj) {
        super(what, stateCode);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
    }

    /**
     * Argument order is responseCode, then responseFromType. For example, (1, 200, 404, 2, "a")
     * gives responseCode 404, responseFromType 2 and state "a", with jObj null.
     */
    public CommonFragmentHttpEvent(int what, int stateCode, int responseCode, int responseFromType, String state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.responseCode = responseCode;
        this.state = state;
    }

    public CommonFragmentHttpEvent(int what, int stateCode, String jObj, int responseCode, int responseFromType,String state) {
        super(what, stateCode);
        this.responseFromType = responseFromType;
        this.responseCode = responseCode;
        this.jObj = jObj;
        this.state = state;
    }

    /**
     * Sets every optional field except responseCode, which stays 0.
     */
    public CommonFragmentHttpEvent(int what, int stateCode, boolean isResultOK, String jObj,int responseFromType,String state) {
        super(what, stateCode);
        this.isResultOK = isResultOK;
        this.jObj = jObj;
        this.responseFromType = responseFromType;
        this.state = state;
    }

    /**
     * False unless a boolean-taking constructor or setResultOK set it.
     */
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
