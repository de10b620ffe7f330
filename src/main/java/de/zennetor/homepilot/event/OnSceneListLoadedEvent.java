/*
 * Holder pairing a success flag with a list of scenes, both unset initially.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Scene;

import java.util.List;

public class OnSceneListLoadedEvent {
    public boolean successful;
    public List<Scene> scenes;
}
