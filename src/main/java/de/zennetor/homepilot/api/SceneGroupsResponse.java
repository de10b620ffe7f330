/*
 * Reply listing scene groups, used by both the group list call and the group lookup.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.SceneGroup;

import java.util.List;

public class SceneGroupsResponse extends BaseResponse {
  public List<SceneGroup> groups;
}
