/*
 * Holder pairing a success flag, initially false, with a list of user groups.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.UserGroup;

import java.util.List;

public class OnGroupListLoadedEvent {

    public boolean successful = false;
    public List<UserGroup> groups;

}
