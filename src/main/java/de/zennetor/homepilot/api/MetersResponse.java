/*
 * Reply to the meters call, whose entries are parsed as Device objects.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Device;

import java.util.List;

public class MetersResponse  extends BaseResponse {
    public List<Device> meters;
}
