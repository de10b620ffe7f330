/*
 * Retrofit interface that loads a brand's news feed in one language, with Jackson response classes
 * whose entries convert into NewsFeed.
 */
package de.telreren.hpfoundation.modules.news

import com.fasterxml.jackson.annotation.JsonProperty

import de.telreren.core.model.gateway_management.HpPlatformType
import de.telreren.hpfoundation.modules.network.ResponseStatusV4

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface NewsApi {
    /**
     * Brand "x" and language "de" request /news-x/de/news.json.
     */
    @GET("/news-{brand}/{language}/news.json")
    fun getFeed(@Path("brand") brand: String, @Path("language") language: String): Single<NewsResponse>

    data class NewsResponse(
        @JsonProperty("feeds") val newsFeeds: List<NewsFeedResponse>,
        val status: ResponseStatusV4
    )

    /**
     * The JsonProperty names map the JSON keys guid, maxversion, minversion, allhp and
     * sw_platform. Only platforms is declared nullable.
     */
    data class NewsFeedResponse(
        @JsonProperty("guid") val id: String,
        val date: String,
        val title: String,
        val category: String,
        val summary: String,
        val url: String,
        @JsonProperty("maxversion") val maxVersion: String,
        @JsonProperty("minversion") val minVersion: String,
        @JsonProperty("allhp") val allHp: Int,
        @JsonProperty("sw_platform") val platforms: List<HpPlatformType>?
    ) {
        // isRead defaults to null, while appLanguage has none, so a call that omits isRead must
        // pass appLanguage by name.
        fun toNewsFeed(isRead: Boolean? = null, appLanguage: AppLanguage) = NewsFeed(
            id,
            date,
            title,
            category,
            summary,
            url,
            maxVersion,
            minVersion,
            allHp,
            isRead,
            platforms,
            appLanguage
        )
    }
}
