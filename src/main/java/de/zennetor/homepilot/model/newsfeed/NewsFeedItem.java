/*
 * Holds one news feed entry as plain public fields, outside the Realm model; the copy constructor
 * duplicates another entry so the two can then change independently.
 */
package de.zennetor.homepilot.model.newsfeed;

import java.util.Date;

public class NewsFeedItem {

    public String guid;
    public Date date;
    public String category;
    public String summary;
    public String url;
    public String title;

    public String minversion;
    public String maxversion;

    public boolean isAllHP = false;
    public boolean isRead = false;

    public NewsFeedItem(NewsFeedItem item) {
        this.guid = item.guid;
        // The Date is cloned because Date objects can be changed in place; a null date or a null
        // item throws NullPointerException here.
        this.date = (Date) item.date.clone();
        this.category = item.category;
        this.summary = item.summary;
        this.url = item.url;
        this.title = item.title;
        this.minversion = item.minversion;
        this.maxversion = item.maxversion;
        this.isAllHP = item.isAllHP;
        this.isRead = item.isRead;
    }

    public NewsFeedItem() {
    }
}
