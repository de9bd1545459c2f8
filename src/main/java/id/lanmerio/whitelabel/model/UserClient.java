/*
 * Immutable holder for a phone number, which is null when the intent has no phone extra.
 */
package id.lanmerio.whitelabel.model;

public class UserClient {
    private final String phoneNumber;

    public UserClient(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public String getPhoneNumber() { return phoneNumber; }
}
