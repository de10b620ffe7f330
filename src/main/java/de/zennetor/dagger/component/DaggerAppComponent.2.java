package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.automations.details.AutomationConfigurationViewModel;
import de.zennetor.ui.dashboard.DashboardCommandViewModel;
import de.zennetor.ui.devices.TyxalAlarmPinEnterActivity;
import de.zennetor.ui.devices.TyxalAlarmPinEnterViewModel;
import de.zennetor.ui.devices.configuration.DeviceConfigurationViewModel;
import de.zennetor.ui.devices.configuration.EnvironmentSensorConfigurationViewModel;
import de.zennetor.ui.devices.control.AlarmConfirmationViewModel;
import de.zennetor.ui.devices.control.CameraControlViewModel;
import de.zennetor.ui.devices.control.SensorControlViewModel;
import de.zennetor.ui.devices.control.TransmitterControlViewModel;
import de.zennetor.ui.devices.control.TyxalAlarmLogsViewModel;
import de.zennetor.ui.devices.control.TyxalAlarmViewModel;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogOverviewFragment;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmLogsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmLogsSource_Factory;
import de.zennetor.ui.devices.management.PairDeviceViewModel;
import de.zennetor.ui.devices.management.UnpairDeviceFragment;
import de.zennetor.ui.devices.management.UnpairDeviceFragment_MembersInjector;
import de.zennetor.ui.devices.management.UnpairReplaceDeviceViewModel;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.groups.GroupControlViewModel;
import de.zennetor.ui.homepilot.HomePilotViewModel;
import de.zennetor.ui.news.NewsViewModel;
import de.zennetor.ui.onboarding.UpdatedAppInfoScreenActivity;
import de.zennetor.ui.settings.hplogin.HpLoginViewModel;
import de.zennetor.ui.settings.maintenance.HpFirmwareUpdateViewModel;
import de.zennetor.ui.wrconnect.AccountViewModel;
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.login.WrcLoginViewModel;

import javax.inject.Provider;

