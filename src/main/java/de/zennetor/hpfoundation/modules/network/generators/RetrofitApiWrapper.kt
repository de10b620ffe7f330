/*
 * Base for wrappers that build one Retrofit instance from a base URL, an OkHttp client and a
 * Jackson mapper, and hand out service implementations through get. Jackson converts bodies and
 * RxJava2 types are allowed as call results. Subclasses decide the api version and how previously
 * created services are dropped.
 */
package de.zennetor.hpfoundation.modules.network.generators

import com.fasterxml.jackson.databind.ObjectMapper

import de.zennetor.hpfoundation.modules.persistence.homepilot.HomePilotDao

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

abstract class RetrofitApiWrapper(
    val baseUrl: String,
    okHttpClient: OkHttpClient,
    jackson: ObjectMapper
) {
    /**
     * Retrofit builds this once, during construction. Because it is a protected var, subclasses
     * may replace it. Retrofit's baseUrl throws IllegalArgumentException for a URL that does not
     * end in a slash.
     */
    protected var retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(JacksonConverterFactory.create(jackson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Service api#Version.
     */
    abstract val apiVersion: HomePilotDao.Api

    /**
     * Invalidates the previously created apis.
     */
    abstract fun invalidateApis()

    /**
     * Provides a [T] service.
     */
    abstract operator fun <T> get(service: Class<T>): T
}

/**
 * Provides a [T] service, named by its type argument.
 */
inline fun <reified T> RetrofitApiWrapper.get(): T = get(T::class.java)
