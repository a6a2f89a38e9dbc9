// Stand-in for the billing library's AccountIdentifiers.
package billing;

public final class AccountIds {
    public final String accountId;
    public final String profileId;

    public AccountIds(String accountId, String profileId) {
        this.accountId = accountId;
        this.profileId = profileId;
    }
}
