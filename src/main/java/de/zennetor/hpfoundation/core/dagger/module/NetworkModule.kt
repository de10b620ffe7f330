/*
 * Builds the app's HTTP stack for Dagger: one shared Jackson mapper, two OkHttp clients and two
 * Retrofit instances on top of them, plus a few Android system services. The full client adds a
 * user agent, sensor-response handling, response-code handling, token injection, token refresh on
 * 401 and custom DNS, while the bare client sets only a connect timeout. The "wrcRetrofit"
 * instance uses the full client and backs AuthApi, WrcApi and RdmFirebasePushMessageApi, and
 * "newsRetrofit" uses the bare client for NewsApi. Both Retrofit converters share the same mapper,
 * so a change to its deserializers or features affects every API.
 */
package de.zennetor.hpfoundation.core.dagger.module

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.nsd.NsdManager
import android.os.PowerManager

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.module.SimpleModule
import com.fasterxml.jackson.module.kotlin.registerKotlinModule

import dagger.Module
import dagger.Provides

import de.zennetor.hpfoundation.core.dagger.qualifier.DeviceName
import de.zennetor.hpfoundation.core.typeadapters.jackson.ThreeTenAbpModule
import de.zennetor.hpfoundation.core.typeadapters.jackson.custom.DeviceDeserializer
import de.zennetor.hpfoundation.core.typeadapters.jackson.custom.DomainRawDeserializer
import de.zennetor.hpfoundation.core.typeadapters.jackson.custom.NotificationDeserializer
import de.zennetor.hpfoundation.core.typeadapters.jackson.custom.SensorReadingDeserializer
import de.zennetor.hpfoundation.core.typeadapters.jackson.custom.ValueDescriptionRawDeserializer
import de.zennetor.hpfoundation.modules.devices.Device
import de.zennetor.hpfoundation.modules.devices.configuration.Domain
import de.zennetor.hpfoundation.modules.devices.configuration.ValueDescription
import de.zennetor.hpfoundation.modules.devices.sensors.SensorReading
import de.zennetor.hpfoundation.modules.network.dns.HomePilotDiscoveryDns
import de.zennetor.hpfoundation.modules.network.interceptors.UserAgentInterceptor
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.HttpSensorResponseInterceptor
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelperFactory
import de.zennetor.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReadingParser
import de.zennetor.hpfoundation.modules.news.NewsApi
import de.zennetor.hpfoundation.modules.notifications.Notification
import de.zennetor.hpfoundation.modules.push.RdmFirebasePushMessageApi
import de.zennetor.hpfoundation.modules.wrc.WrcApi
import de.zennetor.hpfoundation.modules.wrc.auth.AuthApi
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator
import de.zennetor.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient

import org.threeten.bp.Year

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

@Module
abstract class NetworkModule {

