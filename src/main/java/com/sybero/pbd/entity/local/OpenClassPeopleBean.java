/*
 * Holds one participant entry: name, sex, post, telephone, a participant number and email as
 * strings, plus a hide flag. It is a plain mutable value with no validation, so empty or malformed
 * phone and email values pass through unchanged.
 */
package com.sybero.pbd.entity.local;

public class OpenClassPeopleBean {
    private String participantName;
    private String participantSex;
    private String participatorPost;
    private String telephone;
    private String participatorNo;
    /**
     * Defaults to false; its accessors are isNotShow and setNotShow.
     */
    private boolean isNotShow;
    private String email;

    public String getParticipatorNo() {
        return participatorNo;
    }

    public void setParticipatorNo(String participatorNo) {
        this.participatorNo = participatorNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getParticipatorPost() {
        return participatorPost;
    }

    /**
     * The parameter is named participantDuty, but its value is stored in participatorPost, which
     * getParticipatorPost returns.
     */
    public void setParticipatorPost(String participantDuty) {
        this.participatorPost = participantDuty;
    }

    public String getParticipantSex() {
        return participantSex;
    }

    public void setParticipantSex(String participantSex) {
        this.participantSex = participantSex;
    }

    public String getParticipantName() {
        return participantName;
    }

    public void setParticipantName(String participantName) {
        this.participantName = participantName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean isNotShow() {
        return isNotShow;
    }

    public void setNotShow(boolean notShow) {
        isNotShow = notShow;
    }
}
