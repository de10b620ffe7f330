package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.ui.devices.DeviceOverviewFragment;
import de.zennetor.ui.devices.DeviceOverviewFragment_MembersInjector;
import de.zennetor.ui.devices.DevicesFragment;
import de.zennetor.ui.devices.DevicesFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.actuators.DimmerDetailsFragment;
import de.zennetor.ui.devices.control.detailview.actuators.DoorDetailsFragment;
import de.zennetor.ui.devices.filters.DeviceFilterHelper;
import de.zennetor.ui.devices.management.DeviceManagementActivity;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.settings.EditAccountFragment;
import de.telreren.core.ui.controlview.dimmers.BaseDimmerControlView_MembersInjector;
import de.telreren.core.ui.controlview.dimmers.DimmerDetailLevelOneView;
import de.telreren.core.ui.controlview.dimmers.DimmerGroupDetailLevelOneView;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each nested factory creates one subcomponent per injected fragment, view or activity. Every
 * subcomponent keeps the AppComponentImpl it came from and reads the app-wide providers from it,
 * so those bindings are shared across all screens.
 */
public final class DaggerAppComponent  {

  /**
   * This factory is stateless apart from the parent component, so a single instance can serve
   * every EditAccountFragment.
   */
  private static final class EditAccountFragmentSubcomponentFactory
      implements FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease
      .EditAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease.EditAccountFragmentSubcomponent create(
        EditAccountFragment editAccountFragment) {
      // Fails fast with a NullPointerException on a null fragment, before any subcomponent state
      // is built for it.
      Preconditions.checkNotNull(editAccountFragment);
      return new EditAccountFragmentSubcomponentImpl(appComponentImpl, editAccountFragment);
    }
  }

  private static final class EditAccountFragmentSubcomponentImpl
      implements FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease.EditAccountFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    @Override
    public void inject(EditAccountFragment editAccountFragment) {
      injectEditAccountFragment(editAccountFragment);
    }

    /**
     * Injects the BaseFragment members: foundation, error presenter, view-model factory and
     * helper. The foundation and view-model factory come from the app-level component, while the
     * presenter and helper come from this subcomponent's own providers.
     */
    private EditAccountFragment injectEditAccountFragment(EditAccountFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class DoorDetailsFragmentSubcomponentFactory
      implements FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease
      .DoorDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DoorDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease.DoorDetailsFragmentSubcomponent create(
        DoorDetailsFragment doorDetailsFragment) {
      Preconditions.checkNotNull(doorDetailsFragment);
      return new DoorDetailsFragmentSubcomponentImpl(appComponentImpl, doorDetailsFragment);
    }
  }

  /**
   * Covers one DoorDetailsFragment. The presenter and helper created here belong to this
   * subcomponent, so they are not shared with other fragments.
   */
  private static final class DoorDetailsFragmentSubcomponentImpl
      implements FragmentsModule_DoorDetailsFragment$rdmApp_otaReadyRelease.DoorDetailsFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DoorDetailsFragmentSubcomponentImpl doorDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * appComponentImpl must be assigned before initialize() runs, because initialize reads the
     * parent's providers. Swapping these two lines would throw a NullPointerException.
     */
    private DoorDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DoorDetailsFragment doorDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(doorDetailsFragment);

    }

    /**
     * The raw Provider cast below drops the generic type of bindApplicationProvider, which is why
     * the unchecked warning is suppressed. If its element type does not match what
     * RdmErrorPresenter_Factory expects, the failure shows up as a ClassCastException at get()
     * time, not at compile time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DoorDetailsFragment doorDetailsFragment) {
      // DoubleCheck memoizes the factory, so every get() on this subcomponent returns the same
      // RdmErrorPresenter. Each new fragment subcomponent still gets its own presenter.
      this.rdmErrorPresenterProvider =
          DoubleCheck.provider(
              RdmErrorPresenter_Factory.create(
                  appComponentImpl.provideFoundationProvider,
                  appComponentImpl.rdmSnackBarPresenterProvider,
                  (Provider) appComponentImpl.bindApplicationProvider));
      // Also memoized per subcomponent, giving one RdmBaseFragmentHelper for each fragment
      // instance.
      this.rdmBaseFragmentHelperProvider =
          DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DoorDetailsFragment doorDetailsFragment) {
      injectDoorDetailsFragment(doorDetailsFragment);
    }

    /**
     * Base-class members are injected before the DetailsFragment members. The order matches the
     * class hierarchy, so base fields are already set when subclass fields are assigned.
     */
    private DoorDetailsFragment injectDoorDetailsFragment(DoorDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // Static provision with no Provider in between. The name is fetched again on every injection
      // and is not cached here.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      // App-level provider; whether the version is cached depends on how the parent component set
      // up this provider.
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  /**
   * Views differ from fragments here: the subcomponent holds no providers of its own and only
   * forwards app-level bindings.
   */
  private static final class DimmerGroupDetailLevelOneViewSubcomponentFactory
      implements ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease
      .DimmerGroupDetailLevelOneViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DimmerGroupDetailLevelOneViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease.DimmerGroupDetailLevelOneViewSubcomponent create(
        DimmerGroupDetailLevelOneView rdmDimmerGroupDetailLevelOneView) {
      // Rejects a null view with a NullPointerException before any subcomponent is created.
      Preconditions.checkNotNull(rdmDimmerGroupDetailLevelOneView);
      return new DimmerGroupDetailLevelOneViewSubcomponentImpl(appComponentImpl, rdmDimmerGroupDetailLevelOneView);
    }
  }

  /**
   * Creates no per-instance state; the constructor only stores the parent component.
   */
  private static final class DimmerGroupDetailLevelOneViewSubcomponentImpl
      implements ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease
      .DimmerGroupDetailLevelOneViewSubcomponent {
    private final DimmerGroupDetailLevelOneViewSubcomponentImpl dimmerGroupDetailLevelOneViewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DimmerGroupDetailLevelOneViewSubcomponentImpl(AppComponentImpl appComponentImpl, DimmerGroupDetailLevelOneView rdmDimmerGroupDetailLevelOneView) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DimmerGroupDetailLevelOneView dimmerGroupDetailLevelOneView) {
      injectDimmerGroupDetailLevelOneView(dimmerGroupDetailLevelOneView);
    }

    /**
     * Only the slider-bar provider is injected; the view's other fields are untouched by this
     * subcomponent.
     */
    private DimmerGroupDetailLevelOneView injectDimmerGroupDetailLevelOneView(DimmerGroupDetailLevelOneView instance) {
      // get() runs once per injection. Whether two views receive the same instance depends on the
      // scoping of the parent's provider.
      BaseDimmerControlView_MembersInjector.injectDimmerControlSliderBarViewProvider(instance, appComponentImpl.rdmDimmerControlSliderBarViewProvider.get());
      return instance;
    }
  }

  private static final class DimmerDetailsFragmentSubcomponentFactory
      implements FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease
      .DimmerDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DimmerDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease.DimmerDetailsFragmentSubcomponent create(
        DimmerDetailsFragment dimmerDetailsFragment) {
      Preconditions.checkNotNull(dimmerDetailsFragment);
      return new DimmerDetailsFragmentSubcomponentImpl(appComponentImpl, dimmerDetailsFragment);
    }
  }

  private static final class DimmerDetailsFragmentSubcomponentImpl
      implements FragmentsModule_DimmerDetailsFragment$rdmApp_otaReadyRelease
      .DimmerDetailsFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DimmerDetailsFragmentSubcomponentImpl dimmerDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DimmerDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DimmerDetailsFragment dimmerDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(dimmerDetailsFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DimmerDetailsFragment dimmerDetailsFragment) {
      this.rdmErrorPresenterProvider =
          DoubleCheck.provider(
              RdmErrorPresenter_Factory.create(
                  appComponentImpl.provideFoundationProvider,
                  appComponentImpl.rdmSnackBarPresenterProvider,
                  (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider =
          DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DimmerDetailsFragment dimmerDetailsFragment) {
      injectDimmerDetailsFragment(dimmerDetailsFragment);
    }

    private DimmerDetailsFragment injectDimmerDetailsFragment(DimmerDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  private static final class DimmerDetailLevelOneViewSubcomponentFactory
      implements ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease
      .DimmerDetailLevelOneViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DimmerDetailLevelOneViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease.DimmerDetailLevelOneViewSubcomponent create(
        DimmerDetailLevelOneView rdmDimmerDetailLevelOneView) {
      Preconditions.checkNotNull(rdmDimmerDetailLevelOneView);
      return new DimmerDetailLevelOneViewSubcomponentImpl(appComponentImpl, rdmDimmerDetailLevelOneView);
    }
  }

  private static final class DimmerDetailLevelOneViewSubcomponentImpl
      implements ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease
      .DimmerDetailLevelOneViewSubcomponent {
    private final DimmerDetailLevelOneViewSubcomponentImpl dimmerDetailLevelOneViewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DimmerDetailLevelOneViewSubcomponentImpl(AppComponentImpl appComponentImpl, DimmerDetailLevelOneView rdmDimmerDetailLevelOneView) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(DimmerDetailLevelOneView dimmerDetailLevelOneView) {
      injectDimmerDetailLevelOneView(dimmerDetailLevelOneView);
    }

    private DimmerDetailLevelOneView injectDimmerDetailLevelOneView(DimmerDetailLevelOneView instance) {
      BaseDimmerControlView_MembersInjector.injectDimmerControlSliderBarViewProvider(instance, appComponentImpl.rdmDimmerControlSliderBarViewProvider.get());
      return instance;
    }
  }

  private static final class DevicesFragmentSubcomponentFactory
      implements FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease
      .DevicesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DevicesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease.DevicesFragmentSubcomponent create(
        DevicesFragment devicesFragment) {
      Preconditions.checkNotNull(devicesFragment);
      return new DevicesFragmentSubcomponentImpl(appComponentImpl, devicesFragment);
    }
  }

  /**
   * Same per-fragment presenter and helper setup as the other fragment subcomponents.
   */
  private static final class DevicesFragmentSubcomponentImpl
      implements FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease
      .DevicesFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DevicesFragmentSubcomponentImpl devicesFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DevicesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DevicesFragment devicesFragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(devicesFragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DevicesFragment devicesFragment) {
      this.rdmErrorPresenterProvider =
          DoubleCheck.provider(
              RdmErrorPresenter_Factory.create(
                  appComponentImpl.provideFoundationProvider,
                  appComponentImpl.rdmSnackBarPresenterProvider,
                  (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider =
          DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DevicesFragment devicesFragment) {
      injectDevicesFragment(devicesFragment);
    }

    /**
     * The foundation is injected twice, once into the BaseFragment field and once into the
     * DevicesFragment field. Both calls use provideFoundationProvider, so they agree whenever that
     * provider is scoped.
     */
    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The subclass field is set after the base fields, following the superclass-first order.
      DevicesFragment_MembersInjector.injectFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      return instance;
    }
  }

  private static final class DeviceOverviewFragmentSubcomponentFactory
      implements FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease
      .DeviceOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DeviceOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease.DeviceOverviewFragmentSubcomponent create(
        DeviceOverviewFragment deviceOverviewFragment) {
      Preconditions.checkNotNull(deviceOverviewFragment);
      return new DeviceOverviewFragmentSubcomponentImpl(appComponentImpl, deviceOverviewFragment);
    }
  }

  private static final class DeviceOverviewFragmentSubcomponentImpl
      implements FragmentsModule_DeviceOverviewFragment$rdmApp_otaReadyRelease
      .DeviceOverviewFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final DeviceOverviewFragmentSubcomponentImpl deviceOverviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * As with the other subcomponents, the parent must be stored before initialize() reads its
     * providers.
     */
    private DeviceOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, DeviceOverviewFragment deviceOverviewFragment) {
      this.appComponentImpl = appComponentImpl;
      initialize(deviceOverviewFragment);

    }

    /**
     * Unscoped: each call builds a new DeviceFilterHelper around the current foundation, so every
     * injection gets a fresh helper.
     */
    private DeviceFilterHelper deviceFilterHelper() {
      return new DeviceFilterHelper(appComponentImpl.provideFoundationProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeviceOverviewFragment deviceOverviewFragment) {
      this.rdmErrorPresenterProvider =
          DoubleCheck.provider(
              RdmErrorPresenter_Factory.create(
                  appComponentImpl.provideFoundationProvider,
                  appComponentImpl.rdmSnackBarPresenterProvider,
                  (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider =
          DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(DeviceOverviewFragment deviceOverviewFragment) {
      injectDeviceOverviewFragment(deviceOverviewFragment);
    }

    /**
     * Base members first, then the overview-specific ones. The filter helper is built right here
     * instead of being taken from a memoized provider.
     */
    private DeviceOverviewFragment injectDeviceOverviewFragment(DeviceOverviewFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // A new DeviceFilterHelper is created for this fragment instance and is not shared with
      // other fragments.
      DeviceOverviewFragment_MembersInjector.injectDeviceFilterHelper(instance, deviceFilterHelper());
      DeviceOverviewFragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      DeviceOverviewFragment_MembersInjector.injectResourcesProvider(instance, appComponentImpl.rdmResourcesProvider.get());
      // Static call evaluated on each injection, as in the details fragments.
      DeviceOverviewFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DeviceOverviewFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  /**
   * The activity counterpart of the fragment subcomponents. It holds a memoized activity helper
   * instead of a fragment helper and error presenter.
   */
  private static final class DeviceManagementActivitySubcomponentImpl
      implements ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease
      .DeviceManagementActivitySubcomponent {
    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private final DeviceManagementActivitySubcomponentImpl deviceManagementActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DeviceManagementActivitySubcomponentImpl(AppComponentImpl appComponentImpl, DeviceManagementActivity deviceManagementActivity) {
      this.appComponentImpl = appComponentImpl;
      initialize(deviceManagementActivity);

    }

    /**
     * DoubleCheck gives one RdmBaseActivityHelper per activity subcomponent.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DeviceManagementActivity deviceManagementActivity) {
      this.rdmBaseActivityHelperProvider =
          DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(DeviceManagementActivity deviceManagementActivity) {
      injectDeviceManagementActivity(deviceManagementActivity);
    }

    /**
     * BaseActivity members only. The view-model factory is set before the foundation here, which
     * reverses the fragment order; each member is set independently of the others.
     */
    private DeviceManagementActivity injectDeviceManagementActivity(DeviceManagementActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }
}