/**
 * The raw cast on the application provider in the fragment subcomponents is why raw types and
 * unchecked conversions are suppressed for the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Builds view models on demand. Every accessor constructs a new instance on each call and caches
  // nothing here, so two calls for the same type give two independent view models. Any sharing has
  // to come from the app-level providers they read.
  private static final class ViewModelComponentImpl implements ViewModelComponent {
    private final AppComponentImpl appComponentImpl;

    @Override
    public SensorControlViewModel sensorDirectControlViewModel() {
      // The foundation comes from the app component's provider, so its lifetime is decided there.
      // This class keeps no copy of it.
      return new SensorControlViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public CameraControlViewModel cameraDirectControlViewModel() {
      return new CameraControlViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public TransmitterControlViewModel transmitterControlViewModel() {
      return new TransmitterControlViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public DashboardCommandViewModel dashboardCommandViewModel() {
      return new DashboardCommandViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public GroupControlViewModel groupControlViewModel() {
      // Constructor order matters: the foundation comes first, then the Hue lamp data. Swapping
      // the arguments would only compile if the types happened to match.
      return new GroupControlViewModel(appComponentImpl.provideFoundationProvider.get(), appComponentImpl.hueLampDataProvider.get());
    }

    @Override
    public AlarmConfirmationViewModel alarmConfirmationViewModel() {
      return new AlarmConfirmationViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public AccountViewModel wrConnectViewModel() {
      return new AccountViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public WrcLoginViewModel wrcLoginViewModel() {
      return new WrcLoginViewModel(loginAccountUseCase());
    }

    @Override
    public HomePilotViewModel homePilotViewModel() {
      return new HomePilotViewModel(appComponentImpl.provideFoundationProvider.get(), selectCurrentGatewayUseCase());
    }

    @Override
    public NewsViewModel newsViewModel() {
      return new NewsViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public PairDeviceViewModel pairDeviceViewModel() {
      return new PairDeviceViewModel(appComponentImpl.provideFoundationProvider.get(), setPairedDeviceDefaultValuesUseCase());
    }

    @Override
    public UnpairReplaceDeviceViewModel unpairReplaceDeviceViewModel() {
      return new UnpairReplaceDeviceViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public DeviceConfigurationViewModel deviceConfigurationViewModel() {
      return new DeviceConfigurationViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public EnvironmentSensorConfigurationViewModel environmentSensorConfigurationViewModel() {
      return new EnvironmentSensorConfigurationViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public HpLoginViewModel hpLoginViewModel() {
      return new HpLoginViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public AutomationConfigurationViewModel singleStepAutomationConfigurationViewModel() {
      // The icon-set use case is created with a plain constructor rather than taken from a
      // provider. Each view model therefore gets its own, and it takes no dependencies from the
      // graph.
      return new AutomationConfigurationViewModel(appComponentImpl.provideFoundationProvider.get(), appComponentImpl.rdmResourcesProvider.get(), new GetDefaultIconSetUseCase());
    }

    @Override
    public HpFirmwareUpdateViewModel hpFirmwareUpdateViewModel() {
      return new HpFirmwareUpdateViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public TyxalAlarmViewModel tyxalAlarmViewModel() {
      return new TyxalAlarmViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public TyxalAlarmPinEnterViewModel tyxalAlarmPinEnterViewModel() {
      return new TyxalAlarmPinEnterViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public TyxalAlarmLogsViewModel tyxalAlarmLogsViewModel() {
      // The logs source is passed as a provider, not an instance, so the view model decides when
      // and how often to obtain one.
      return new TyxalAlarmLogsViewModel(appComponentImpl.provideFoundationProvider.get(), TyxalAlarmLogsSource_Factory.create());
    }

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Holds only the app component. build() can be called any number of times, and each call returns
  // a fresh view-model component over the same app graph.
  private static final class ViewModelComponentBuilder implements ViewModelComponent.Builder {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ViewModelComponent build() {
      return new ViewModelComponentImpl(appComponentImpl);
    }

    private ViewModelComponentBuilder(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Per-activity graph. One instance is created for each create() call, and everything memoised in
  // it lives exactly as long as this object.
  private static final class UpdatedAppInfoScreenActivitySubcomponentImpl implements ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease.UpdatedAppInfoScreenActivitySubcomponent {
    private final UpdatedAppInfoScreenActivitySubcomponentImpl updatedAppInfoScreenActivitySubcomponentImpl = this;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * initialize() must run before inject(). Otherwise the helper provider field is still null and
     * inject() would throw a NullPointerException.
     */
    private UpdatedAppInfoScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        UpdatedAppInfoScreenActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    private void initialize(final UpdatedAppInfoScreenActivity activityParam) {
      // DoubleCheck memoises the helper for this subcomponent only. Repeated inject() calls on the
      // same subcomponent reuse one helper, while each new activity subcomponent gets its own.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(UpdatedAppInfoScreenActivity activity) {
      injectUpdatedAppInfoScreenActivity(activity);
    }

    /**
     * The view-model factory, foundation and helper are set through the base-class injector, so
     * only the fields declared in the base activity are filled. Returns the same instance it was
     * given.
     */
    private UpdatedAppInfoScreenActivity injectUpdatedAppInfoScreenActivity(
        UpdatedAppInfoScreenActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  private static final class UpdatedAppInfoScreenActivitySubcomponentFactory implements ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease.UpdatedAppInfoScreenActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease.UpdatedAppInfoScreenActivitySubcomponent create(
        UpdatedAppInfoScreenActivity activity) {
      // Rejects a null activity up front with a NullPointerException, before any subcomponent
      // state is built.
      Preconditions.checkNotNull(activity);
      return new UpdatedAppInfoScreenActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private UpdatedAppInfoScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Per-fragment graph. The error presenter and fragment helper are memoised once per subcomponent
  // instance.
  private static final class UnpairDeviceFragmentSubcomponentImpl implements FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease.UnpairDeviceFragmentSubcomponent {
    private final UnpairDeviceFragmentSubcomponentImpl unpairDeviceFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private UnpairDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        UnpairDeviceFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(fragmentParam);

    }

    private void initialize(final UnpairDeviceFragment fragmentParam) {
      // The presenter factory receives providers, not resolved values, so the foundation, snackbar
      // presenter and application are looked up only when the presenter is first requested. After
      // that DoubleCheck returns the same presenter.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(UnpairDeviceFragment fragment) {
      injectUnpairDeviceFragment(fragment);
    }

    /**
     * Base-fragment members are set first, then the one field specific to this fragment. The
     * fragment-specific drawable resource provider is added last and is the only difference from
     * the other fragment injectors.
     */
    private UnpairDeviceFragment injectUnpairDeviceFragment(UnpairDeviceFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      UnpairDeviceFragment_MembersInjector.injectDrawableResourceProvider(instance, appComponentImpl.rdmDrawableResourceProvider.get());
      return instance;
    }
  }

  private static final class UnpairDeviceFragmentSubcomponentFactory implements FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease.UnpairDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentsModule_UnpairDeviceFragment$rdmApp_otaReadyRelease.UnpairDeviceFragmentSubcomponent create(
        UnpairDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new UnpairDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private UnpairDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Same wiring as the update-info activity: base-activity members only, with its own memoised
  // helper.
  private static final class TyxalAlarmPinEnterActivitySubcomponentImpl implements ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease.TyxalAlarmPinEnterActivitySubcomponent {
    private final TyxalAlarmPinEnterActivitySubcomponentImpl tyxalAlarmPinEnterActivitySubcomponentImpl = this;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private TyxalAlarmPinEnterActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TyxalAlarmPinEnterActivity activityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(activityParam);

    }

    private void initialize(final TyxalAlarmPinEnterActivity activityParam) {
      // Memoised per subcomponent. A new PIN-entry activity subcomponent gets a new helper.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(TyxalAlarmPinEnterActivity activity) {
      injectTyxalAlarmPinEnterActivity(activity);
    }

    private TyxalAlarmPinEnterActivity injectTyxalAlarmPinEnterActivity(
        TyxalAlarmPinEnterActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  // Each create() call yields an independent subcomponent; nothing is shared between them except
  // the app component.
  private static final class TyxalAlarmPinEnterActivitySubcomponentFactory implements ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease.TyxalAlarmPinEnterActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public ActivitiesModule_TyxalAlarmPinEnterActivity$rdmApp_otaReadyRelease.TyxalAlarmPinEnterActivitySubcomponent create(
        TyxalAlarmPinEnterActivity activity) {
      Preconditions.checkNotNull(activity);
      return new TyxalAlarmPinEnterActivitySubcomponentImpl(appComponentImpl, activity);
    }

    private TyxalAlarmPinEnterActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Same wiring as the unpair fragment, but without the drawable resource provider, so only
  // base-fragment members are injected.
  private static final class TyxalAlarmLogsFragmentSubcomponentImpl implements FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease.TyxalAlarmLogsFragmentSubcomponent {
    private final TyxalAlarmLogsFragmentSubcomponentImpl tyxalAlarmLogsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private TyxalAlarmLogsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TyxalAlarmLogsFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(fragmentParam);

    }

    private void initialize(final TyxalAlarmLogsFragment fragmentParam) {
      // The presenter is built from app-level providers and memoised here, so all injections
      // through this subcomponent share one presenter.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(TyxalAlarmLogsFragment fragment) {
      injectTyxalAlarmLogsFragment(fragment);
    }

    private TyxalAlarmLogsFragment injectTyxalAlarmLogsFragment(TyxalAlarmLogsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class TyxalAlarmLogsFragmentSubcomponentFactory implements FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease.TyxalAlarmLogsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease.TyxalAlarmLogsFragmentSubcomponent create(
        TyxalAlarmLogsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyxalAlarmLogsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private TyxalAlarmLogsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }

  // Implements the module's error-log-overview subcomponent interface, but the injected type is
  // the event-log overview fragment. It gets base-fragment members only.
  private static final class TyxalAlarmEventLogOverviewFragmentSubcomponentImpl implements FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease.TyxalAlarmEventLogOverviewFragmentSubcomponent {
    private final TyxalAlarmEventLogOverviewFragmentSubcomponentImpl tyxalAlarmEventLogOverviewFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private TyxalAlarmEventLogOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TyxalAlarmEventLogOverviewFragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(fragmentParam);

    }

    private void initialize(final TyxalAlarmEventLogOverviewFragment fragmentParam) {
      // Provider wiring is the same as the other fragment subcomponents, and each instance holds
      // its own memoised presenter and helper.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(TyxalAlarmEventLogOverviewFragment fragment) {
      injectTyxalAlarmEventLogOverviewFragment(fragment);
    }

    private TyxalAlarmEventLogOverviewFragment injectTyxalAlarmEventLogOverviewFragment(
        TyxalAlarmEventLogOverviewFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  // Factory for the event-log overview subcomponent. It keeps only the app component reference and
  // never caches the subcomponents it creates.
  private static final class TyxalAlarmEventLogOverviewFragmentSubcomponentFactory implements FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease.TyxalAlarmEventLogOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    @Override
    public FragmentsModule_TyxalAlarmErrorLogOverviewFragment$rdmApp_otaReadyRelease.TyxalAlarmEventLogOverviewFragmentSubcomponent create(
        TyxalAlarmEventLogOverviewFragment fragment) {
      // A null fragment fails here with a NullPointerException instead of surfacing later during
      // injection.
      Preconditions.checkNotNull(fragment);
      return new TyxalAlarmEventLogOverviewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }

    private TyxalAlarmEventLogOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
