/*
 * Serves gateway API version 5.6 and later. It holds its own 5.6 automation proxy and passes every
 * other interface request to a wrapped V5 wrapper. Invalidation refreshes both, so the two stay in
 * step.
 */
package de.telreren.hpfoundation.modules.network.generators

import de.telreren.core.model.gateway_management.GatewayApi
import de.telreren.hpfoundation.modules.automations.data.api.AutomationV5_6Api

import javax.inject.Provider

import okhttp3.OkHttpClient

import retrofit2.Retrofit

class RetrofitApiV5_6Wrapper constructor(
    baseUrl: String,
    okHttpClient: OkHttpClient,
    retrofitBuilderProvider: Provider<Retrofit.Builder>,
   private val v5WrapperDelegate: RetrofitApiV5Wrapper,
) : RetrofitApiWrapper(baseUrl = baseUrl, okHttpClient = okHttpClient, retrofitBuilderProvider = retrofitBuilderProvider) {

    override val apiVersion get() = GatewayApi.AT_LEAST_V5_6

    private lateinit var automationApi: AutomationV5_6Api

    init {
        invalidateApis()
    }

    // Every API other than the 5.6 automations is served by the V5 wrapper.
    override fun <T : Any> get(service: Class<T>): T {
        return (if (service == AutomationV5_6Api::class.java) {
            automationApi
        } else
            v5WrapperDelegate.get(service)) as T
    }

    override fun invalidateApis() {
        automationApi = retrofit.create(AutomationV5_6Api::class.java)
        v5WrapperDelegate.invalidateApis()
    }
}
