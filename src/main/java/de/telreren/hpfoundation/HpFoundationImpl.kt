/*
 * Builds a dependency-injection component from the given Application and AppFoundation and exposes
 * every object it provides through the HpFoundation interface. Construction runs in a fixed order:
 * build the component, inject into the Application, inject into this instance's fields, then hand
 * the session and API-wrapper use cases to both API generators. All exposed properties are
 * lateinit and are filled only by the injection step in init, so the whole object is ready once
 * the constructor returns. The two generators share the same session and wrapper use case
 * instances.
 */
package de.telreren.hpfoundation

import android.app.Application

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.telreren.core.common.dagger.qualifier.ApplicationVersion
import de.telreren.core.common.dagger.qualifier.WrcUrl
import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.common.Version
import de.telreren.hpfoundation.core.dagger.component.HpFoundationComponent
import de.telreren.hpfoundation.modules.appreview.AppReviewDialogPreferences
import de.telreren.hpfoundation.modules.automations.di.AutomationApiModule
import de.telreren.hpfoundation.modules.devices.RefreshRepository
import de.telreren.hpfoundation.modules.devices.configuration.data.DeviceConfigurationProvider
import de.telreren.hpfoundation.modules.devices.management.di.DeviceManagementApiModule
import de.telreren.hpfoundation.modules.devices.sensors.di.SensorApiModule
import de.telreren.hpfoundation.modules.feedback.FeedbackBroadcaster
import de.telreren.hpfoundation.modules.groups.di.GroupApiModule
import de.telreren.hpfoundation.modules.homepilot.HomePilotManager
import de.telreren.hpfoundation.modules.homepilot.HomePilotRepository
import de.telreren.hpfoundation.modules.homepilot.di.HomePilotApiModule
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetAutoUpdateEnabledUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.SetCurrentHomePilotUseCase
import de.telreren.hpfoundation.modules.homepilot.domain.usecase.ShouldShowUpdateReminderUseCase
import de.telreren.hpfoundation.modules.hue.di.HueApiModule
import de.telreren.hpfoundation.modules.maintenance.di.MaintenanceApiModule
import de.telreren.hpfoundation.modules.network.NetworkConnectivityMonitor
import de.telreren.hpfoundation.modules.network.SetupAwareRepositoriesFactory
import de.telreren.hpfoundation.modules.network.discovery.HpDiscoveryRepository
import de.telreren.hpfoundation.modules.network.dns.HomePilotDnsRepositoryImpl
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetApiWrapperUseCase
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetConnectionSessionUseCase
import de.telreren.hpfoundation.modules.news.NewsRepositoryImpl
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.telreren.hpfoundation.modules.persistence.AppDataRepository
import de.telreren.hpfoundation.modules.persistence.HomePilotDataRepository
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository
import de.telreren.hpfoundation.modules.scenes.domain.usecase.SortSceneActionsUseCase
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepositoryImpl
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepositoryImpl
import de.telreren.hpfoundation.modules.target_select.di.TargetSelectApiModule
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManager
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepositoryImpl
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.Scheduler

import javax.inject.Inject

import okhttp3.OkHttpClient

/**
 * The application and appFoundation parameters are plain constructor parameters rather than
 * properties, so they are used only while init builds the component and are not kept afterwards.
 */
