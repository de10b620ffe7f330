// Stand-in for the Zendesk SDK (zendesk.core), which no registry serves: the in-app feedback goes
// to a support service this build has no account with. See the README, "Stand-ins".
package zendesk.core;

public enum Zendesk {
    INSTANCE;

    private Identity identity;

    public void setIdentity(Identity identity) {
        this.identity = identity;
    }

    public Identity getIdentity() {
        return identity;
    }
}
