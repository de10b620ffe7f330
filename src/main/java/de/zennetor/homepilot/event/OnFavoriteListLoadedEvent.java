/*
 * Holds separate lists of favourite scenes and favourite devices, plus a success flag starting
 * false.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Device;
import de.zennetor.homepilot.model.Scene;

import java.util.List;

public class OnFavoriteListLoadedEvent {

    public boolean successful = false;
    public List<Scene> favoriteScenes;
    public List<Device> favoritesDevices;

}
