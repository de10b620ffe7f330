// Stand-in for the Zendesk SDK (com.zendesk.service), which no registry serves: why a call failed.
// See the README, "Stand-ins".
package com.zendesk.service;

public class ErrorResponse {
    private final int status;
    private final String reason;

    public ErrorResponse(int status, String reason) {
        this.status = status;
        this.reason = reason;
    }

    public int getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }
}
