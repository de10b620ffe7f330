/*
 * Builds one dependency graph from the Application and exposes its shared services, repositories,
 * network clients and Firebase handles through the HpFoundation contract. Construction creates the
 * component, injects the Application, then fills every @Inject property of this instance. Callers
 * may read the properties only after the constructor returns, since each one is set by injection
 * rather than by an initializer.
 */
package de.zennetor.hpfoundation

import android.app.Application
import android.content.SharedPreferences

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.zennetor.hpfoundation.common.PicassoWrapper
import de.zennetor.hpfoundation.common.Version
import de.zennetor.hpfoundation.core.dagger.component.HpFoundationComponent
import de.zennetor.hpfoundation.core.dagger.qualifier.ApplicationVersion
import de.zennetor.hpfoundation.modules.appreview.AppReviewDialogPreferences
import de.zennetor.hpfoundation.modules.devices.RefreshRepository
import de.zennetor.hpfoundation.modules.devices.configuration.DeviceConfigurationProvider
import de.zennetor.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.zennetor.hpfoundation.modules.homepilot.HomePilotManager
import de.zennetor.hpfoundation.modules.homepilot.HomePilotRepository
import de.zennetor.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.zennetor.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.zennetor.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.zennetor.hpfoundation.modules.network.dns.HomePilotDnsRepositoryImpl
import de.zennetor.hpfoundation.modules.network.generators.ApiGenerator
import de.zennetor.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.zennetor.hpfoundation.modules.news.NewsRepositoryImpl
import de.zennetor.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.zennetor.hpfoundation.modules.persistence.AppDataRepository
import de.zennetor.hpfoundation.modules.persistence.HomePilotDatabase
import de.zennetor.hpfoundation.modules.persistence.UserDataRepository
import de.zennetor.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl
import de.zennetor.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider
import de.zennetor.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import de.zennetor.hpfoundation.modules.poll.PollManager
import de.zennetor.hpfoundation.modules.push.RdmFirebaseMessageRepository
import de.zennetor.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl
import de.zennetor.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountManager
import de.zennetor.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl
import de.zennetor.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * Each construction calls the builder again, so every instance gets its own component and the
 * objects that component provides.
 */
class HpFoundationImpl(
    application: Application,
) : HpFoundation {

    /**
     * The init block sits above the property declarations, which is harmless only because lateinit
     * properties have no initializers that would run after it and overwrite the injected values.
     */
    init {
        HpFoundationComponent.Builder().build(application).also {
            // The Application is injected before this instance, so whatever the component sets on
            // the Application is already in place when the properties below are filled.
            it.inject(application)
            // After this call all @Inject properties below are assigned; reading one before the
            // constructor has finished throws UninitializedPropertyAccessException.
            it.inject(this)
        }
    }

    /**
     * lateinit lets the injector assign a non-null property after construction; field injection
     * needs a non-private backing field, which a public lateinit var provides.
     */
    @Inject
    override lateinit var accountManager: AccountManager

    @Inject
    override lateinit var apiGenerator: ApiGenerator

    @Inject
    override lateinit var appDataRepository: AppDataRepository

    /**
     * The qualifier selects the Version binding marked as the application version, so removing it
     * would make the component look for an unqualified Version binding instead.
     */
    @ApplicationVersion
    @Inject
    override lateinit var appVersion: Version

    @Inject
    override lateinit var authStateMachine: AuthStateMachine

    @Inject
    override lateinit var appReviewDialogPreferences: AppReviewDialogPreferences

    /**
     * The property type is the concrete implementation class, so the component must be able to
     * provide that exact class, not only an interface it implements.
     */
    @Inject
    override lateinit var currentSetupRepository: CurrentSetupRepositoryImpl

    @Inject
    override lateinit var dashboardRepository: DashboardRepositoryImpl

    @Inject
    override lateinit var deviceConfigurationProvider: DeviceConfigurationProvider

    @Inject
    override lateinit var deviceSettingsRepository: DeviceSettingsRepositoryImpl

    @Inject
    override lateinit var featureCompatibilityInfoProvider: FeatureCompatibilityInfoProvider

    @Inject
    override lateinit var shouldShowAppIncompatibleDialogUseCase: ShouldShowAppIncompatibleDialogUseCase

    @Inject
    override lateinit var feedbackBroadcaster: FeedbackBroadcaster

    /**
     * Firebase instances come from the graph rather than from static lookups here, so whatever the
     * component binds for these types is what callers receive.
     */
    @Inject
    override lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    override lateinit var firebaseCrashlytics: FirebaseCrashlytics

    @Inject
    override lateinit var homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider

    @Inject
    override lateinit var homePilotDatabase: HomePilotDatabase

    @Inject
    override lateinit var homePilotDnsRepository: HomePilotDnsRepositoryImpl

    @Inject
    override lateinit var homePilotManager: HomePilotManager

    @Inject
    override lateinit var homePilotRepository: HomePilotRepository

    @Inject
    override lateinit var hpDiscoveryRepository: HpDiscoveryRepository

    @Inject
    override lateinit var mapper: ObjectMapper

    @Inject
    override lateinit var networkConnectivityMonitor: NetworkConnectivityMonitor

    @Inject
    override lateinit var newsRepository: NewsRepositoryImpl

    @Inject
    override lateinit var okHttpClient: OkHttpClient

    @Inject
    override lateinit var onboardingDataHelper: OnboardingDataHelper

    @Inject
    override lateinit var picassoWrapper: PicassoWrapper

    @Inject
    override lateinit var pollManager: PollManager

    @Inject
    override lateinit var rdmFirebaseMessageRepository: RdmFirebaseMessageRepository

    @Inject
    override lateinit var refreshRepository: RefreshRepository

    @Inject
    override lateinit var repositoriesFactory: SetupAwareRepositoriesFactory

    @Inject
    override lateinit var userDataRepository: UserDataRepository

    /**
     * SharedPreferences is requested without a qualifier, so the component has to offer exactly
     * one unqualified binding of this type.
     */
    @Inject
    override lateinit var sharedPreferences: SharedPreferences

    @Inject
    override lateinit var accountRepository: AccountRepositoryImpl
}
