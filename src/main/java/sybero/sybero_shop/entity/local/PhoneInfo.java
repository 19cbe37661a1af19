package sybero.sybero_shop.entity.local;

/**
 * A contact picked from the address book: display name and number.
 */
public class PhoneInfo {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
