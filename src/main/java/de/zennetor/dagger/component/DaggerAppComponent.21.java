package de.zennetor.dagger.component;

import android.app.Application;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.dagger.module.ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.ui.AppIncompatibleAlertDialogFragment;
import de.zennetor.ui.automations.AutomationDetailsListElementFactory;
import de.zennetor.ui.automations.AutomationResProvider;
import de.zennetor.ui.automations.details.AutomationAutoConfigDialogFragment;
import de.zennetor.ui.automations.details.AutomationAutoConfigDialogFragment_MembersInjector;
import de.zennetor.ui.automations.details.AutomationConfigurationActivity;
import de.zennetor.ui.devices.configuration.DeviceConfigurationPresenter;
import de.zennetor.ui.devices.configuration.DeviceConfigurationViewFactory;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.target_select.presentation.AutomationTargetConfigurationPresenter;
import de.zennetor.ui.target_select.presentation.DeviceTargetConfigurationPresenter;
import de.telreren.core.data.countrycode.CountryCodesRepository;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.hpfoundation.modules.persistence.currentsetup.CurrentSetupRepositoryImpl;
import de.telreren.hpfoundation.modules.persistence.dbcallbacks.DebugDbCallback;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.CheckUserHolidayValidUseCase;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.CreateUserHolidayUseCase;
import de.telreren.hpfoundation.modules.settings.holidays.domain.usecase.DeleteUserHolidayUseCase;

import javax.inject.Provider;

/**
 * Root of the application's object graph. Each nested factory and subcomponent keeps a reference
 * to one AppComponentImpl and reads its providers, so everything built through them shares that
 * component's bindings.
 */
public final class DaggerAppComponent {

	/** *** Activity subcomponent *** **/
	private static final class AutomationConfigurationActivitySubcomponentFactory
			implements ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent.Factory {
		/**
		 * Kept as a reference so every subcomponent this factory creates draws from the same
		 * app-level providers.
		 */
		private final AppComponentImpl appComponentImpl;

		private AutomationConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent create(AutomationConfigurationActivity activity) {
			// Dagger's Preconditions.checkNotNull throws NullPointerException for a null activity,
			// so a subcomponent is never built around a missing instance.
			Preconditions.checkNotNull(activity);
			// A new subcomponent is created on every call and nothing is cached here, so each
			// activity instance gets its own graph.
			return new AutomationConfigurationActivitySubcomponentImpl(appComponentImpl, activity);
		}
	}

	/** *** Fragment subcomponent *** **/

	private static final class AutomationAutoConfigDialogFragmentSubcomponentFactory
			implements
				FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;

