/*
 * Reply to the groups call: a status plus the list of user groups.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.UserGroup;

import java.util.List;

public class GroupsResponse extends BaseResponse {
  public List<UserGroup> groups;
}
