/*
 * Reply wrapping a single scene, as returned by the scene-by-id call.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Scene;

public class SceneResponse extends BaseResponse {
  public Scene scene;
}
