package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.dashboard.DashboardFragment;
import de.zennetor.ui.dashboard.DashboardFragment_MembersInjector;
import de.zennetor.ui.devices.configuration.BaseDeviceConfigurationFragment_MembersInjector;
import de.zennetor.ui.devices.configuration.DeviceConfigurationActivity;
import de.zennetor.ui.devices.configuration.DeviceConfigurationActivity_MembersInjector;
import de.zennetor.ui.devices.configuration.DeviceConfigurationHelpFragment;
import de.zennetor.ui.devices.configuration.DeviceConfigurationMainFragment;
import de.zennetor.ui.devices.configuration.DeviceConfigurationSubScreenFragment;
import de.zennetor.ui.devices.management.DeviceManagementActivity;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment;
import de.zennetor.ui.groups.device.overview.DeviceGroupOverviewFragment_MembersInjector;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * These suppressions cover the raw Provider casts below and the references to module types whose
 * names carry a module-name suffix.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerAppComponent {
  // Builds a new DeviceManagementActivitySubcomponentImpl for each activity passed in. All of them
  // share this one app component and its providers.
  private static final class DeviceManagementActivitySubcomponentFactory implements ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease.DeviceManagementActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceManagementActivitySubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease.DeviceManagementActivitySubcomponent create(DeviceManagementActivity arg0) {
      // Rejects a null activity before any subcomponent state is built, so a bad call fails here
      // rather than later during injection.
      Preconditions.checkNotNull(arg0);
      return new DeviceManagementActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for a single DeviceGroupOverviewFragment. Only the error presenter and the base
  // helper are held here; every other dependency is read from the shared app component.
  private static final class DeviceGroupOverviewFragmentSubcomponentImpl implements FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease.DeviceGroupOverviewFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DaggerAppComponent.DeviceGroupOverviewFragmentSubcomponentImpl deviceGroupOverviewFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceGroupOverviewFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DeviceGroupOverviewFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      // initialize reads the providers held by appComponentImpl, so the field must be assigned
      // first. Swapping these two lines would fail with a NullPointerException inside initialize.
      initialize(arg0Param);
    }

    private void initialize(final DeviceGroupOverviewFragment arg0Param) {
      // Wrapping the factory in DoubleCheck makes this provider return one RdmErrorPresenter for
      // the life of this subcomponent. Each create call on the factory builds a new subcomponent,
      // so every injected fragment gets its own presenter rather than an app-wide one. The raw
      // Provider cast drops the type argument, so the compiler does not check the application
      // binding against what the factory expects.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // Also scoped by DoubleCheck, giving one helper per subcomponent and therefore one per
      // injected fragment.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DeviceGroupOverviewFragment arg0) {
      injectDeviceGroupOverviewFragment(arg0);
    }

    /**
     * Base fragment members are set before the fragment's own members. Each get() may build its
     * object on first use, so reordering these calls changes when dependencies are created. The
     * same instance that was passed in is returned.
     */
    private DeviceGroupOverviewFragment injectDeviceGroupOverviewFragment(
        DeviceGroupOverviewFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The application name comes from a static call with no provider behind it, so it is
      // computed again on every injection and never cached.
      DeviceGroupOverviewFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DeviceGroupOverviewFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      DeviceGroupOverviewFragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());
      return instance;
    }
  }

  // Each create call yields a fresh group overview injector, so scoped objects are never shared
  // between two fragment instances.
  private static final class DeviceGroupOverviewFragmentSubcomponentFactory implements FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease.DeviceGroupOverviewFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceGroupOverviewFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_GroupOverviewFragment$rdmApp_otaReadyRelease.DeviceGroupOverviewFragmentSubcomponent create(
        DeviceGroupOverviewFragment arg0) {
      // Null fragments are rejected before the subcomponent and its providers are built.
      Preconditions.checkNotNull(arg0);
      return new DeviceGroupOverviewFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DeviceConfigurationSubScreenFragmentSubcomponentImpl implements FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease.DeviceConfigurationSubScreenFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DaggerAppComponent.DeviceConfigurationSubScreenFragmentSubcomponentImpl deviceConfigurationSubScreenFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceConfigurationSubScreenFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DeviceConfigurationSubScreenFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(arg0Param);
    }

    private void initialize(final DeviceConfigurationSubScreenFragment arg0Param) {
      // Uses the same per-subcomponent scoping as the group overview injector: one error presenter
      // and one helper per injected fragment.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DeviceConfigurationSubScreenFragment arg0) {
      injectDeviceConfigurationSubScreenFragment(arg0);
    }

    private DeviceConfigurationSubScreenFragment injectDeviceConfigurationSubScreenFragment(
        DeviceConfigurationSubScreenFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The configuration presenter comes from the app component provider, not from this
      // subcomponent. The sub-screen and main fragments therefore draw from the same binding, with
      // whatever scope the app component gives it.
      BaseDeviceConfigurationFragment_MembersInjector.injectConfigPresenter(instance, appComponentImpl.deviceConfigurationPresenterProvider.get());
      return instance;
    }
  }

  // Builds a new sub-screen injector per fragment, all sharing this app component.
  private static final class DeviceConfigurationSubScreenFragmentSubcomponentFactory implements FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease.DeviceConfigurationSubScreenFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceConfigurationSubScreenFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_DeviceConfigurationSubScreenFragment$rdmApp_otaReadyRelease.DeviceConfigurationSubScreenFragmentSubcomponent create(
        DeviceConfigurationSubScreenFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeviceConfigurationSubScreenFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DeviceConfigurationMainFragmentSubcomponentImpl implements FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease.DeviceConfigurationMainFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DaggerAppComponent.DeviceConfigurationMainFragmentSubcomponentImpl deviceConfigurationMainFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceConfigurationMainFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DeviceConfigurationMainFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(arg0Param);
    }

    private void initialize(final DeviceConfigurationMainFragment arg0Param) {
      // Scoped per subcomponent, exactly as for the sub-screen fragment.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DeviceConfigurationMainFragment arg0) {
      injectDeviceConfigurationMainFragment(arg0);
    }

    private DeviceConfigurationMainFragment injectDeviceConfigurationMainFragment(
        DeviceConfigurationMainFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      BaseDeviceConfigurationFragment_MembersInjector.injectConfigPresenter(instance, appComponentImpl.deviceConfigurationPresenterProvider.get());
      return instance;
    }
  }

  // Builds a new main fragment injector per fragment, all sharing this app component.
  private static final class DeviceConfigurationMainFragmentSubcomponentFactory implements FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease.DeviceConfigurationMainFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceConfigurationMainFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_PairDeviceConfigurationMainFragment$rdmApp_otaReadyRelease.DeviceConfigurationMainFragmentSubcomponent create(
        DeviceConfigurationMainFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeviceConfigurationMainFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class DeviceConfigurationHelpFragmentSubcomponentImpl implements FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease.DeviceConfigurationHelpFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DaggerAppComponent.DeviceConfigurationHelpFragmentSubcomponentImpl deviceConfigurationHelpFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceConfigurationHelpFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DeviceConfigurationHelpFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(arg0Param);
    }

    private void initialize(final DeviceConfigurationHelpFragment arg0Param) {
      // Scoped per subcomponent, exactly as for the other fragment injectors.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DeviceConfigurationHelpFragment arg0) {
      injectDeviceConfigurationHelpFragment(arg0);
    }

    private DeviceConfigurationHelpFragment injectDeviceConfigurationHelpFragment(
        DeviceConfigurationHelpFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The help fragment receives only the base fragment members. Unlike the sub-screen and main
      // fragments, it gets no configuration presenter.
      return instance;
    }
  }

  // Builds a new help fragment injector per fragment, all sharing this app component.
  private static final class DeviceConfigurationHelpFragmentSubcomponentFactory implements FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease.DeviceConfigurationHelpFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceConfigurationHelpFragmentSubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_DeviceConfigurationHelpFragment$rdmApp_otaReadyRelease.DeviceConfigurationHelpFragmentSubcomponent create(
        DeviceConfigurationHelpFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeviceConfigurationHelpFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for a single DeviceConfigurationActivity. Only the activity helper is scoped here;
  // there is no error presenter at this level.
  private static final class DeviceConfigurationActivitySubcomponentImpl implements ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease.DeviceConfigurationActivitySubcomponent {
    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private final DaggerAppComponent.DeviceConfigurationActivitySubcomponentImpl deviceConfigurationActivitySubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceConfigurationActivitySubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DeviceConfigurationActivity arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(arg0Param);
    }

    private void initialize(final DeviceConfigurationActivity arg0Param) {
      // The activity helper is held once per activity subcomponent and is built lazily on the
      // first get().
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(DeviceConfigurationActivity arg0) {
      injectDeviceConfigurationActivity(arg0);
    }

    private DeviceConfigurationActivity injectDeviceConfigurationActivity(
        DeviceConfigurationActivity instance) {
      // Activities set the view model factory before the foundation, which is the reverse of the
      // fragment order. Both values come from app component providers.
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      // This is the same snack bar provider passed into every RdmErrorPresenter factory, so the
      // activity and the fragments' error presenters draw from one binding.
      DeviceConfigurationActivity_MembersInjector.injectSnackBarPresenter(instance, appComponentImpl.rdmSnackBarPresenterProvider.get());
      return instance;
    }
  }

  // Builds a new activity injector per activity, so the activity helper is never shared between
  // activities.
  private static final class DeviceConfigurationActivitySubcomponentFactory implements ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease.DeviceConfigurationActivitySubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DeviceConfigurationActivitySubcomponentFactory(
        DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease.DeviceConfigurationActivitySubcomponent create(
        DeviceConfigurationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new DeviceConfigurationActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Injector for a single DashboardFragment. On top of the base members, it adds the resources
  // provider, application name and application version.
  private static final class DashboardFragmentSubcomponentImpl implements FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease.DashboardFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DaggerAppComponent.DashboardFragmentSubcomponentImpl dashboardFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DashboardFragmentSubcomponentImpl(DaggerAppComponent.AppComponentImpl appComponentImpl, DashboardFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;
      initialize(arg0Param);
    }

    private void initialize(final DashboardFragment arg0Param) {
      // Scoped per subcomponent, so each dashboard instance gets its own error presenter and
      // helper.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DashboardFragment arg0) {
      injectDashboardFragment(arg0);
    }

    /**
     * Base members go in first, then the dashboard's own fields. The application name again comes
     * from the uncached static call.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      DashboardFragment_MembersInjector.injectResourcesProvider(instance, appComponentImpl.rdmResourcesProvider.get());
      DashboardFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DashboardFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  // Builds a new dashboard injector per fragment, all sharing this app component.
  private static final class DashboardFragmentSubcomponentFactory implements FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease.DashboardFragmentSubcomponent.Factory {
    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

    private DashboardFragmentSubcomponentFactory(DaggerAppComponent.AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_DashboardFragment$rdmApp_otaReadyRelease.DashboardFragmentSubcomponent create(
        DashboardFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new DashboardFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Holds the same two per-subcomponent providers as the other fragment injectors: a base helper
  // and an error presenter.
  private static final class ChooseHomePilotFragmentSubcomponentImpl implements FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DaggerAppComponent.ChooseHomePilotFragmentSubcomponentImpl chooseHomePilotFragmentSubcomponentImpl = this;

    private final DaggerAppComponent.AppComponentImpl appComponentImpl;

  }
}
