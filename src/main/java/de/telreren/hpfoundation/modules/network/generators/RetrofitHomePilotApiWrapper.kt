/*
 * Builds a Retrofit for the HomePilot interface and keeps a single proxy, created during
 * construction and exposed read-only through api.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.hpfoundation.modules.homepilot.data.HomePilotApi

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class RetrofitHomePilotApiWrapper constructor(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    retrofitBuilderProvider: Provider<Retrofit.Builder>,
) {
    private val retrofit:Retrofit
    private lateinit var homePilotApi: HomePilotApi

    init {
        val builder = retrofitBuilderProvider.get()
        builder.baseUrl(baseUrl)
        builder.client(okHttpClient)
        retrofit = builder.build()
        invalidateApi()
    }

    /**
     * Returns the stored proxy rather than creating one. invalidateApi is private and only called
     * from init, so each read gives the same object.
     */
    val api get() = homePilotApi

    private fun invalidateApi() {
        homePilotApi = retrofit.create(HomePilotApi::class.java)
    }
}
