package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.automations.details.BaseAutomationDL2Fragment_MembersInjector;
import de.zennetor.ui.automations.details.SingleStepAutomationDL2Fragment;
import de.zennetor.ui.automations.details.SingleStepAutomationDL2Fragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.notifications.SensorNotificationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.SensorNotificationDetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.sensors.SimpleSensorDetailsFragment;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.groups.configuration.SelectGroupItemsFragment;
import de.zennetor.ui.groups.configuration.SelectGroupItemsFragment_MembersInjector;
import de.zennetor.ui.settings.SettingsActivity;
import de.zennetor.ui.settings.SettingsFragment;
import de.zennetor.ui.settings.SettingsFragment_MembersInjector;
import de.zennetor.ui.settings.network.SelectWifiNetworkFragment;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/*
 * Generated component: subcomponent implementations and factories that
 * inject dependencies into several fragments and an activity.
 */
public final class DaggerAppComponent {

  /**
   * Every create() call returns a new SettingsActivitySubcomponentImpl. All of them share the same
   * AppComponentImpl, which is how they reach app-level bindings.
   */
  private static final class SettingsActivitySubcomponentFactory implements ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease.SettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease.SettingsActivitySubcomponent create(final SettingsActivity instance) {
      // A null activity fails here with a NullPointerException, before any provider is built,
      // rather than partway through inject.
      Preconditions.checkNotNull(instance);
      return new SettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Holds the providers that belong to one SettingsActivity subcomponent. App-wide bindings are
   * read through appComponentImpl on each injection.
   */
  private static final class SettingsActivitySubcomponentImpl implements ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease.SettingsActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsActivitySubcomponentImpl settingsActivitySubcomponentImpl = this;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private SettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsActivity settingsActivityParam) {

      this.appComponentImpl = appComponentImpl;
      initialize(settingsActivityParam);

    }

    private void initialize(final SettingsActivity settingsActivityParam) {
      // DoubleCheck memoizes the helper, so repeated get() calls on this subcomponent return one
      // instance. Another subcomponent builds its own, since each create() call makes a new
      // subcomponent.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(final SettingsActivity instance) {
      injectSettingsActivity(instance);
    }

