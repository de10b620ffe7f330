/*
 * Selects the feed items that apply to a given app version name at a given reference time.
 */
package de.zennetor.homepilot.provider.news;

import de.zennetor.homepilot.model.newsfeed.NewsFeedItem;

import java.util.Date;
import java.util.List;

public interface NewsFilter {
    List<NewsFeedItem> applyFilter(List<NewsFeedItem> items,
                                   String appVersionName,
                                   Date date);
}
