/*
 * AboutFragment receives this and redraws its view only when successful is true.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.HomePilot;

public class OnHomePilotUpdateInfoCompleted {
    public boolean successful;
    public HomePilot homePilot;
}
