/*
 * Holder for one Scene plus a success flag that starts false.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Scene;

public class OnSceneLoadedEvent {

    public boolean successful = false;
    public Scene scene;

}
