/*
 * Mutable holder carrying one public success flag, false unless a sender sets it.
 */
package de.zennetor.homepilot.event;

public class OnDeviceCommandCompletedEvent {
    public boolean successful;
}
