package de.zennetor.homepilot.api;

import de.zennetor.homepilot.model.NewsEntry;

import java.util.List;

/**
 * Response from REST2/news for getting news feeds.
 */
public class NewsResponse extends BaseResponse {
    /**
     * News entries are held under the key feeds.
     */
    public List<NewsEntry> feeds;
}
