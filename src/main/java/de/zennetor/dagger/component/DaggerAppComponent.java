package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideBrandUrlParamFactory;
import de.zennetor.dagger.module.FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.automations.list.AutomationsViewModel;
import de.zennetor.ui.common.WebViewHelpActivity;
import de.zennetor.ui.dashboard.DashboardViewModel;
import de.zennetor.ui.devices.DeviceOverviewViewModel;
import de.zennetor.ui.devices.control.ActuatorControlViewModel;
import de.zennetor.ui.devices.control.SceneDetailsViewModel;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewViewModel;
import de.zennetor.ui.notifications.NotificationPagedListViewModel;
import de.zennetor.ui.scenes.list.ScenesViewModel;
import de.zennetor.ui.settings.SettingsViewModel;
import de.zennetor.ui.settings.WebViewFragment;
import de.zennetor.ui.settings.WebViewFragment_MembersInjector;
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsViewModel;
import de.zennetor.ui.settings.holidays.UserHolidayDetailsViewModel;
import de.zennetor.ui.wrconnect.WrcConfirmAccountFragment;
import de.zennetor.ui.wrconnect.WrcConfirmAccountFragment_MembersInjector;
import de.zennetor.ui.wrconnect.login.WrcForgotPasswordFragment;
import de.zennetor.ui.wrconnect.login.WrcForgotPasswordFragment_MembersInjector;
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment;
import de.zennetor.ui.wrconnect.register.WrcRegisterFragment_MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.ui.validation.ValidationHelper_Factory;
import de.telreren.core.usecase.account_management.LoginAccountUseCase;
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase;
import de.telreren.core.usecase.device_management.GetPairingDeviceIconSetUseCase;
import de.telreren.core.usecase.device_management.SetPairedDeviceDefaultValuesUseCase;
import de.telreren.core.usecase.device_management.ShouldUpdatePairingDeviceBasicsToDefaultsUseCase;
import de.telreren.core.usecase.gateway_management.SelectCurrentGatewayUseCase;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.hpfoundation.core.dagger.module.DispatcherModule_ProvidesIoDispatcherFactory;

import javax.inject.Provider;

