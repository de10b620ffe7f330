/*
 * Reply with a scene list, used by both the all-scenes and favorite-scenes calls.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Scene;

import java.util.List;

public class ScenesResponse extends BaseResponse {
  public List<Scene> scenes;
}
