/*
 * Declares the shared app-wide objects as read-only properties: JSON mapping, the HTTP client, an
 * RxJava scheduler, Firebase crash and analytics reporting, repositories, use cases, API modules
 * and the account and auth components. Callers get these from one implementing object instead of
 * building them. The interface fixes only names and types; how each object is created and how long
 * it lives is up to whatever implements it. Every property is an abstract val without a default,
 * so each implementation must supply all of them.
 */
package de.telreren.hpfoundation

import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import de.telreren.hpfoundation.common.PicassoWrapper
import de.telreren.hpfoundation.common.Version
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
import de.telreren.hpfoundation.modules.network.dns.HomePilotDnsRepository
import de.telreren.hpfoundation.modules.network.generators.ApiGenerator
import de.telreren.hpfoundation.modules.network.generators.HomePilotApiGeneratorProvider
import de.telreren.hpfoundation.modules.network.session.CoroutineApiGenerator
import de.telreren.hpfoundation.modules.network.session.domain.usecase.ClearConnectionSessionUseCase
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetApiWrapperUseCase
import de.telreren.hpfoundation.modules.network.session.domain.usecase.GetConnectionSessionUseCase
import de.telreren.hpfoundation.modules.news.NewsRepository
import de.telreren.hpfoundation.modules.onboarding.OnboardingDataHelper
import de.telreren.hpfoundation.modules.persistence.AppDataRepository
import de.telreren.hpfoundation.modules.persistence.HomePilotDataRepository
import de.telreren.hpfoundation.modules.persistence.UserDataRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepository
import de.telreren.hpfoundation.modules.persistence.currentsetup.FeatureCompatibilityInfoProvider
import de.telreren.hpfoundation.modules.persistence.currentsetup.domain.ShouldShowAppIncompatibleDialogUseCase
import de.telreren.hpfoundation.modules.poll.PollManager
import de.telreren.hpfoundation.modules.push.RdmFirebaseMessageRepository
import de.telreren.hpfoundation.modules.scenes.domain.usecase.SortSceneActionsUseCase
import de.telreren.hpfoundation.modules.settings.dashboard.DashboardRepository
import de.telreren.hpfoundation.modules.settings.devices.DeviceSettingsRepository
import de.telreren.hpfoundation.modules.target_select.di.TargetSelectApiModule
import de.telreren.hpfoundation.modules.wrc.accounts.AccountManager
import de.telreren.hpfoundation.modules.wrc.accounts.AccountRepository
import de.telreren.hpfoundation.modules.wrc.auth.state.AuthStateMachine

import io.reactivex.Scheduler

import okhttp3.OkHttpClient

interface HpFoundation {
    val appVersion: Version
    /**
     * Jackson ObjectMapper for converting JSON to and from objects. Any configuration applied to a
     * mapper that is handed out more than once affects every caller that reads it.
     */
    val mapper: ObjectMapper
    /**
     * OkHttp client. Reusing one client lets requests share its connection pool and threads, while
     * a new client per call would not.
     */
    val okHttpClient: OkHttpClient
    /**
     * A plain RxJava Scheduler whose name marks it for authentication work. Callers pass it to
     * subscribeOn or observeOn like any other scheduler.
     */
    val authScheduler: Scheduler
    /**
     * Crashlytics and Analytics from the Firebase SDK, used for crash reports and event tracking.
     */
    val firebaseCrashlytics: FirebaseCrashlytics
    val firebaseAnalytics: FirebaseAnalytics
    val refreshRepository: RefreshRepository
    val feedbackBroadcaster: FeedbackBroadcaster
    val setCurrentHomePilotUseCase: SetCurrentHomePilotUseCase
    val hpDiscoveryRepository: HpDiscoveryRepository
    val homePilotDnsRepository: HomePilotDnsRepository
    val picassoWrapper: PicassoWrapper
    /**
     * The lifecycle observer that clears the session and checks login on start, and stops polling
     * on stop. It must be added to a lifecycle for these callbacks to fire.
     */
    val applicationObserver: ApplicationObserver
    /**
     * ApplicationObserver calls stopPoll on this type each time the app goes to the background.
     */
    val pollManager: PollManager
    val networkConnectivityMonitor: NetworkConnectivityMonitor
    val setAutoUpdateEnabledUseCase: SetAutoUpdateEnabledUseCase
    val shouldShowUpdateReminderUseCase: ShouldShowUpdateReminderUseCase
    val repositoriesFactory: SetupAwareRepositoriesFactory
    val appDataRepository: AppDataRepository
    val dashboardRepository: DashboardRepository
    val homePilotDataRepository: HomePilotDataRepository
    val homePilotRepository: HomePilotRepository
    val homePilotManager: HomePilotManager
    val newsRepository: NewsRepository
    val userDataRepository: UserDataRepository
    /**
     * A plain String; AppFoundation separately offers wrcBaseUrl, and nothing here ties the two
     * values together.
     */
    val wrcUrl: String
    val appReviewDialogPreferences: AppReviewDialogPreferences
    val getConnectionSessionUseCase: GetConnectionSessionUseCase
    /**
     * ApplicationObserver invokes this use-case type on every move to the foreground, before it
     * checks the login status.
     */
    val clearConnectionSessionUseCase: ClearConnectionSessionUseCase
    val getApiWrapperUseCase: GetApiWrapperUseCase
    val coroutineApiGenerator: CoroutineApiGenerator
    val apiGenerator: ApiGenerator
    val homePilotApiGeneratorProvider: HomePilotApiGeneratorProvider
    /**
     * One API module type per feature area. Adding an area means adding a property here and
     * implementing it in every class that implements this interface.
     */
    val maintenanceApiModule: MaintenanceApiModule
    val hueApiModule: HueApiModule
    val deviceConfigurationProvider: DeviceConfigurationProvider
    val sensorApiModule: SensorApiModule
    val homePilotApiModule: HomePilotApiModule
    val deviceManagementApiModule: DeviceManagementApiModule
    val groupApiModule: GroupApiModule
    val automationApiModule: AutomationApiModule
    val targetSelectApiModule: TargetSelectApiModule
    val deviceSettingsRepository: DeviceSettingsRepository
    val rdmFirebaseMessageRepository: RdmFirebaseMessageRepository
    val onboardingDataHelper: OnboardingDataHelper
    val shouldShowAppIncompatibleDialogUseCase: ShouldShowAppIncompatibleDialogUseCase
    val featureCompatibilityInfoProvider: FeatureCompatibilityInfoProvider
    val currentSetupRepository: CurrentSetupRepository
    val sortSceneActionsUseCase: SortSceneActionsUseCase
    /**
     * Exposed through the AccountRepository interface, whereas ApplicationObserver takes
     * AccountRepositoryImpl directly to call fetchCurrentAccountWrcStatus.
     */
    val accountRepository: AccountRepository
    val accountManager: AccountManager
    /**
     * ApplicationObserver sends AuthEvent.LOGOUT_CURRENT_ACCOUNT to this state machine type when
     * the current account reports that it is not logged in.
     */
    val authStateMachine: AuthStateMachine
}
