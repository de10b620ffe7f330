// Stand-in for the Zendesk Support SDK (zendesk.support), which no registry serves. As with the
// SDK, provider() is null until Support is initialised with an initialised Zendesk; each init
// opens the support account anew. See the README, "Stand-ins".
package zendesk.support;

import zendesk.core.Zendesk;

public enum Support {
    INSTANCE;

    private ProviderStore providerStore;

    public void init(Zendesk zendesk) {
        providerStore = zendesk.isInitialized() ? new ProviderStore(zendesk) : null;
    }

    public ProviderStore provider() {
        return providerStore;
    }
}
