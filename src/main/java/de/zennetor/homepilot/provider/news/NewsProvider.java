/*
 * Source of raw news feed text, delivered with a status to a listener.
 */
package de.zennetor.homepilot.provider.news;

public interface NewsProvider {
    void provideNews(NewsProviderListener listener);

    interface NewsProviderListener {
        void onCompleted(String result, NewsProviderStatus status);
    }
}
