/*
 * Reply to the single-meter call; unlike the other meter reply, it carries no status field.
 */
package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.Meter;

public class MeterResponse {
    public Meter meter;
}
