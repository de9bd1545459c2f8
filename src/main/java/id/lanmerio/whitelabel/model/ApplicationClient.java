/*
 * Immutable holder for the user info given at construction.
 */
package id.lanmerio.whitelabel.model;

public class ApplicationClient {
    private final UserClient userInfo;

    public ApplicationClient(UserClient userInfo) { this.userInfo = userInfo; }

    public UserClient getUserInfo() { return userInfo; }
}
