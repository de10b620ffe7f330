/*
 * Base for the versioned gateway API wrappers. The constructor builds one Retrofit from the
 * supplied builder, base URL and client, and subclasses turn it into cached service proxies
 * through get and invalidateApis.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.model.gateway_management.GatewayApi

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

abstract class RetrofitApiWrapper constructor(
    val baseUrl: String,
    okHttpClient: OkHttpClient,
    retrofitBuilderProvider: Provider<Retrofit.Builder>,
 ) {

    abstract val apiVersion: GatewayApi

    protected var retrofit: Retrofit

    init {
        val builder = retrofitBuilderProvider.get()
        builder.baseUrl(baseUrl)
        builder.client(okHttpClient)

        retrofit = builder.build()
    }

    /**
     * Declared as an operator, so wrapper[SomeApi::class.java] calls it.
     */
    abstract operator fun <T : Any> get(service: Class<T>): T

    abstract fun invalidateApis()
}
