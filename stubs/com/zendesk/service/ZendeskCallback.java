// Stand-in for the Zendesk SDK (com.zendesk.service), which no registry serves: the result of an
// asynchronous call. See the README, "Stand-ins".
package com.zendesk.service;

public abstract class ZendeskCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onError(ErrorResponse errorResponse);
}