		private AutomationAutoConfigDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent create(
				AutomationAutoConfigDialogFragment automationAutoConfigDialogFragment) {
			// A null fragment fails here with NullPointerException before any subcomponent state
			// is created.
			Preconditions.checkNotNull(automationAutoConfigDialogFragment);
			return new AutomationAutoConfigDialogFragmentSubcomponentImpl(appComponentImpl, automationAutoConfigDialogFragment);
		}
	}

	/**
	 * Per-fragment graph for AutomationAutoConfigDialogFragment. Its only own binding is the error
	 * presenter. Everything else it injects comes from the app component.
	 */
	private static final class AutomationAutoConfigDialogFragmentSubcomponentImpl
			implements
				FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent {
		/**
		 * Not final because initialize assigns it rather than the constructor body. The
		 * constructor always runs initialize, so it is set before inject can be reached.
		 */
		private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

		private final AutomationAutoConfigDialogFragmentSubcomponentImpl
				automationAutoConfigDialogFragmentSubcomponentImpl = this;

		private final AppComponentImpl appComponentImpl;

		private AutomationAutoConfigDialogFragmentSubcomponentImpl(
				AppComponentImpl appComponentImpl,
				AutomationAutoConfigDialogFragment automationAutoConfigDialogFragmentArg) {
			// Must come before initialize, which reads the app component's providers through this
			// field. Swapping the two lines would throw NullPointerException.
			this.appComponentImpl = appComponentImpl;
			initialize(automationAutoConfigDialogFragmentArg);
		}

		private void initialize(
				final AutomationAutoConfigDialogFragment automationAutoConfigDialogFragmentArg) {
			// DoubleCheck.provider memoizes: the first get() builds one RdmErrorPresenter, and
			// later calls return that same object, also across threads. The wrapper belongs to
			// this subcomponent instance, so the presenter is shared only within it, and another
			// fragment's subcomponent builds its own. The app component's provider fields are
			// captured here by reference, so they must already be assigned when this subcomponent
			// is created. The raw Provider cast drops the Application type argument, so the
			// compiler no longer checks the element type of this argument.
			rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(
					appComponentImpl.provideFoundationProvider,
					appComponentImpl.rdmSnackBarPresenterProvider,
					(Provider) appComponentImpl.bindApplicationProvider));
		}

		/**
		 * Entry point for member injection. The fragment is changed in place, so the value the
		 * helper returns is not needed.
		 */
		@Override
		public void inject(AutomationAutoConfigDialogFragment fragment) {
			injectAutomationAutoConfigDialogFragment(fragment);
		}

		// region AutomationAutoConfigDialogFragment

			private AutomationAutoConfigDialogFragment injectAutomationAutoConfigDialogFragment(
					AutomationAutoConfigDialogFragment instance) {
				// Base-class members are set first, then the subclass's own member. Each get()
				// runs at injection time. Because the error presenter is memoized above, injecting
				// twice through one subcomponent reuses the same presenter, while the view-model
				// factory follows whatever scoping its app-level provider has.
				BaseDialogFragment_MembersInjector.injectVmFactory(instance,
						appComponentImpl.provideViewModelFactoryProvider.get());
				BaseDialogFragment_MembersInjector.injectErrorPresenter(instance,
						rdmErrorPresenterProvider.get());

					// The same foundation provider also feeds the error presenter factory. Whether
					// both receive one object depends on that provider's scope, not on this code.
					AutomationAutoConfigDialogFragment_MembersInjector.injectHpFoundation(instance,
							appComponentImpl.provideFoundationProvider.get());

				// Returned only so the call can be chained. The inject method above ignores it.
				return instance;
			}
		// endregion
	}

	private static final class AppIncompatibleAlertDialogFragmentSubcomponentFactory
			implements FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent.Factory {
		private final AppComponentImpl appComponentImpl;
		private AppIncompatibleAlertDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
			this.appComponentImpl = appComponentImpl;
		}

		@Override
		public FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent create(
				AppIncompatibleAlertDialogFragment appIncompatibleAlertDialogFragment) {
			// A null dialog fragment fails here with NullPointerException.
			Preconditions.checkNotNull(appIncompatibleAlertDialogFragment);
			return
					new AppIncompatibleAlertDialogFragmentSubcomponentImpl(appComponentImpl,
							appIncompatibleAlertDialogFragment);
		}
	}

	/**
	 * Same shape as the auto-config subcomponent, but it injects only the two BaseDialogFragment
	 * members, so nothing else from the app component is needed here.
	 */
	private static final class AppIncompatibleAlertDialogFragmentSubcomponentImpl
			implements FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent {
		/**
		 * Not final because initialize assigns it. The constructor always calls initialize, so it
		 * is set before inject runs.
		 */
		private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

		private final AppIncompatibleAlertDialogFragmentSubcomponentImpl
				appIncompatibleAlertDialogFragmentSubcomponentImpl = this;
		private final AppComponentImpl appComponentImpl;

		private AppIncompatibleAlertDialogFragmentSubcomponentImpl(
				AppComponentImpl appComponentImpl,
				AppIncompatibleAlertDialogFragment appIncompatibleAlertDialogFragmentArg) {
			// Must come before initialize, which reads app-level providers through this field.
			this.appComponentImpl = appComponentImpl;

			initialize(appIncompatibleAlertDialogFragmentArg);
		}

		private void initialize(final AppIncompatibleAlertDialogFragment
				                        appIncompatibleAlertDialogFragmentArg) {
			// This is a separate DoubleCheck from the one in the auto-config subcomponent, so the
			// two dialogs never share an RdmErrorPresenter instance. The app component's providers
			// are captured by reference at creation time.
			rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(
					appComponentImpl.provideFoundationProvider,
					appComponentImpl.rdmSnackBarPresenterProvider,
					(Provider) appComponentImpl.bindApplicationProvider));
		}

		/**
		 * Injects into the given fragment in place. No new fragment is created.
		 */
		@Override
		public void inject(AppIncompatibleAlertDialogFragment fragment) {
			injectAppIncompatibleAlertDialogFragment(fragment);
		}
		// region AppIncompatibleAlertDialogFragment
			private AppIncompatibleAlertDialogFragment injectAppIncompatibleAlertDialogFragment(
					AppIncompatibleAlertDialogFragment instance) {
				// The view-model factory comes straight from the app component on every injection.
				// Any reuse of one instance depends on how that provider is scoped.
				BaseDialogFragment_MembersInjector.injectVmFactory(instance,
						appComponentImpl.provideViewModelFactoryProvider.get());
				// The memoized presenter for this subcomponent, so repeated injection through it
				// hands out the same object.
				BaseDialogFragment_MembersInjector.injectErrorPresenter(instance,
						rdmErrorPresenterProvider.get());
				return instance;
			}
		// endregion
	}

	/** *** Application component implementation *** **/

	private static final class AppComponentImpl implements AppComponent {

				/**
				 * Provider fields are not final. The subcomponents above read fields of this class
				 * directly while they are being constructed, so each one must hold its provider
				 * before any subcomponent factory is invoked. A field still null at that point is
				 * captured as null.
				 */
				private Provider<CheckUserHolidayValidUseCase> checkUserHolidayValidUseCaseProvider;

				private Provider<CreateUserHolidayUseCase> createUserHolidayUseCaseProvider;

				private Provider<DeleteUserHolidayUseCase> deleteUserHolidayUseCaseProvider;

				private Provider<CountryCodesRepository> countryCodesRepositoryProvider;

				private Provider<AutomationResProvider> automationResProvider;

				private Provider<AutomationDetailsListElementFactory> automationDetailsListElementFactoryProvider;

				private Provider<DeviceTargetConfigurationPresenter> deviceTargetConfigurationPresenterProvider;

				private Provider<AutomationTargetConfigurationPresenter> automationTargetConfigurationPresenterProvider;

				/**
				 * The view and fragment factory providers are each typed to one subcomponent
				 * Factory interface. Changing the target module's Factory type means changing the
				 * matching field here.
				 */
				private Provider<ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease.BlindGroupDetailLevelOneViewSubcomponent.Factory>
						blindGroupDetailLevelOneViewSubcomponentFactoryProvider;

				//region Activity subcomponent fields
				private Provider<ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent.Factory>
						automationConfigurationActivitySubcomponentFactoryProvider;
				private Provider<ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease.DeviceConfigurationActivitySubcomponent.Factory>
						deviceConfigurationActivitySubcomponentFactoryProvider;

				private Provider<ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease.CameraFullScreenPreviewActivitySubcomponent.Factory>
						cameraFullScreenPreviewActivitySubcomponentFactoryProvider;

				private Provider<ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease.BlockingScreenActivitySubcomponent.Factory>
						blockingScreenActivitySubcomponentFactoryProvider;

				private Provider<ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease.DeviceManagementActivitySubcomponent.Factory>
						deviceManagementActivitySubcomponentFactoryProvider;

				//endregion

				//region Fragment and view subcomponents
				private Provider<ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent.Factory>
						blindDetailLevelOneViewSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent.Factory>
						automationSceneSelectFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease.DashboardFragmentSubcomponent.Factory>
						dashboardFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease.DevicesFragmentSubcomponent.Factory>
						devicesFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent.Factory>
						automationOverviewFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease.CameraDetailsFragmentSubcomponent.Factory>
						cameraDetailsFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease.BlindDetailsFragmentSubcomponent.Factory>
						blindDetailsFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent.Factory>
						actuatorDetailsFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease.ActuatorNotificationDetailsFragmentSubcomponent.Factory>
						actuatorNotificationDetailsFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease.DeviceOverviewFragmentSubcomponent.Factory>
						deviceOverviewFragmentSubcomponentFactoryProvider;
				/**
				 * Typed to the same Factory interface that
				 * AppIncompatibleAlertDialogFragmentSubcomponentFactory implements.
				 */
				private Provider<FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent.Factory>
						appIncompatibleAlertDialogFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent.Factory>
						alarmConfirmationFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent.Factory>
						chooseHomePilotFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease.ChooseAccountFragmentSubcomponent.Factory>
						chooseAccountFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent.Factory>
						addHomePilotFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent.Factory>
						addHomePilotErrorFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent.Factory>
						automationDL5SourceSelectFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent.Factory>
						automationDL5EventNamesFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent.Factory>
						automationDL5ThresholdsFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent.Factory>
						automationDL4NotificationFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent.Factory>
						automationDL5WaitTimeConfigFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease.DeviceConfigurationSubScreenFragmentSubcomponent.Factory>
						deviceConfigurationSubScreenFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease.DeviceConfigurationHelpFragmentSubcomponent.Factory>
						deviceConfigurationHelpFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease.DeviceConfigurationMainFragmentSubcomponent.Factory>
						deviceConfigurationMainFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease.DeviceGroupOverviewFragmentSubcomponent.Factory>
						deviceGroupOverviewFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent.Factory>
						automationDL4EventConfigFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent.Factory>
						automationDL5WeekdaysFragmentSubcomponentFactoryProvider;
				private Provider<FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent.Factory>
						automationDL4EventSelectFragmentSubcomponentFactoryProvider;
				/**
				 * Typed to the same Factory interface that
				 * AutomationAutoConfigDialogFragmentSubcomponentFactory implements.
				 */
				private Provider<FragmentsModule_AutomationAutoConfigDialogFragment$rdmApp_otaReadyRelease.AutomationAutoConfigDialogFragmentSubcomponent.Factory>
						automationAutoConfigDialogFragmentSubcomponentFactoryProvider;

				private Provider<FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent.Factory>
						automationDL5ConfigOptionFragmentSubcomponentFactoryProvider;

				//endregion
				private Provider<Application> bindApplicationProvider;

				private Provider<CurrentSetupRepositoryImpl> currentSetupRepositoryImplProvider;

				private Provider<DebugDbCallback> debugDbCallbackProvider;

				private Provider<DeviceConfigurationViewFactory> deviceConfigurationViewFactoryProvider;

				private Provider<DeviceConfigurationPresenter> deviceConfigurationPresenterProvider;

	}

}
