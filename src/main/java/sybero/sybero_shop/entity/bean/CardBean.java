/*
 * Holds one bound bank card as nine String fields: bank id and name, card number and type, holder
 * name and id, phone, expiry and cvv2. Each getter returns what its setter last stored, or null if
 * it was never set. Implementing Serializable lets the whole card be written out by Java
 * serialization.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;

/**
 * One bank card bound to the account. cardType "0001" is a credit card, any other a debit card.
 */
public class CardBean implements Serializable {
    /**
     * Text, not a number, so any leading zeros are kept.
     */
    private String bankId;
    private String bankName;
    private String cardNo;
    /**
     * Compared as text, so "0001" and "1" are different values.
     */
    private String cardType;
    private String cardHolderName;
    private String cardHolderId;
    private String phoneNO;
    /**
     * Kept as free text; no date format is enforced here.
     */
    private String expiredDate;
    /**
     * Serialized along with every other field.
     */
    private String cvv2;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardHolderId() {
        return cardHolderId;
    }

    public void setCardHolderId(String cardHolderId) {
        this.cardHolderId = cardHolderId;
    }

    public String getPhoneNO() {
        return phoneNO;
    }

    public void setPhoneNO(String phoneNO) {
        this.phoneNO = phoneNO;
    }

    public String getExpiredDate() {
        return expiredDate;
    }

    public void setExpiredDate(String expiredDate) {
        this.expiredDate = expiredDate;
    }

    public String getCvv2() {
        return cvv2;
    }

    public void setCvv2(String cvv2) {
        this.cvv2 = cvv2;
    }
}