    /**
     * The AppComponentImpl providers are asked with get() at injection time. Whether the activity
     * receives a shared object or a new one depends on how the app component binds it, not on this
     * method. The returned instance is ignored by inject.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  private static final class SettingsFragmentSubcomponentFactory implements FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease.SettingsFragmentSubcomponent create(final SettingsFragment instance) {
      // A null fragment fails here with a NullPointerException, before the subcomponent is built.
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Per-fragment subcomponent. It follows the same pattern as the other fragment subcomponents in
   * this class; they differ only in which subclass members are injected after the BaseFragment
   * ones.
   */
  private static final class SettingsFragmentSubcomponentImpl implements FragmentsModule_SettingsFragment$rdmApp_otaReadyRelease.SettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsFragment settingsFragmentParam) {

      this.appComponentImpl = appComponentImpl;
      initialize(settingsFragmentParam);

    }

    /**
     * The raw Provider cast below hands the application binding to a factory parameter of a
     * different generic type. The annotation only silences the warning, and erasure means the cast
     * is never checked at runtime, so a wrong binding type would only show up once the presenter
     * uses the value.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SettingsFragment settingsFragmentParam) {
      // DoubleCheck memoizes the presenter per subcomponent, so every get() inside this fragment's
      // subcomponent returns the same RdmErrorPresenter. The foundation, snackbar and application
      // bindings are passed as providers, not values, so nothing is fetched from them at this
      // point.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(final SettingsFragment instance) {
      injectSettingsFragment(instance);
    }

    /**
     * Members are set following the class hierarchy: the four BaseFragment members first, then the
     * app version declared for SettingsFragment.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      SettingsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  /**
   * Every create() call builds a separate subcomponent, so each fragment instance passed in gets
   * its own memoized presenter and helper.
   */
  private static final class SimpleSensorDetailsFragmentSubcomponentFactory implements FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease.SimpleSensorDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SimpleSensorDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease.SimpleSensorDetailsFragmentSubcomponent create(
        final SimpleSensorDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SimpleSensorDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SimpleSensorDetailsFragmentSubcomponentImpl implements FragmentsModule_SimpleSensorDetailsFragment$rdmApp_otaReadyRelease.SimpleSensorDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SimpleSensorDetailsFragmentSubcomponentImpl simpleSensorDetailsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private SimpleSensorDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SimpleSensorDetailsFragment simpleSensorDetailsFragmentParam) {

      this.appComponentImpl = appComponentImpl;
      initialize(simpleSensorDetailsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SimpleSensorDetailsFragment simpleSensorDetailsFragmentParam) {
      // Same memoized error presenter and fragment helper as the settings subcomponent, but these
      // are separate instances owned by this subcomponent.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(final SimpleSensorDetailsFragment instance) {
      injectSimpleSensorDetailsFragment(instance);
    }

    /**
     * Injects the BaseFragment members first, then the two DetailsFragment members. The injector
     * is applied to this fragment, so it must stay assignable to DetailsFragment.
     */
    private SimpleSensorDetailsFragment injectSimpleSensorDetailsFragment(
        SimpleSensorDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The application name comes straight from a static factory method, not from an
      // app-component provider. It is computed again on every injection and is not cached here.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  /**
   * Every create() call yields a new automation subcomponent that shares the app component.
   */
  private static final class SingleStepAutomationDL2FragmentSubcomponentFactory implements FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease.SingleStepAutomationDL2FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SingleStepAutomationDL2FragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease.SingleStepAutomationDL2FragmentSubcomponent create(
        final SingleStepAutomationDL2Fragment instance) {
      Preconditions.checkNotNull(instance);
      return new SingleStepAutomationDL2FragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps no field referring to itself. Its providers
   * follow the same per-subcomponent rules.
   */
  private static final class SingleStepAutomationDL2FragmentSubcomponentImpl implements FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease.SingleStepAutomationDL2FragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private SingleStepAutomationDL2FragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SingleStepAutomationDL2Fragment singleStepAutomationDL2FragmentParam) {

      this.appComponentImpl = appComponentImpl;
      initialize(singleStepAutomationDL2FragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SingleStepAutomationDL2Fragment singleStepAutomationDL2FragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(final SingleStepAutomationDL2Fragment instance) {
      injectSingleStepAutomationDL2Fragment(instance);
    }

    /**
     * The order follows the class hierarchy: BaseFragment, then BaseAutomationDL2Fragment, then
     * SingleStepAutomationDL2Fragment members.
     */
    private SingleStepAutomationDL2Fragment injectSingleStepAutomationDL2Fragment(
        SingleStepAutomationDL2Fragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The hue lamp, automation resource and string resource providers all come from the app
      // component. hueLampDataProvider also feeds SelectGroupItemsFragment below.
      BaseAutomationDL2Fragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      BaseAutomationDL2Fragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());
      BaseAutomationDL2Fragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());
      SingleStepAutomationDL2Fragment_MembersInjector.injectAutomationDataProvider(instance, appComponentImpl.singleStepAutomationDataProvider.get());
      return instance;
    }
  }

  /**
   * Every create() call yields a new notification-details subcomponent over the shared app
   * component.
   */
  private static final class SensorNotificationDetailsFragmentSubcomponentFactory implements FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease.SensorNotificationDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SensorNotificationDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease.SensorNotificationDetailsFragmentSubcomponent create(
        final SensorNotificationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SensorNotificationDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SensorNotificationDetailsFragmentSubcomponentImpl implements FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease.SensorNotificationDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SensorNotificationDetailsFragmentSubcomponentImpl sensorNotificationDetailsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private SensorNotificationDetailsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SensorNotificationDetailsFragment sensorNotificationDetailsFragmentParam) {

      this.appComponentImpl = appComponentImpl;
      initialize(sensorNotificationDetailsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SensorNotificationDetailsFragment sensorNotificationDetailsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(final SensorNotificationDetailsFragment instance) {
      injectSensorNotificationDetailsFragment(instance);
    }

    /**
     * This fragment receives the most members of any fragment here. The order is BaseFragment,
     * then DetailsFragment, then the notification-specific ones.
     */
    private SensorNotificationDetailsFragment injectSensorNotificationDetailsFragment(
        SensorNotificationDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // Like the simple sensor fragment, the application name is recomputed through the static
      // factory on each injection.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      SensorNotificationDetailsFragment_MembersInjector.injectNotificationResProvider(instance, appComponentImpl.notificationResProvider.get());
      // automationResProvider is the same app-level provider that the automation fragment uses.
      SensorNotificationDetailsFragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());
      return instance;
    }
  }

  /**
   * Implements the subcomponent type declared in the SceneSelectFragment module, yet injects a
   * SelectGroupItemsFragment.
   */
  private static final class SelectGroupItemsFragmentSubcomponentImpl implements FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease.SelectGroupItemsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SelectGroupItemsFragmentSubcomponentImpl selectGroupItemsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private SelectGroupItemsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SelectGroupItemsFragment selectGroupItemsFragmentParam) {

      this.appComponentImpl = appComponentImpl;
      initialize(selectGroupItemsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectGroupItemsFragment selectGroupItemsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(final SelectGroupItemsFragment instance) {
      injectSelectGroupItemsFragment(instance);
    }

    /**
     * After the BaseFragment members, only the hue data provider is added.
     */
    private SelectGroupItemsFragment injectSelectGroupItemsFragment(
        SelectGroupItemsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      SelectGroupItemsFragment_MembersInjector.injectHueDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      return instance;
    }
  }

  /**
   * Every create() call builds a new subcomponent for the Wi-Fi selection fragment.
   */
  private static final class SelectWifiNetworkFragmentSubcomponentFactory implements FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease.SelectWifiNetworkFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectWifiNetworkFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease.SelectWifiNetworkFragmentSubcomponent create(
        final SelectWifiNetworkFragment instance) {
      // A null fragment fails here with a NullPointerException, before the subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new SelectWifiNetworkFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  private static final class SelectWifiNetworkFragmentSubcomponentImpl implements FragmentsModule_SelectWifiNetworkFragment$rdmApp_otaReadyRelease.SelectWifiNetworkFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final SelectWifiNetworkFragmentSubcomponentImpl selectWifiNetworkFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private SelectWifiNetworkFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SelectWifiNetworkFragment selectWifiNetworkFragmentParam) {

      this.appComponentImpl = appComponentImpl;
      initialize(selectWifiNetworkFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SelectWifiNetworkFragment selectWifiNetworkFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(final SelectWifiNetworkFragment instance) {
      injectSelectWifiNetworkFragment(instance);
    }

    /**
     * Only BaseFragment members are set, so this fragment receives no injected fields of its own.
     */
    private SelectWifiNetworkFragment injectSelectWifiNetworkFragment(
        SelectWifiNetworkFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }
}
