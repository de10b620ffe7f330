/*
 * Retrofit interface that fetches the news feed JSON for one language as an RxJava Single, which
 * Jackson maps into NewsResponse. Each NewsFeedResponse entry can then become the app's NewsFeed
 * through toNewsFeed, which adds the read state and language.
 */
package de.zennetor.hpfoundation.modules.news

import com.fasterxml.jackson.annotation.JsonProperty
import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi
import de.zennetor.hpfoundation.modules.network.ResponseStatusV4
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface NewsApi {
    companion object {
        const val GET_NEWS_FEED = ""
    }

    /**
     * The language argument fills the {language} segment, so passing "de" requests
     * /transfer/hpnews/de/news.json.
     */
    @GET("/transfer/hpnews/{language}/news.json")
    fun getFeed(
        @Path("language") language: String,
    ): Single<NewsResponse>

    data class NewsResponse(
        @JsonProperty("feeds") val newsFeeds: List<NewsFeedResponse>,
        val status: ResponseStatusV4,
    )

    /**
     * JsonProperty maps JSON keys such as guid, maxversion and sw_platform onto these names;
     * platforms is the only nullable field.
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
        @JsonProperty("sw_platform") val platforms: List<HomePilotApi.HpPlatformType>?,
    ) {
        // isRead defaults to null for callers that don't know the read state; every response field
        // is passed through unchanged.
        fun toNewsFeed(isRead: Boolean? = null, appLanguage: AppLanguage) = NewsFeed(
            id = id,
            date = date,
            title = title,
            category = category,
            summary = summary,
            url = url,
            maxVersion = maxVersion,
            minVersion = minVersion,
            allHp = allHp,
            isRead = isRead,
            platforms = platforms,
            appLanguage = appLanguage
        )
    }
}
