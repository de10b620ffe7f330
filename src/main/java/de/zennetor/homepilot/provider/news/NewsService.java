/*
 * Loads the news feed, keeps the parsed items in memory and answers per-hpId questions about them.
 * The public fields bus, newsProvider and newsReadStore must be assigned before updateNews or the
 * read-state methods are used. updateNews passes the provider's text to NewsFeedParser, replaces
 * mAllItems, sets status and posts an OnNewsLoadedEvent on the bus. These callbacks can run on the
 * provider's thread, hence the volatile fields. getNewsItems filters mAllItems against the current
 * time and attaches each item's read state from newsReadStore, and unreadCount, markAsRead and
 * deleteNews build on that list and the store.
 */
package de.zennetor.homepilot.provider.news;

import android.util.Log;

import com.squareup.otto.Bus;

import de.zennetor.homepilot.event.OnNewsLoadedEvent;
import de.zennetor.homepilot.model.newsfeed.NewsFeedItem;
import de.zennetor.homepilot.task.SimplePostOnBusTask;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsService {
    public Bus bus;
    public NewsProvider newsProvider;
    public NewsReadStore newsReadStore;
    /**
     * UPDATING blocks a second updateNews; OK is the only state in which getNewsItems returns
     * items.
     */
    public volatile NewsServiceStatus status;

    private NewsFeedParser mNewsFeedParser;
    private NewsFilter mNewsFilter;
    private volatile List<NewsFeedItem> mAllItems;

    public NewsService() {
        status = NewsServiceStatus.NEWS_FEED_SERVICE_STATUS_UKNOWN;
        mNewsFeedParser = new NewsFeedParser();
        mNewsFilter = new NewsFilterImpl();
        mAllItems = new ArrayList<>();
    }

    public void updateNews() {
        if (status == NewsServiceStatus.NEWS_FEED_SERVICE_STATUS_UPDATING) {
            Log.d("RAD_DEBUG", "news service already updating");
        } else {
            // Set before the provider call, so a second updateNews made in the meantime is
            // skipped.
            status = NewsServiceStatus.NEWS_FEED_SERVICE_STATUS_UPDATING;

            newsProvider.provideNews(new NewsProvider.NewsProviderListener() {
                // This status parameter hides the service field, which is why the field is reached
                // through NewsService.this.
                @Override
                public void onCompleted(String result, NewsProviderStatus status) {
                    if (status == NewsProviderStatus.NEWS_PROVIDER_STATUS_OK) {
                        mNewsFeedParser.parseText(result, new NewsFeedParser.NewsParserListener() {
                            @Override
                            public void onCompleted(NewsFeedParserStatus status, List<NewsFeedItem> items) {
                                if (status == NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_OK) {
                                    mAllItems = new ArrayList<>(items);
                                    NewsService.this.status = NewsServiceStatus.NEWS_FEED_SERVICE_STATUS_OK;
                                    postFinishedNotification();
                                } else {
                                    NewsService.this.status = NewsServiceStatus.NEWS_FEED_SERVICE_STATUS_ERROR;
                                    postFinishedNotification();
                                    mAllItems = new ArrayList<>();
                                }
                            }
                        });


                    } else {
                        NewsService.this.status = NewsServiceStatus.NEWS_FEED_SERVICE_STATUS_ERROR;
                        postFinishedNotification();
                        mAllItems = new ArrayList<>();
                    }
                }
            });
        }
    }

    /**
     * Returns null for an empty hpId or whenever status is not OK, including while a refresh runs
     * after an earlier success.
     */
    public List<NewsFeedItem> getNewsItems(String hpId, String appVersion) {
        List<NewsFeedItem> resultList = null;
        if (hpId != null && !hpId.equals("")) {
            if (status == NewsServiceStatus.NEWS_FEED_SERVICE_STATUS_OK) {
                resultList = new ArrayList<>();
                List<NewsFeedItem> filteredItems;
                if (appVersion == null) {
                    // With no app version given, "1.0.0" serves as the reference version.
                    filteredItems = mNewsFilter.applyFilter(mAllItems, "1.0.0", new Date());
                } else {
                    filteredItems = mNewsFilter.applyFilter(mAllItems, appVersion, new Date());
                }

                if (filteredItems != null) {
                    for (NewsFeedItem item : filteredItems) {
                        // isRead is set on a new NewsFeedItem built from item, not on the entry
                        // held in mAllItems.
                        NewsFeedItem currentItem = new NewsFeedItem(item);
                        currentItem.isRead = newsReadStore.isNewsRead(hpId, currentItem.guid);
                        resultList.add(currentItem);
                    }
                } else {
                    resultList = null;
                }
            }
        }
        return resultList;
    }

    public boolean markAsRead(String hpId, String newsId) {
        boolean result = false;
        if (newsId != null && !newsId.equals("")) {

            // An item flagged for all hpIds is marked read globally even when hpId is empty; other
            // ids need a non-empty hpId.
            if (isNewsIdForAllHp(newsId)) {
                newsReadStore.markAsReasForAllHp(newsId);
                result = true;
            } else {
                if (hpId == null || hpId.equals("")) {
                    // nothing to do atm
                } else {
                    newsReadStore.markAsRead(hpId, newsId);
                    result = true;
                }
            }
        }

        return result;
    }

    /**
     * Looks the id up among the loaded items; an id that is not there, for example before any
     * load, counts as per-hpId.
     */
    private boolean isNewsIdForAllHp(String newsId) {
        boolean result = false;
        if (newsId != null && !newsId.equals("")) {
            for (NewsFeedItem item : mAllItems) {
                if (newsId.equals(item.guid)) {
                    result = item.isAllHP;
                    break;
                }
            }
        }

        return result;
    }

    public boolean deleteNews(String hpId) {
        boolean result = false;
        if (hpId != null && !hpId.equals("")) {
            result = true;
            // Returns true for every non-empty hpId, whether or not the store held rows for it.
            newsReadStore.deleteAllNews(hpId);
        }
        return result;
    }

    public int unreadCount(String hpId, String appVersionName) {
        int unreadCount = 0;
        if (hpId != null && !hpId.equals("")) {
            // Counts unread entries from getNewsItems; for three filtered items with one read, the
            // result is 2, and it is 0 while no feed is loaded.
            List<NewsFeedItem> items = getNewsItems(hpId, appVersionName);
            if(items != null) {
                for (NewsFeedItem item : items) {
                    if(!item.isRead) {
                        unreadCount += 1;
                    }
                }
            }
        }
        return unreadCount;
    }

    private void postFinishedNotification() {
        Log.d("RAD_DEBUG", "news service post notification ");
        SimplePostOnBusTask task = new SimplePostOnBusTask();
        task.bus = bus;
        OnNewsLoadedEvent event = new OnNewsLoadedEvent();
        // Reads the status set just before this call, so an OK update gives successful true and
        // every error path gives false.
        event.successful = status == NewsServiceStatus.NEWS_FEED_SERVICE_STATUS_OK;
        task.objectToPost = event;
        task.execute();
    }

    /**
     * UKNOWN holds from construction until the first updateNews call.
     */
    public enum NewsServiceStatus {
        NEWS_FEED_SERVICE_STATUS_UKNOWN,
        NEWS_FEED_SERVICE_STATUS_OK,
        NEWS_FEED_SERVICE_STATUS_ERROR,
        NEWS_FEED_SERVICE_STATUS_UPDATING
    }
}