/**
 * Dagger-generated application component. Holds, among others, the subcomponent
 * implementations and factories for the registration, password, account
 * confirmation, help and web view screens, plus the view model component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Never instantiated; the component is obtained only through builder().
  private DaggerAppComponent() {
  }

  // Each call returns a new Builder, so each built component gets its own graph of scoped objects.
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  // One instance per create() call. It keeps its own cached error presenter, fragment helper and
  // validation helper, and reads app-wide objects from appComponentImpl on each injection.
  private static final class WrcRegisterFragmentSubcomponentImpl implements FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease.WrcRegisterFragmentSubcomponent {
    private final WrcRegisterFragmentSubcomponentImpl wrcRegisterFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    /**
     * The provider fields are assigned in initialize rather than at declaration, which is why they
     * are not final. The constructor is private and calls initialize first, so inject never sees
     * an unset provider.
     */
    private WrcRegisterFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WrcRegisterFragment wrcRegisterFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(wrcRegisterFragmentParam);

    }

    private void initialize(final WrcRegisterFragment wrcRegisterFragmentParam) {
      // DoubleCheck builds the presenter on the first get() and reuses it for the life of this
      // subcomponent. Because the factory's create() always builds a new subcomponent, fragments
      // injected through different subcomponents never share a presenter. The raw cast passes
      // bindApplicationProvider without its type parameter; the class-level suppression covers the
      // warning.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
      // The validation helper is built from rdmResourcesProvider and cached in the same way as the
      // presenter.
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(WrcRegisterFragment fragment) {
      injectWrcRegisterFragment(fragment);
    }

    /**
     * Base-class members are set first, then the fragment's own validation helper. Every value is
     * fetched at injection time, not at subcomponent construction.
     */
    private WrcRegisterFragment injectWrcRegisterFragment(WrcRegisterFragment instance) {
      // Whether repeated get() calls on appComponentImpl providers return one shared object
      // depends on how AppComponentImpl wraps them.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      WrcRegisterFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }
  }

  // Holds only the parent component; all per-screen state lives in the subcomponent that create()
  // returns.
  private static final class WrcRegisterFragmentSubcomponentFactory implements FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease.WrcRegisterFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WrcRegisterFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease.WrcRegisterFragmentSubcomponent create(WrcRegisterFragment wrcRegisterFragmentParam) {
      // A null fragment fails with NullPointerException here, before any subcomponent or provider
      // is built.
      Preconditions.checkNotNull(wrcRegisterFragmentParam);
      return new WrcRegisterFragmentSubcomponentImpl(appComponentImpl, wrcRegisterFragmentParam);
    }
  }

  // This mirrors the register subcomponent, but it keeps separate cached copies of the presenter
  // and helpers, so the two screens never share them.
  private static final class WrcForgotPasswordFragmentSubcomponentImpl implements FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease.WrcForgotPasswordFragmentSubcomponent {
    private final WrcForgotPasswordFragmentSubcomponentImpl wrcForgotPasswordFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private WrcForgotPasswordFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WrcForgotPasswordFragment wrcForgotPasswordFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(wrcForgotPasswordFragmentParam);

    }

    private void initialize(final WrcForgotPasswordFragment wrcForgotPasswordFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(WrcForgotPasswordFragment fragment) {
      injectWrcForgotPasswordFragment(fragment);
    }

    private WrcForgotPasswordFragment injectWrcForgotPasswordFragment(WrcForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      WrcForgotPasswordFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }
  }

  private static final class WrcForgotPasswordFragmentSubcomponentFactory implements FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease.WrcForgotPasswordFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WrcForgotPasswordFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease.WrcForgotPasswordFragmentSubcomponent create(
        WrcForgotPasswordFragment wrcForgotPasswordFragmentParam) {
      Preconditions.checkNotNull(wrcForgotPasswordFragmentParam);
      return new WrcForgotPasswordFragmentSubcomponentImpl(appComponentImpl, wrcForgotPasswordFragmentParam);
    }
  }

  // Unlike the register and password subcomponents, this one has no validation helper.
  private static final class WrcConfirmAccountFragmentSubcomponentImpl implements FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease.WrcConfirmAccountFragmentSubcomponent {
    private final WrcConfirmAccountFragmentSubcomponentImpl wrcConfirmAccountFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private WrcConfirmAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WrcConfirmAccountFragment wrcConfirmAccountFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(wrcConfirmAccountFragmentParam);

    }

    private void initialize(final WrcConfirmAccountFragment wrcConfirmAccountFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(WrcConfirmAccountFragment fragment) {
      injectWrcConfirmAccountFragment(fragment);
    }

    /**
     * The fragment receives its foundation twice, once in the base-class field and once in its own
     * field.
     */
    private WrcConfirmAccountFragment injectWrcConfirmAccountFragment(
        WrcConfirmAccountFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // Both fields come from the same provider. They hold one object only if that provider
      // returns the same instance on each get().
      WrcConfirmAccountFragment_MembersInjector.injectFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      return instance;
    }
  }

  private static final class WrcConfirmAccountFragmentSubcomponentFactory implements FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease.WrcConfirmAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WrcConfirmAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease.WrcConfirmAccountFragmentSubcomponent create(
        WrcConfirmAccountFragment wrcConfirmAccountFragmentParam) {
      Preconditions.checkNotNull(wrcConfirmAccountFragmentParam);
      return new WrcConfirmAccountFragmentSubcomponentImpl(appComponentImpl, wrcConfirmAccountFragmentParam);
    }
  }

  // Activity subcomponent: it caches only the activity helper and injects no error presenter.
  private static final class WebViewHelpActivitySubcomponentImpl implements ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease.WebViewHelpActivitySubcomponent {
    private final WebViewHelpActivitySubcomponentImpl webViewHelpActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private WebViewHelpActivitySubcomponentImpl(AppComponentImpl appComponentImpl, WebViewHelpActivity webViewHelpActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(webViewHelpActivityParam);

    }

    private void initialize(final WebViewHelpActivity webViewHelpActivityParam) {
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(WebViewHelpActivity activity) {
      injectWebViewHelpActivity(activity);
    }

    /**
     * Activity injection order differs from the fragment order: the view model factory is set
     * before the foundation.
     */
    private WebViewHelpActivity injectWebViewHelpActivity(WebViewHelpActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      // The helper is cached per subcomponent by DoubleCheck, so every get() on this subcomponent
      // returns the same helper.
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  private static final class WebViewHelpActivitySubcomponentFactory implements ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease.WebViewHelpActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebViewHelpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease.WebViewHelpActivitySubcomponent create(WebViewHelpActivity webViewHelpActivityParam) {
      Preconditions.checkNotNull(webViewHelpActivityParam);
      return new WebViewHelpActivitySubcomponentImpl(appComponentImpl, webViewHelpActivityParam);
    }
  }

  // Like the other fragment subcomponents, but it adds a brand parameter in place of a validation
  // helper.
  private static final class WebViewFragmentSubcomponentImpl implements FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease.WebViewFragmentSubcomponent {
    private final WebViewFragmentSubcomponentImpl webViewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private WebViewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, WebViewFragment webViewFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(webViewFragmentParam);

    }

    private void initialize(final WebViewFragment webViewFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The brand parameter comes from a static provide method called on every injection, with no
      // provider and no caching in this class.
      WebViewFragment_MembersInjector.injectBrandParam(instance, AppModule_Companion_ProvideBrandUrlParamFactory.provideBrandUrlParam());
      return instance;
    }
  }

  // create() always builds a new subcomponent, so each web view fragment gets fresh cached
  // helpers.
  private static final class WebViewFragmentSubcomponentFactory implements FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease.WebViewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WebViewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease.WebViewFragmentSubcomponent create(
        WebViewFragment webViewFragmentParam) {
      Preconditions.checkNotNull(webViewFragmentParam);
      return new WebViewFragmentSubcomponentImpl(appComponentImpl, webViewFragmentParam);
    }
  }

  // No view model here is cached. Every method builds a new instance from the current provider
  // values, so a caller that needs one instance across calls must keep it.
  private static final class ViewModelComponentImpl implements ViewModelComponent {
    private final ViewModelComponentImpl viewModelComponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    private SetPairedDeviceDefaultValuesUseCase setPairedDeviceDefaultValuesUseCase() {
      // Each call constructs new ShouldUpdatePairingDeviceBasicsToDefaultsUseCase and icon-set use
      // case objects. The IO dispatcher comes from a static provide call.
      return new SetPairedDeviceDefaultValuesUseCase(appComponentImpl.rdmAppFoundationProvider.get(), appComponentImpl.provideFoundationProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(), new ShouldUpdatePairingDeviceBasicsToDefaultsUseCase(), getPairingDeviceIconSetUseCase());
    }

    private GetPairingDeviceIconSetUseCase getPairingDeviceIconSetUseCase() {
      return new GetPairingDeviceIconSetUseCase(new GetDefaultIconSetUseCase());
    }

    private LoginAccountUseCase loginAccountUseCase() {
      return new LoginAccountUseCase(appComponentImpl.provideFoundationProvider.get());
    }

    private SelectCurrentGatewayUseCase selectCurrentGatewayUseCase() {
      return new SelectCurrentGatewayUseCase(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public DashboardViewModel dashboardViewModel() {
      // The dashboard needs the foundation plus lamp data and automation resources, all read at
      // the moment of construction.
      return new DashboardViewModel(appComponentImpl.provideFoundationProvider.get(), appComponentImpl.hueLampDataProvider.get(), appComponentImpl.automationResProvider.get());
    }

    @Override
    public SettingsViewModel settingsViewModel() {
      return new SettingsViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public HpHolidaysSettingsViewModel hpHolidaysSettingsViewModel() {
      // The mapper provider is shared with the holiday details view model; whether both receive
      // one mapper depends on its scoping.
      return new HpHolidaysSettingsViewModel(appComponentImpl.provideFoundationProvider.get(), appComponentImpl.refreshUserHolidayListUseCaseProvider.get(), appComponentImpl.userHolidayItemMapperProvider.get());
    }

    @Override
    public UserHolidayDetailsViewModel userHolidayDetailsViewModel() {
      // Constructor argument order must match UserHolidayDetailsViewModel: foundation, then
      // refresh, new-holiday, create, update and delete use cases, then the mapper.
      return new UserHolidayDetailsViewModel(appComponentImpl.provideFoundationProvider.get(), appComponentImpl.refreshUserHolidayUseCaseProvider.get(), appComponentImpl.getUserNewHolidayUseCaseProvider.get(), appComponentImpl.createUserHolidayUseCaseProvider.get(), appComponentImpl.updateUserHolidayUseCaseProvider.get(), appComponentImpl.deleteUserHolidayUseCaseProvider.get(), appComponentImpl.userHolidayItemMapperProvider.get());
    }

    @Override
    public ScenesViewModel scenesViewModel() {
      return new ScenesViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public NotificationPagedListViewModel notificationsViewModel() {
      // This is the only view model here that takes the application object first, ahead of the
      // foundation.
      return new NotificationPagedListViewModel(appComponentImpl.bindApplicationProvider.get(), appComponentImpl.provideFoundationProvider.get(), appComponentImpl.automationResProvider.get(), appComponentImpl.notificationResProvider.get());
    }

    @Override
    public AutomationsViewModel automationsViewModel() {
      return new AutomationsViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public SceneDetailsViewModel sceneDetailsViewModel() {
      return new SceneDetailsViewModel(appComponentImpl.provideFoundationProvider.get());
    }

    @Override
    public DeviceOverviewViewModel deviceOverviewViewModel() {
      // Here the application object follows the foundation, the reverse of the notifications view
      // model.
      return new DeviceOverviewViewModel(appComponentImpl.provideFoundationProvider.get(), appComponentImpl.bindApplicationProvider.get());
    }

    @Override
    public DeviceGroupOverviewViewModel groupOverviewViewModel() {
      // The interface method is named groupOverviewViewModel, but it returns
      // DeviceGroupOverviewViewModel.
      return new DeviceGroupOverviewViewModel(appComponentImpl.provideFoundationProvider.get(), appComponentImpl.hueLampDataProvider.get());
    }

    @Override
    public ActuatorControlViewModel actuatorDirectControlViewModel() {
      // The interface method is named actuatorDirectControlViewModel, but it returns
      // ActuatorControlViewModel with only the foundation.
      return new ActuatorControlViewModel(appComponentImpl.provideFoundationProvider.get());
    }
  }
}
