// Stand-in for the Zendesk Support SDK (zendesk.support), which no registry serves.
// See the README, "Stand-ins".
package zendesk.support;

public final class ProviderStore {
    private final RequestProvider requestProvider = new RequestProvider();

    public RequestProvider requestProvider() {
        return requestProvider;
    }
}
