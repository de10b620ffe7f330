/*
 * Mutable holder carrying one public success flag, which defaults to false.
 */
package de.zennetor.homepilot.event;

public class OnAcknowledgeErrorDeviceCompleted {
    public boolean successful;
}
