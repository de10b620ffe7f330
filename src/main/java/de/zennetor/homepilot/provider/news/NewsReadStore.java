/*
 * Persists which news ids count as read, per hpId or for every hpId.
 */
package de.zennetor.homepilot.provider.news;

public interface NewsReadStore {
    boolean isNewsRead(String hpId, String newsId);
    void markAsRead(String hpId, String newsId);
    void markAsReasForAllHp(String newsId);
    void deleteAllNews(String hpId);
}
