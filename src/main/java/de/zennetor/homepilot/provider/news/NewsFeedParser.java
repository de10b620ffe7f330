/*
 * Turns the news feed JSON text into NewsFeedItem objects and reports the outcome to a listener
 * synchronously, on the caller's thread. The text must be an object whose "status" is a string.
 * "ok" yields OK with the items from the "feeds" array, and "failure" yields FAILURE with null.
 * Any other value, empty or null text, or any exception while reading the top level yields ERROR
 * with null. Each array entry goes through parseItem, and entries it rejects are left out without
 * failing the whole feed, so an "ok" feed can produce a shorter or even empty list.
 */
package de.zennetor.homepilot.provider.news;

import de.zennetor.homepilot.model.newsfeed.NewsFeedItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsFeedParser {
    public void parseText(String textToParse, NewsParserListener completionHandler) {
        if(textToParse != null && !textToParse.equals("")) {
            try {
                JSONObject jsonObject = new JSONObject(textToParse);
                // parse if status is success
                String statusString = (String)jsonObject.get("status");
                if(statusString != null) {
                    if(statusString.equals("failure")) {
                        completionHandler.onCompleted(NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_FAILURE, null);
                    }

                    if(statusString.equals("ok")) {
                        // A missing or non-array "feeds" value throws here and becomes ERROR.
                        JSONArray feedList = jsonObject.getJSONArray("feeds");
                        if(feedList != null) {
                            if(feedList.length() == 0) {
                                // feed is just empty -> no error
                                completionHandler.onCompleted(NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_OK, new ArrayList<NewsFeedItem>());
                            } else {
                                List<NewsFeedItem> parsedItems = new ArrayList<>();
                                for(int j = 0 ; j < feedList.length() ; j++) {
                                    // An entry that is not a JSON object throws and turns the
                                    // whole feed into ERROR, unlike a bad field inside an object.
                                    JSONObject feedItem = feedList.getJSONObject(j);
                                    NewsFeedItem feed = parseItem(feedItem);
                                    if(feed != null) {
                                        parsedItems.add(feed);
                                    }
                                }

                                completionHandler.onCompleted(NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_OK, parsedItems);

                            }
                        } else {
                            completionHandler.onCompleted(NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_ERROR, null);
                        }
                    } else if(!statusString.equals("failure")) {
                        completionHandler.onCompleted(NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_ERROR, null);
                    }
                } else {
                    completionHandler.onCompleted(NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_ERROR, null);
                }
            } catch (Exception e) {
                completionHandler.onCompleted(NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_ERROR, null);
            }
        } else {
            completionHandler.onCompleted(NewsFeedParserStatus.NEWS_FEED_PARSER_STATUS_ERROR, null);
        }
    }

    /**
     * Copies the known fields that are present; absent fields keep the NewsFeedItem defaults,
     * except isAllHP, which is set to false explicitly. A null object, or any present field whose
     * value getString or getInt rejects, returns null so the caller skips that entry.
     */
    private NewsFeedItem parseItem(JSONObject feedItem) {
        NewsFeedItem  newNewsItem = null;
        if(feedItem != null) {
            newNewsItem = new NewsFeedItem();
            try {
                if(feedItem.has("guid")) {
                    newNewsItem.guid = feedItem.getString("guid");
                }

                if(feedItem.has("date")) {
                    // date is given in seconds
                    long dateLong = feedItem.getInt("date") * 1000L;
                    // Multiplying by 1000L makes the product a long, so 2,000,000,000 seconds
                    // become 2,000,000,000,000 ms without int overflow.
                    newNewsItem.date = new Date(dateLong);
                }

                if(feedItem.has("title")) {
                    newNewsItem.title = feedItem.getString("title");
                }

                if(feedItem.has("summary")) {
                    newNewsItem.summary = feedItem.getString("summary");
                }

                if(feedItem.has("url")) {
                    newNewsItem.url = feedItem.getString("url");
                }

                if(feedItem.has("category")) {
                    newNewsItem.category = feedItem.getString("category");
                }

                if(feedItem.has("minversion")) {
                    newNewsItem.minversion = (feedItem.getString("minversion"));
                }

                if(feedItem.has("maxversion")) {
                    newNewsItem.maxversion = (feedItem.getString("maxversion"));
                }

                if(feedItem.has("allhp")) {
                    String value = feedItem.getString("allhp");
                    // Only the exact string "1" marks the item for all; "0", "true" or any other
                    // text gives false.
                    newNewsItem.isAllHP = (value.equals("1"));
                } else {
                    newNewsItem.isAllHP = false;
                }

            } catch (Exception e) {
                newNewsItem = null;
            }

        }
        return newNewsItem;
    }

    public interface NewsParserListener {
        void onCompleted(NewsFeedParserStatus status, List<NewsFeedItem> items);
    }
}
