/*
 * Holder pairing a success flag, initially false, with a list of scene groups.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.SceneGroup;

import java.util.List;

public class OnSceneGroupListLoadedEvent {

    public boolean successful = false;
    public List<SceneGroup> groups;

}
