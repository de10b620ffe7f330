/*
 * Empty marker type; instances hold no data, so only the type distinguishes it.
 */
package de.zennetor.homepilot.event;

public class OnConnectionSucceed {
}
