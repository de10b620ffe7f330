// Stand-in for the Zendesk Support SDK (zendesk.support), which no registry serves.
// See the README, "Stand-ins".
package zendesk.support;

import zendesk.core.Zendesk;

public final class ProviderStore {
    private final RequestProvider requestProvider;

    ProviderStore(Zendesk zendesk) {
        requestProvider = new RequestProvider(zendesk);
    }

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
