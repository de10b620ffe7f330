/*
 * Holder pairing a success flag, explicitly false initially, with a list of cameras.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.Camera;

import java.util.List;

public class OnCameraListLoadedEvent {

    public boolean successful = false;
    public List<Camera> cameras;

}
