// Stand-in for the Zendesk Support SDK (zendesk.support), which no registry serves. The app never
// initialises Support, so, as with the SDK, provider() is null until init is called; there is no
// support account to send requests to. See the README, "Stand-ins".
package zendesk.support;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init() {
        providerStore = new ProviderStore();
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
