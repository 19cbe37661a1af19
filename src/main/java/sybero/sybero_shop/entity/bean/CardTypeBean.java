/*
 * Holds the result of looking up a card number: its type, the bank's full name and the bank's
 * short name, all as text. Plain getters and setters, null until set; Serializable so it can be
 * written out whole.
 */
package sybero.sybero_shop.entity.bean;

import java.io.Serializable;

/**
 * The bank and kind of a card number, as looked up before binding it.
 */
public class CardTypeBean implements Serializable {
    /**
     * Text like CardBean's cardType.
     */
    private String cardType;
    private String bankName;
    private String bankShortName;

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }
}
