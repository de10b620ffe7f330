/*
 * Mutable holder carrying a single uid string, which stays null until assigned.
 */
package de.zennetor.homepilot.event;

public class OnCameraImageDownloadFinishedEvent {
    public String uid;
}
