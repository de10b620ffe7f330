/*
 * Turns the status text of a BaseResponse into a ResponseStatus.
 */
package de.zennetor.homepilot.util;

import de.zennetor.homepilot.api.BaseResponse;

public class ResponseStatusHelper {

    /**
     * A null response gives EXCEPTION, exactly "ok" gives SUCCESS and exactly "failure" gives
     * FAILURE. Anything else, including "OK", gives EXCEPTION. A response whose status field is
     * null makes equals throw NullPointerException.
     */
    public static ResponseStatus getResponseStatus(BaseResponse response) {
        return response == null ? ResponseStatus.EXCEPTION :
                response.status.equals("ok") ? ResponseStatus.SUCCESS :
                        response.status.equals("failure") ? ResponseStatus.FAILURE : ResponseStatus.EXCEPTION;
    }
}
