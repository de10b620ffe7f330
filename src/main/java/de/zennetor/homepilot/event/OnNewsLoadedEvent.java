/*
 * Holds two NewsEntry lists, news and newEntries, plus a success flag starting false.
 */
package de.zennetor.homepilot.event;

import de.zennetor.homepilot.model.NewsEntry;

import java.util.List;

public class OnNewsLoadedEvent {

    public boolean successful = false;
    public List<NewsEntry> news;
    public List<NewsEntry> newEntries;

}
