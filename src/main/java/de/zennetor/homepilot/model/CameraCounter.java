/*
 * Holds the image and thumbnail counters reported for the camera with the given uid.
 */
package de.zennetor.homepilot.model;

public class CameraCounter {
    public long counter_image;
    public long counter_thumbnail;
    public String uid;
}