    @Module
    companion object {

        /**
         * Only the connect timeout is set, so read and write timeouts keep OkHttp's defaults on
         * both clients.
         */
        const val DEFAULT_CONNECTION_TIMEOUT_SEC = 3L

        const val WRC_HOME_PILOT_ACCESS_URL = "https://portal.hub.example/app-v2-proxy/"
        /**
         * Path part of WRC_HOME_PILOT_ACCESS_URL; keep the two in step if the proxy path changes.
         */
        const val WRC_HOME_PILOT_ACCESS_PROXY_PATH = "/app-v2-proxy/"
        /**
         * Units differ by suffix: the _MS values are milliseconds and DISCOVER_HP_TIMEOUT_SEC is
         * seconds, so pass the matching TimeUnit wherever they are used.
         */
        const val PROBE_CONNECTION_TIMEOUT_MS = 500L
        const val LOCAL_CONNECTION_TIMEOUT_MS = 1000L
        const val REGISTER_UNREGISTER_HP_TIMEOUT_MS = 10000L
        const val RESTORE_HP_TIMEOUT_MS = 6000L
        const val DISCOVER_HP_TIMEOUT_SEC = 5L

        @JvmStatic
        @Singleton
        @Provides
        fun provideJackson(context: Application): ObjectMapper {
            // The Kotlin module lets Jackson build Kotlin classes through their constructors, and
            // ThreeTenAbpModule adds handling for the threeten types.
            val mapper = ObjectMapper().registerKotlinModule().registerModule(ThreeTenAbpModule())
            // These deserializers replace Jackson's default bean mapping for the five types; only
            // the ValueDescription and Domain deserializers receive the Application.
            mapper.registerModule(
                SimpleModule().apply {
                    addDeserializer(ValueDescription::class.java, ValueDescriptionRawDeserializer(context))
                    addDeserializer(SensorReading::class.java, SensorReadingDeserializer())
                    addDeserializer(Device::class.java, DeviceDeserializer())
                    addDeserializer(Notification::class.java, NotificationDeserializer())
                    addDeserializer(Domain::class.java, DomainRawDeserializer(context))
                }
            )
            with(mapper) {
                // Fields are detected whatever their visibility, so private fields are read and
                // written without getters or setters.
                setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                // Extra JSON keys are ignored instead of throwing, so new server fields do not
                // break parsing.
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                // An unknown enum string maps to the enum's @JsonEnumDefaultValue constant where
                // one is declared.
                enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
            }

            return mapper
        }

        /**
         * No interceptors, authenticator or custom DNS, so requests through this client carry no
         * auth token and resolve hosts with the system resolver.
         */
        @Named("BareOkHttpClient")
        @JvmStatic
        @Singleton
        @Provides
        fun provideBareOkHttpClient(): OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
            .build()

        /**
         * Singleton client built from the same builder as provideOkHttpClientBuilder, so both
         * share one configuration.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideOkHttpClient(
            mapper: ObjectMapper,
            responseCodeInterceptor: ResponseCodeInterceptor,
            applyAuthTokenInterceptor: ApplyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator: RefreshAuthTokenAuthenticator,
            @DeviceName deviceName: String,
            homePilotDns: HomePilotDiscoveryDns
        ): OkHttpClient = getOkHttpBuilder(
            mapper,
            responseCodeInterceptor,
            applyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator,
            deviceName,
            homePilotDns
        ).build()

        /**
         * Not scoped, so each injection gets a fresh builder that a caller can change without
         * affecting the singleton client.
         */
        @JvmStatic
        @Provides
        fun provideOkHttpClientBuilder(
            mapper: ObjectMapper,
            responseCodeInterceptor: ResponseCodeInterceptor,
            applyAuthTokenInterceptor: ApplyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator: RefreshAuthTokenAuthenticator,
            @DeviceName deviceName: String,
            homePilotDns: HomePilotDiscoveryDns
        ): OkHttpClient.Builder = getOkHttpBuilder(
            mapper,
            responseCodeInterceptor,
            applyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator,
            deviceName,
            homePilotDns
        )

        /**
         * Application interceptors run in the order added on the way out and in reverse on the way
         * back, so ApplyAuthTokenInterceptor is closest to the network and UserAgentInterceptor
         * sees the final response. The authenticator runs inside OkHttp's retry step, so a 401 is
         * retried with refreshed credentials before any of these interceptors sees the response.
         */
        private fun getOkHttpBuilder(
            mapper: ObjectMapper,
            responseCodeInterceptor: ResponseCodeInterceptor,
            applyAuthTokenInterceptor: ApplyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator: RefreshAuthTokenAuthenticator,
            @DeviceName deviceName: String,
            homePilotDns: HomePilotDiscoveryDns
        ): OkHttpClient.Builder {
            // yearProvider is a lambda, so the year is read each time the parser calls it, not
            // once when the client is built.
            return OkHttpClient.Builder()
                .addInterceptor(UserAgentInterceptor(deviceName))
                .addInterceptor(
                    HttpSensorResponseInterceptor(
                        mapper,
                        SensorRawReadingParser(SensorParserHelperFactory(yearProvider = { Year.now().value.toLong() }))
                    )
                )
                .addInterceptor(responseCodeInterceptor)
                .addInterceptor(applyAuthTokenInterceptor)
                .authenticator(refreshAuthTokenAuthenticator)
                .dns(homePilotDns)
                .connectTimeout(DEFAULT_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
        }

        /**
         * Uses the full client, so every WRC call goes through the auth token, response-code
         * handling and the custom DNS. The RxJava2 adapter lets API methods return Rx types such
         * as Single or Observable.
         */
        @Named("wrcRetrofit")
        @JvmStatic
        @Singleton
        @Provides
        fun provideWrcRetrofitAdapter(okHttpClient: OkHttpClient, jackson: ObjectMapper): Retrofit {
            return Retrofit.Builder()
                .baseUrl("https://portal.hub.example")
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create(jackson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @Named("newsRetrofit")
        @JvmStatic
        @Singleton
        @Provides
        fun provideNewsRetrofitAdapter(@Named("BareOkHttpClient") okHttpClient: OkHttpClient, jackson: ObjectMapper): Retrofit {
            // The news host goes through the bare client, so WRC tokens are never sent to it.
            return Retrofit.Builder()
                .baseUrl("https://www.news.example")
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create(jackson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
        }

        @JvmStatic
        @Singleton
        @Provides
        fun provideConnectivityManager(context: Application): ConnectivityManager {
            // The cast throws if getSystemService returns null; the same holds for the
            // PowerManager and NsdManager providers below.
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

        @JvmStatic
        @Singleton
        @Provides
        fun providePowerManager(context: Application): PowerManager {
            return context.getSystemService(Context.POWER_SERVICE) as PowerManager
        }

        @JvmStatic
        @Singleton
        @Provides
        fun provideNsdManager(context: Application): NsdManager {
            return context.getSystemService(Context.NSD_SERVICE) as NsdManager
        }

        /**
         * AuthApi, WrcApi and RdmFirebasePushMessageApi are all created from the one wrcRetrofit
         * instance and so share its client and mapper.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideAuthApi(@Named("wrcRetrofit") wrcRetrofitAdapter: Retrofit): AuthApi = wrcRetrofitAdapter.create(AuthApi::class.java)

        @JvmStatic
        @Singleton
        @Provides
        fun provideWrcApi(@Named("wrcRetrofit") wrcRetrofitAdapter: Retrofit): WrcApi = wrcRetrofitAdapter.create(WrcApi::class.java)

        @JvmStatic
        @Singleton
        @Provides
        fun provideNewsApi(@Named("newsRetrofit") newsRetrofitAdapter: Retrofit): NewsApi = newsRetrofitAdapter.create(NewsApi::class.java)

        @JvmStatic
        @Singleton
        @Provides
        fun provideRdmFirebasePushApi(@Named("wrcRetrofit") wrcRetrofitAdapter: Retrofit): RdmFirebasePushMessageApi {
            return wrcRetrofitAdapter.create(RdmFirebasePushMessageApi::class.java)
        }

        fun provideSimpleJackson(): ObjectMapper = ObjectMapper()
            .registerKotlinModule()
            .registerModule(ThreeTenAbpModule())
            .let {
                // setVisibility changes the mapper in place; the value of the let block is what
                // configure returns, which is the same mapper.
                it.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
                it.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            }
    }
}
