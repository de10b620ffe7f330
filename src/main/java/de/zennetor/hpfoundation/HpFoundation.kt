/*
 * Declares the app's shared services as read-only properties of one interface, ranging from JSON
 * mapping, HTTP and Firebase reporting to repositories, accounts, authentication, polling and the
 * local database. Code that needs a service reads it from an HpFoundation instance, such as the
 * one HpFoundationBuilder.build returns. The interface fixes only which services exist and their
 * types. How each one is created, and whether instances are shared between reads, is left to the
 * implementing class.
 */
package de.zennetor.hpfoundation

import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.zennetor.hpfoundation.common.PicassoWrapper
import de.zennetor.hpfoundation.common.Version
import de.zennetor.hpfoundation.modules.appreview.AppReviewDialogPreferences
import de.zennetor.hpfoundation.modules.devices.RefreshRepository
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationProvider
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManager
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.zennetor.hpfoundation.modules.network.dns.HomePilotDnsRepository
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.news.NewsRepository
import de.zennetor.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.zennetor.hpfoundation.modules.persistence.AppDataRepository
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import de.zennetor.hpfoundation.modules.poll.PollManager
import de.zennetor.hpfoundation.modules.push.RdmFirebaseMessageRepository
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountManager
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepository
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import okhttp3.OkHttpClient

/**
 * Every member is a val, so a caller can read a service but cannot replace it. An implementation
 * may still back a property with a getter that yields a new value on each read.
 */
interface HpFoundation {
    /**
     * Provides the application version
     */
    val appVersion: Version

    /**
     * Jackson ObjectMapper that converts between JSON and objects, exposed for shared use.
     */
    val mapper: ObjectMapper
    /**
     * OkHttp client for HTTP calls. OkHttp clients hold connection and thread pools, so sharing
     * one instance avoids creating these pools per caller.
     */
    val okHttpClient: OkHttpClient
    /**
     * Firebase Crashlytics handle for reporting crashes and non-fatal errors.
     */
    val firebaseCrashlytics: FirebaseCrashlytics
    /**
     * Firebase Analytics handle for logging usage events.
     */
    val firebaseAnalytics: FirebaseAnalytics
    val picassoWrapper: PicassoWrapper
    val userDataRepository: UserDataRepository
    val appDataRepository: AppDataRepository
    val onboardingDataHelper: OnboardingDataHelper
    val appReviewDialogPreferences: AppReviewDialogPreferences
    val feedbackBroadcaster: FeedbackBroadcaster
    val hpDiscoveryRepository: HpDiscoveryRepository
    /**
     * Android SharedPreferences, a key-value store persisted in app-private storage.
     */
    val sharedPreferences: SharedPreferences

    val apiGenerator: ApiGenerator
    val homePilotDnsRepository: HomePilotDnsRepository
    val accountRepository: AccountRepository
    val accountManager: AccountManager

    val authStateMachine: AuthStateMachine

    val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider

    val networkConnectivityMonitor: NetworkConnectivityMonitor

    val repositoriesFactory: SetupAwareRepositoriesFactory

    val currentSetupRepository: CurrentSetupRepository

    val refreshRepository: RefreshRepository

    val homePilotManager: HomePilotManager

    val newsRepository: NewsRepository
    val pollManager: PollManager

    val homePilotRepository: HomePilotRepository

    val deviceConfigurationProvider: DeviceConfigurationProvider

    val dashboardRepository: DashboardRepository

    val deviceSettingsRepository: DeviceSettingsRepository

    val featureCompatibilityInfoProvider: FeatureCompatibilityInfoProvider

    val shouldShowAppIncompatibleDialogUseCase: ShouldShowAppIncompatibleDialogUseCase

    val rdmFirebaseMessageRepository: RdmFirebaseMessageRepository

    val homePilotDatabase: HomePilotDatabase
}
