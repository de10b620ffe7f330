/*
 * Builds its own Retrofit instance, with Jackson conversion and RxJava2 call adapters, and creates
 * one HomePilotApi implementation from it, which getApi returns. It copies the abstract wrapper's
 * setup but does not extend that class.
 */
package de.zennetor.hpfoundation.modules.network.generators

import com.fasterxml.jackson.databind.ObjectMapper

import de.zennetor.hpfoundation.modules.homepilot.HomePilotApi

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class RetrofitHomePilotApiWrapper(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    jackson: ObjectMapper
) {
    private var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(JacksonConverterFactory.create(jackson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * The init block below assigns this before any caller can reach getApi.
     */
    private lateinit var homePilotApi: HomePilotApi

    init {
        invalidateApi()
    }

    /**
     * Gets api.
     */
    fun getApi() = homePilotApi

    /**
     * Invalidates an older [homePilotApi].
     */
    private fun invalidateApi() {
        // Each call replaces the held proxy with a new one from the same Retrofit instance.
        homePilotApi = retrofit.create(HomePilotApi::class.java)
    }
}
