// Stand-in for the Zendesk SDK (zendesk.core), which no registry serves: a user known only by the
// email address given for replies. See the README, "Stand-ins".
package zendesk.core;

public final class AnonymousIdentity implements Identity {
    private final String email;

    private AnonymousIdentity(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public static final class Builder {
        private String email;

        public Builder withEmailIdentifier(String email) {
            this.email = email;
            return this;
        }

        public Identity build() {
            return new AnonymousIdentity(email);
        }
    }
}
