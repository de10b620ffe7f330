/*
 * Mutable holder pairing a success flag with an address string, null by default.
 */
package de.zennetor.homepilot.event;

public class OnAddressValidatedEvent {
    public boolean successful;
    public String address;
}
