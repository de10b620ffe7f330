/*
 * Reply to the cameras call: the camera list plus an untyped counter field.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Camera;

import java.util.List;

public class CameraResponse extends BaseResponse {
  public List<Camera> cameras;
  public Object cameras_counter;
}
