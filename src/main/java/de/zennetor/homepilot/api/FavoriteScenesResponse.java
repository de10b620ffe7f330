/*
 * Reply body holding a list of favorite scenes under a scenes key.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Scene;

import java.util.List;

public class FavoriteScenesResponse extends BaseResponse {
  public List<Scene> scenes;
}
