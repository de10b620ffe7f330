/*
 * AboutFragment picks its dialog message from failedBecauseOfWRConnect alone, not from successful.
 */
package de.zennetor.homepilot.event;

public class OnUpdateCommandCompletedEvent {
    public boolean successful;
    public boolean failedBecauseOfWRConnect;
}
