/*
 * Common reply body: the status string that every derived response inherits from the JSON.
 */
package de.zennetor.homepilot.api;

public class BaseResponse {
    public String status;
    private int test;
}
