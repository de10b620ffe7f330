/*
 * Builds the app's networking graph for Dagger: one Jackson mapper with custom deserializers,
 * OkHttp clients, Retrofit, Android system services and the Retrofit service interfaces. The
 * mapper is used twice, by the sensor-response interceptor inside every OkHttp client built
 * through getOkHttpBuilder and by the Jackson converter on each Retrofit builder. Those clients
 * share one interceptor chain, authenticator and DNS and differ only in their timeouts. The
 * unnamed 30 s client and the WRC base URL form the "wrcRetrofit" instance, which creates the
 * auth, WRC and push APIs. The news API gets a plain client of its own.
 */
package de.telreren.hpfoundation.core.dagger.module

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

import de.telreren.core.common.dagger.qualifier.ApplicationName
import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.dagger.qualifier.DeviceName
import de.telreren.core.common.dagger.qualifier.NewsBaseUrl
import de.telreren.core.common.dagger.qualifier.WrcBaseUrl
import de.telreren.core.common.dagger.qualifier.WrcUrl
import de.telreren.core.common.typeadapters.jackson.ThreeTenAbpModule
import de.telreren.core.model.deviceconfig.Domain
import de.telreren.core.model.deviceconfig.ValueDescription
import de.telreren.core.model.devices.domain.Device
import de.telreren.core.model.sensors.SensorReading
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.core.typeadapters.jackson.custom.DeviceDeserializer
import de.telreren.hpfoundation.core.typeadapters.jackson.custom.DomainRawDeserializer
import de.telreren.hpfoundation.core.typeadapters.jackson.custom.NotificationDeserializer
import de.telreren.hpfoundation.core.typeadapters.jackson.custom.SensorReadingDeserializer
import de.telreren.hpfoundation.core.typeadapters.jackson.custom.ValueDescriptionRawDeserializer
import de.telreren.hpfoundation.modules.network.dns.HomePilotDiscoveryDns
import de.telreren.hpfoundation.modules.network.interceptors.UserAgentInterceptor
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.HttpSensorResponseInterceptor
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorParserHelperFactory
import de.telreren.hpfoundation.modules.network.interceptors.sensor_reading.SensorRawReadingParser
import de.telreren.hpfoundation.modules.news.NewsApi
import de.telreren.hpfoundation.modules.notifications.Notification
import de.telreren.hpfoundation.modules.push.RdmFirebasePushMessageApi
import de.telreren.hpfoundation.modules.wrc.WrcApi
import de.telreren.hpfoundation.modules.wrc.auth.AuthApi
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ApplyAuthTokenInterceptor
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.RefreshAuthTokenAuthenticator
import de.telreren.hpfoundation.modules.wrc.auth.interceptors.ResponseCodeInterceptor

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import kotlin.jvm.JvmStatic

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
         * Used for both the connect and the read timeout of the news client.
         */
        private const val NEWS_READ_TIMEOUT_SEC = 3L

        /**
         * Applied to connect, read and write on the unnamed default client.
         */
        private const val API_CONNECTION_TIMEOUT_SEC = 30L

        /**
         * Applied to connect, read and write on the "WrcProbeOkHttpClient" client.
         */
        private const val PROBE_WRC_CONNECTION_TIMEOUT_SEC = 10L

        /**
         * Applied to connect, read and write on the "LocalProbeTimeoutClient" client.
         */
        const val PROBE_LOCAL_CONNECTION_TIMEOUT_SEC = 2L

        /**
         * The unit here is seconds, while the next two constants are in milliseconds.
         */
        const val AUTO_DISCOVER_HP_TIMEOUT_SEC = 10L

        /**
         * 6000 ms is 6 s.
         */
        const val RESTORE_HP_TIMEOUT_MS = 6000L

        /**
         * 10000 ms is 10 s.
         */
        const val REGISTER_UNREGISTER_HP_TIMEOUT_MS = 10000L

        /**
         * Appends the proxy path with no separator, so a base of X yields "X/app-v2-proxy/".
         */
        @Provides
        @JvmStatic
        @WrcUrl
        fun provideWrcUrl(@WrcBaseUrl wrcBaseUrl: String) = wrcBaseUrl + WRC_HOME_PILOT_ACCESS_PROXY_PATH

        /**
         * The singleton mapper used for every Retrofit response and for sensor parsing in the
         * interceptor. The Application is passed to the two raw deserializers that take a context.
         */
        @Provides
        @JvmStatic
        @Singleton
        fun provideJackson(context: Application): ObjectMapper = ObjectMapper().apply {
            registerKotlinModule()
            registerModule(ThreeTenAbpModule())

            // A single SimpleModule maps each of the five model types to its custom deserializer.
            // Registering it adds those mappings to the mapper.
            val module = SimpleModule()

            module.addDeserializer(ValueDescription::class.java, ValueDescriptionRawDeserializer(context))
            module.addDeserializer(SensorReading::class.java, SensorReadingDeserializer())
            module.addDeserializer(Device::class.java, DeviceDeserializer())
            module.addDeserializer(Notification::class.java, NotificationDeserializer())
            module.addDeserializer(Domain::class.java, DomainRawDeserializer(context))
            registerModule(module)

            // Fields of any visibility are auto-detected, so private fields are bound even when
            // they have no getters.
            setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            // JSON properties with no matching field are skipped instead of raising an exception.
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            // An enum string that matches no constant maps to the constant marked
            // @JsonEnumDefaultValue.
            enable(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE)
        }

        fun provideSimpleJackson(): ObjectMapper = ObjectMapper().apply {
            registerKotlinModule()
            registerModule(ThreeTenAbpModule())
            setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
            configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        }

        /**
         * Same chain as the other clients, but with 2 s for connect, read and write. Each client
         * starts from a fresh OkHttpClient.Builder, so it gets its own connection pool and
         * dispatcher.
         */
        @Singleton
        @JvmStatic
        @Provides
        @Named("LocalProbeTimeoutClient")
        fun provideLocalProbeOkHttpClient(
            mapper: ObjectMapper,
            responseCodeInterceptor: ResponseCodeInterceptor,
            applyAuthTokenInterceptor: ApplyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator: RefreshAuthTokenAuthenticator,
            @DeviceName deviceName: String,
            @ApplicationName applicationName: String,
            @ApplicationVersion appVersion: Version,
            homePilotDns: HomePilotDiscoveryDns
        ): OkHttpClient = getOkHttpBuilder(
            mapper = mapper,
            responseCodeInterceptor = responseCodeInterceptor,
            applyAuthTokenInterceptor = applyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator = refreshAuthTokenAuthenticator,
            deviceName = deviceName,
            applicationName = applicationName,
            appVersion = appVersion,
            homePilotDns = homePilotDns
        ).let { builder ->
            builder
                .readTimeout(PROBE_LOCAL_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(PROBE_LOCAL_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(PROBE_LOCAL_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .build()
        }

        /**
         * Same chain, with 10 s for connect, read and write.
         */
        @Singleton
        @JvmStatic
        @Provides
        @Named("WrcProbeOkHttpClient")
        fun provideWrcProbeOkHttpClient(
            mapper: ObjectMapper,
            responseCodeInterceptor: ResponseCodeInterceptor,
            applyAuthTokenInterceptor: ApplyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator: RefreshAuthTokenAuthenticator,
            @DeviceName deviceName: String,
            @ApplicationName applicationName: String,
            @ApplicationVersion appVersion: Version,
            homePilotDns: HomePilotDiscoveryDns
        ): OkHttpClient = getOkHttpBuilder(
            mapper = mapper,
            responseCodeInterceptor = responseCodeInterceptor,
            applyAuthTokenInterceptor = applyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator = refreshAuthTokenAuthenticator,
            deviceName = deviceName,
            applicationName = applicationName,
            appVersion = appVersion,
            homePilotDns = homePilotDns
        ).let { builder ->
            builder
                .readTimeout(PROBE_WRC_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(PROBE_WRC_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(PROBE_WRC_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .build()
        }

        /**
         * Has no qualifier, so this 30 s client is the one injected wherever a plain OkHttpClient
         * is requested, including the "wrcRetrofit" instance.
         */
        @Singleton
        @JvmStatic
        @Provides
        fun provideOkHttpClient(
            mapper: ObjectMapper,
            responseCodeInterceptor: ResponseCodeInterceptor,
            applyAuthTokenInterceptor: ApplyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator: RefreshAuthTokenAuthenticator,
            @DeviceName deviceName: String,
            @ApplicationName applicationName: String,
            @ApplicationVersion appVersion: Version,
            homePilotDns: HomePilotDiscoveryDns
        ): OkHttpClient = getOkHttpBuilder(
            mapper = mapper,
            responseCodeInterceptor = responseCodeInterceptor,
            applyAuthTokenInterceptor = applyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator = refreshAuthTokenAuthenticator,
            deviceName = deviceName,
            applicationName = applicationName,
            appVersion = appVersion,
            homePilotDns = homePilotDns
        ).let { builder ->
            builder
                .readTimeout(API_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .writeTimeout(API_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .connectTimeout(API_CONNECTION_TIMEOUT_SEC, TimeUnit.SECONDS)
                .build()
        }

        /**
         * Unscoped, so each injection gets a new builder that already has the interceptors,
         * authenticator and DNS. Its timeouts stay at OkHttp's 10 s defaults unless the caller
         * sets them.
         */
        @JvmStatic
        @Provides
        fun provideOkHttpClientBuilder(
            mapper: ObjectMapper,
            responseCodeInterceptor: ResponseCodeInterceptor,
            applyAuthTokenInterceptor: ApplyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator: RefreshAuthTokenAuthenticator,
            @DeviceName deviceName: String,
            @ApplicationName applicationName: String,
            @ApplicationVersion appVersion: Version,
            homePilotDns: HomePilotDiscoveryDns
        ): OkHttpClient.Builder =
            getOkHttpBuilder(
                mapper = mapper,
                responseCodeInterceptor = responseCodeInterceptor,
                applyAuthTokenInterceptor = applyAuthTokenInterceptor,
                refreshAuthTokenAuthenticator = refreshAuthTokenAuthenticator,
                deviceName = deviceName,
                applicationName = applicationName,
                appVersion = appVersion,
                homePilotDns = homePilotDns
            )

        /**
         * OkHttp runs application interceptors in the order they are added. Requests pass through
         * user agent, sensor, response code and then auth token; responses pass back through them
         * in reverse.
         */
        private fun getOkHttpBuilder(
            mapper: ObjectMapper,
            responseCodeInterceptor: ResponseCodeInterceptor,
            applyAuthTokenInterceptor: ApplyAuthTokenInterceptor,
            refreshAuthTokenAuthenticator: RefreshAuthTokenAuthenticator,
            @DeviceName deviceName: String,
            @ApplicationName applicationName: String,
            @ApplicationVersion appVersion: Version,
            homePilotDns: HomePilotDiscoveryDns
        ): OkHttpClient.Builder = OkHttpClient.Builder().apply {
            // Added first, so the user-agent value built from device name, app name and version is
            // on the request before every later interceptor sees it.
            addInterceptor(UserAgentInterceptor(deviceName, applicationName, appVersion))
            // Gets the shared mapper for parsing sensor responses. The parser reads the year
            // through the lambda on each call, so it always gets the current year as a Long.
            addInterceptor(
                HttpSensorResponseInterceptor(
                    mapper = mapper,
                    sensorRawReadingParser = SensorRawReadingParser(
                        SensorParserHelperFactory(
                            yearProvider = {
                                Year.now()
                                    .getValue()
                                    .toLong()
                            }
                        )
                    )
                )
            )
            // Sits between the sensor interceptor and the auth-token interceptor, so it sees
            // responses after the token interceptor and before the sensor interceptor.
            addInterceptor(responseCodeInterceptor)
            // Added last, so the token is applied to the request just before it goes out and after
            // every earlier interceptor has run.
            addInterceptor(applyAuthTokenInterceptor)
            // OkHttp calls the authenticator when a response comes back 401. It can return a new
            // request to retry, or null to give up.
            authenticator(refreshAuthTokenAuthenticator)
            // Every hostname lookup made by these clients goes through HomePilotDiscoveryDns
            // instead of the system resolver.
            dns(homePilotDns)
        }

        /**
         * Uses the bare WRC base URL, not the proxy URL from provideWrcUrl. Retrofit rejects a
         * base URL whose path does not end in '/'.
         */
        @Singleton
        @Provides
        @JvmStatic
        @Named("wrcRetrofit")
        fun provideWrcRetrofitAdapter(
            okHttpClient: OkHttpClient,
            retrofitBuilder: Retrofit.Builder,
            @WrcBaseUrl wrcBaseUrl: String
        ): Retrofit = retrofitBuilder
            .baseUrl(wrcBaseUrl)
            .client(okHttpClient)
            .build()

        /**
         * Unscoped, so each injection gets a separate builder, and setting a base URL or client on
         * one does not affect another. The Rx adapter lets API methods return RxJava 2 types.
         */
        @JvmStatic
        @Provides
        fun provideRetrofitAdapterBuilder(jackson: ObjectMapper): Retrofit.Builder =
            Retrofit.Builder().apply {
                addConverterFactory(JacksonConverterFactory.create(jackson))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }

        /**
         * Each of these casts the system service looked up from the Application context to its
         * manager type and keeps it as a singleton.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideConnectivityManager(context: Application) =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        @JvmStatic
        @Singleton
        @Provides
        fun providePowerManager(context: Application) =
            context.getSystemService(Context.POWER_SERVICE) as PowerManager

        @JvmStatic
        @Singleton
        @Provides
        fun provideNsdManager(context: Application) =
            context.getSystemService(Context.NSD_SERVICE) as NsdManager

        /**
         * The auth, WRC and push APIs are all created from the same "wrcRetrofit" instance, so
         * they share its 30 s client, interceptors and converter.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideAuthApi(
            @Named("wrcRetrofit")
            wrcRetrofitAdapter: Retrofit
        ): AuthApi =
            wrcRetrofitAdapter.create(AuthApi::class.java)

        /**
         * Same Retrofit instance as the auth API above.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideWrcApi(
            @Named("wrcRetrofit")
            wrcRetrofitAdapter: Retrofit
        ): WrcApi =
            wrcRetrofitAdapter.create(WrcApi::class.java)

        /**
         * Same Retrofit instance as the auth and WRC APIs.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideRdmFirebasePushApi(
            @Named("wrcRetrofit")
            wrcRetrofitAdapter: Retrofit
        ): RdmFirebasePushMessageApi =
            wrcRetrofitAdapter.create(RdmFirebasePushMessageApi::class.java)

        /**
         * This client is built alone, not through getOkHttpBuilder, so news calls carry no user
         * agent, auth token, authenticator or custom DNS. Connect and read timeouts are 3 s;
         * write keeps OkHttp's 10 s default.
         */
        @JvmStatic
        @Singleton
        @Provides
        fun provideNewsApi(
            retrofitBuilder: Retrofit.Builder,
            @NewsBaseUrl
            newsBaseUrl: String
        ): NewsApi =
            OkHttpClient.Builder()
                .connectTimeout(NEWS_READ_TIMEOUT_SEC, TimeUnit.SECONDS)
                .readTimeout(NEWS_READ_TIMEOUT_SEC, TimeUnit.SECONDS)
                .build()
                .let {
                    // The injected builder is a fresh unscoped instance, so setting the news base
                    // URL here leaves "wrcRetrofit" unchanged. It still carries the Jackson
                    // converter and Rx adapter.
                    retrofitBuilder
                        .baseUrl(newsBaseUrl)
                        .client(it)
                        .build()
                }
                .create(NewsApi::class.java)

        /**
         * Has both a leading and a trailing slash, so provideWrcUrl ends in '/'.
         */
        const val WRC_HOME_PILOT_ACCESS_PROXY_PATH = "/app-v2-proxy/"
    }
}
