/*
 * Carries just a public success flag, which reads false unless a sender sets it.
 */
package de.zennetor.homepilot.event;

public class OnSceneFavoriteUpdateEvent {

    public boolean successful;

}
