// Stand-in for the Zendesk Support SDK (zendesk.support), which no registry serves. Without a
// support account a request can't be delivered, so it is refused. See the README, "Stand-ins".
package zendesk.support;

import com.zendesk.service.ErrorResponse;
import com.zendesk.service.ZendeskCallback;

public final class RequestProvider {
    public void createRequest(CreateRequest request, ZendeskCallback<Request> callback) {
        if (callback != null) {
            callback.onError(new ErrorResponse(0, "No support service is configured"));
        }
    }
}
