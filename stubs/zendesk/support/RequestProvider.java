// Stand-in for the Zendesk Support SDK (zendesk.support), which no registry serves: the support
// account takes a new request from the identity set on Zendesk, keeps it (sentRequests) and
// answers with the stored request through the callback on the main thread, as the SDK does.
// See the README, "Stand-ins".
package zendesk.support;

import android.os.Handler;
import android.os.Looper;
import com.zendesk.service.ZendeskCallback;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import zendesk.core.AnonymousIdentity;
import zendesk.core.Identity;
import zendesk.core.Zendesk;

public final class RequestProvider {
    private final Zendesk zendesk;
    private final List<Request> sentRequests = new CopyOnWriteArrayList<>();

    RequestProvider(Zendesk zendesk) {
        this.zendesk = zendesk;
    }

    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        Identity identity = zendesk.getIdentity();
        String requester = identity instanceof AnonymousIdentity ? ((AnonymousIdentity) identity).getEmail() : null;
        Request stored = new Request(request.getSubject(), request.getDescription(), requester);
        sentRequests.add(stored);
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(stored));
        }
    }

    /** The requests the account has taken, in order. */
    public List<Request> getSentRequests() {
        return sentRequests;
    }
}