class HpFoundationImpl(
    application: Application,
    appFoundation: AppFoundation
) : HpFoundation {

    @Inject override lateinit var featureCompatibilityInfoProvider: FeatureCompatibilityInfoProvider
    @Inject override lateinit var automationApiModule: AutomationApiModule
    @Inject override lateinit var deviceManagementApiModule: DeviceManagementApiModule
    @Inject override lateinit var firebaseCrashlytics: FirebaseCrashlytics
    @Inject override lateinit var firebaseAnalytics: FirebaseAnalytics
    @Inject override lateinit var sensorApiModule: SensorApiModule
    @Inject override lateinit var refreshRepository: RefreshRepository
    @Inject override lateinit var groupApiModule: GroupApiModule
    @Inject override lateinit var targetSelectApiModule: TargetSelectApiModule
    @Inject override lateinit var picassoWrapper: PicassoWrapper
    /**
     * The WrcUrl qualifier makes the component supply the String bound under that qualifier, so
     * this field gets that specific value rather than some other String in the graph.
     */
    @WrcUrl @Inject override lateinit var wrcUrl: String
    @Inject override lateinit var networkConnectivityMonitor: NetworkConnectivityMonitor
    @Inject override lateinit var applicationObserver: ApplicationObserver
    @Inject override lateinit var homePilotDataRepository: HomePilotDataRepository
    @Inject override lateinit var userDataRepository: UserDataRepository
    @Inject override lateinit var hpDiscoveryRepository: HpDiscoveryRepository
    @Inject override lateinit var homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider
    @Inject override lateinit var apiGenerator: ApiGenerator
    @Inject override lateinit var accountManager: AccountManager
    @Inject override lateinit var accountRepository: AccountRepositoryImpl
    @Inject override lateinit var homePilotManager: HomePilotManager
    @Inject override lateinit var homePilotRepository: HomePilotRepository
    @Inject override lateinit var currentSetupRepository: CurrentSetupRepositoryImpl
    @Inject override lateinit var dashboardRepository: DashboardRepositoryImpl
    @Inject override lateinit var appDataRepository: AppDataRepository
    /**
     * The ApplicationVersion qualifier selects which Version binding is injected here, keeping it
     * apart from any other Version the component may provide.
     */
    @Inject @ApplicationVersion override lateinit var appVersion: Version
    @Inject override lateinit var newsRepository: NewsRepositoryImpl
    @Inject override lateinit var getApiWrapperUseCase: GetApiWrapperUseCase
    @Inject override lateinit var getConnectionSessionUseCase: GetConnectionSessionUseCase
    @Inject override lateinit var clearConnectionSessionUseCase: ClearConnectionSessionUseCase
    @Inject override lateinit var coroutineApiGenerator: CoroutineApiGenerator
    @Inject override lateinit var repositoriesFactory: SetupAwareRepositoriesFactory
    @Inject override lateinit var homePilotApiModule: HomePilotApiModule
    @Inject override lateinit var homePilotDnsRepository: HomePilotDnsRepositoryImpl
    /**
     * This Scheduler has no qualifier, so it receives whichever Scheduler the component binds
     * without one.
     */
    @Inject override lateinit var authScheduler: Scheduler
    @Inject override lateinit var feedbackBroadcaster: FeedbackBroadcaster
    @Inject override lateinit var pollManager: PollManager
    @Inject override lateinit var authStateMachine: AuthStateMachine
    @Inject override lateinit var deviceConfigurationProvider: DeviceConfigurationProvider
    @Inject override lateinit var maintenanceApiModule: MaintenanceApiModule
    @Inject override lateinit var deviceSettingsRepository: DeviceSettingsRepositoryImpl
    @Inject override lateinit var okHttpClient: OkHttpClient
    @Inject override lateinit var hueApiModule: HueApiModule
    @Inject override lateinit var onboardingDataHelper: OnboardingDataHelper
    @Inject override lateinit var rdmFirebaseMessageRepository: RdmFirebaseMessageRepository
    @Inject override lateinit var mapper: ObjectMapper
    @Inject override lateinit var appReviewDialogPreferences: AppReviewDialogPreferences
    @Inject override lateinit var shouldShowUpdateReminderUseCase: ShouldShowUpdateReminderUseCase
    @Inject override lateinit var shouldShowAppIncompatibleDialogUseCase: ShouldShowAppIncompatibleDialogUseCase
    @Inject override lateinit var setCurrentHomePilotUseCase: SetCurrentHomePilotUseCase
    @Inject override lateinit var setAutoUpdateEnabledUseCase: SetAutoUpdateEnabledUseCase
    @Inject override lateinit var sortSceneActionsUseCase: SortSceneActionsUseCase

    init {
        // A component is built on every construction of this class, from the same two inputs the
        // constructor received.
        val component = HpFoundationComponent.Builder().build(application, appFoundation)
        // The Application gets its own injected members from the same component, so it and this
        // object draw from one graph.
        component.inject(application)
        // This call fills all the lateinit fields above; it must come before the two initialize
        // calls, which read apiGenerator, coroutineApiGenerator, getConnectionSessionUseCase and
        // getApiWrapperUseCase.
        component.inject(this)
        // The API generator receives the session and wrapper use cases here, after injection,
        // instead of through its own constructor; it gets the same two instances that were
        // injected into this object.
        apiGenerator.initialize(getConnectionSessionUseCase, getApiWrapperUseCase)
        // The coroutine-based generator is initialized with the same two use case instances as
        // apiGenerator, so both generators draw on one source for the connection session and the
        // API wrapper.
        coroutineApiGenerator.initialize(getConnectionSessionUseCase, getApiWrapperUseCase)
    }
}
