package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.actuators.ThermostatDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.ThermostatSensorDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmDetailsFragment;
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogActivity;
import de.zennetor.ui.devices.control.detailview.transmitters.TransmitterDetailsFragment;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.target_select.presentation.TargetSelectFragment;
import de.zennetor.ui.target_select.presentation.TargetSelectOverviewFragment;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each fragment or activity gets its own subcomponent, built by the matching factory. All of them
 * share one AppComponentImpl for app-wide providers. The error presenter and base helper providers
 * are made inside each subcomponent, so every screen instance gets its own copies of those.
 */
public final class DaggerAppComponent {
  private static final class TargetSelectFragmentSubcomponentImpl implements FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectFragmentSubcomponent {
    private final TargetSelectFragmentSubcomponentImpl targetSelectFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    /**
     * One instance is made per create() call on its factory, so it serves exactly one fragment.
     */
    private TargetSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TargetSelectFragment targetSelectFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      // appComponentImpl must be assigned before initialize runs, because initialize reads its
      // providers. Swapping these two lines would fail with a NullPointerException.
      initialize(targetSelectFragmentArg);

    }

    /**
     * The raw (Provider) cast below widens bindApplicationProvider to the parameter type the
     * presenter factory expects. This annotation only silences the unchecked warning that cast
     * causes.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TargetSelectFragment targetSelectFragmentArg) {
      // DoubleCheck memoizes the presenter. The first get() on this subcomponent builds it, and
      // every later get() on the same subcomponent returns that instance. Another fragment gets a
      // new subcomponent and so a separate presenter.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      // This factory takes no arguments but is still memoized, so there is one helper per
      // subcomponent rather than one per get().
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(TargetSelectFragment fragment) {
      injectTargetSelectFragment(fragment);
    }
  }

  private static final class TargetSelectOverviewFragmentSubcomponentImpl implements FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectOverviewFragmentSubcomponent {
    private final TargetSelectOverviewFragmentSubcomponentImpl targetSelectOverviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private TargetSelectOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TargetSelectOverviewFragment targetSelectOverviewFragmentArg) {
      // As in every subcomponent here, the app component reference has to be set before initialize
      // reads from it.
      this.appComponentImpl = appComponentImpl;
      initialize(targetSelectOverviewFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TargetSelectOverviewFragment targetSelectOverviewFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(TargetSelectOverviewFragment fragment) {
      injectTargetSelectOverviewFragment(fragment);
    }

    /**
     * Sets the four members that come from BaseFragment. The error presenter and helper come from
     * this subcomponent's memoized providers. The other two come from the shared app component.
     * The instance is returned only so calls can be chained; inject() ignores the result.
     */
    private TargetSelectOverviewFragment injectTargetSelectOverviewFragment(
        TargetSelectOverviewFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class TargetSelectOverviewFragmentSubcomponentFactory implements FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TargetSelectOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SceneDeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectOverviewFragmentSubcomponent create(
        TargetSelectOverviewFragment fragment) {
      // A null fragment throws a NullPointerException here, so no subcomponent is ever built for
      // it. The same check guards every factory in this class.
      Preconditions.checkNotNull(fragment);
      return new TargetSelectOverviewFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ThermostatDetailsFragmentSubcomponentImpl implements FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease.ThermostatDetailsFragmentSubcomponent {
    private final ThermostatDetailsFragmentSubcomponentImpl thermostatDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private ThermostatDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ThermostatDetailsFragment thermostatDetailsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(thermostatDetailsFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ThermostatDetailsFragment thermostatDetailsFragmentArg) {
      // Same wiring as the other fragment subcomponents. The presenter depends on the foundation,
      // snack bar and application providers of the shared app component.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ThermostatDetailsFragment fragment) {
      injectThermostatDetailsFragment(fragment);
    }

    /**
     * The four BaseFragment members are set first, then the two DetailsFragment members. A change
     * to either group has to be repeated in the sensor, transmitter and alarm details injectors
     * below, which use the same sequence.
     */
    private ThermostatDetailsFragment injectThermostatDetailsFragment(
        ThermostatDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The application name is read through a static call, not a provider. No instance is held
      // for it, and every details fragment receives the value that call returns.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      // Unlike the name, the version goes through a provider of the app component, so its get()
      // runs on each injection.
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  private static final class ThermostatDetailsFragmentSubcomponentFactory implements FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease.ThermostatDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ThermostatDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ThermostatDetailsFragment$rdmApp_otaReadyRelease.ThermostatDetailsFragmentSubcomponent create(
        ThermostatDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ThermostatDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class ThermostatSensorDetailsFragmentSubcomponentImpl implements FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease.ThermostatSensorDetailsFragmentSubcomponent {
    private final ThermostatSensorDetailsFragmentSubcomponentImpl thermostatSensorDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private ThermostatSensorDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ThermostatSensorDetailsFragment thermostatSensorDetailsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(thermostatSensorDetailsFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final ThermostatSensorDetailsFragment thermostatSensorDetailsFragmentArg) {
      // Same memoized presenter setup as the other fragment subcomponents, including the raw cast
      // on the application provider.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ThermostatSensorDetailsFragment fragment) {
      injectThermostatSensorDetailsFragment(fragment);
    }

    private ThermostatSensorDetailsFragment injectThermostatSensorDetailsFragment(
        ThermostatSensorDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  private static final class ThermostatSensorDetailsFragmentSubcomponentFactory implements FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease.ThermostatSensorDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ThermostatSensorDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ThermostatSensorDetailsFragment$rdmApp_otaReadyRelease.ThermostatSensorDetailsFragmentSubcomponent create(
        ThermostatSensorDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ThermostatSensorDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Matches the thermostat subcomponents. A separate type exists so each details fragment class is
   * bound to its own subcomponent and factory.
   */
  private static final class TransmitterDetailsFragmentSubcomponentImpl implements FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease.TransmitterDetailsFragmentSubcomponent {
    private final TransmitterDetailsFragmentSubcomponentImpl transmitterDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private TransmitterDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TransmitterDetailsFragment transmitterDetailsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(transmitterDetailsFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TransmitterDetailsFragment transmitterDetailsFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(TransmitterDetailsFragment fragment) {
      injectTransmitterDetailsFragment(fragment);
    }

    private TransmitterDetailsFragment injectTransmitterDetailsFragment(
        TransmitterDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  private static final class TransmitterDetailsFragmentSubcomponentFactory implements FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease.TransmitterDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TransmitterDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease.TransmitterDetailsFragmentSubcomponent create(
        TransmitterDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TransmitterDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Matches the other details subcomponents, with the same six members injected in the same order.
   */
  private static final class TyxalAlarmDetailsFragmentSubcomponentImpl implements FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease.TyxalAlarmDetailsFragmentSubcomponent {
    private final TyxalAlarmDetailsFragmentSubcomponentImpl tyxalAlarmDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private TyxalAlarmDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TyxalAlarmDetailsFragment tyxalAlarmDetailsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(tyxalAlarmDetailsFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TyxalAlarmDetailsFragment tyxalAlarmDetailsFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(TyxalAlarmDetailsFragment fragment) {
      injectTyxalAlarmDetailsFragment(fragment);
    }

    private TyxalAlarmDetailsFragment injectTyxalAlarmDetailsFragment(
        TyxalAlarmDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  private static final class TyxalAlarmDetailsFragmentSubcomponentFactory implements FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease.TyxalAlarmDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TyxalAlarmDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_TyxalAlarmDetailsFragment$rdmApp_otaReadyRelease.TyxalAlarmDetailsFragmentSubcomponent create(
        TyxalAlarmDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TyxalAlarmDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * The activity subcomponent has no error presenter, only the activity helper. Its initialize
   * therefore needs no cast and no unchecked suppression.
   */
  private static final class TyxalAlarmEventLogActivitySubcomponentImpl implements ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease.TyxalAlarmEventLogActivitySubcomponent {
    private final TyxalAlarmEventLogActivitySubcomponentImpl tyxalAlarmEventLogActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private TyxalAlarmEventLogActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        TyxalAlarmEventLogActivity tyxalAlarmEventLogActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(tyxalAlarmEventLogActivityArg);

    }

    private void initialize(final TyxalAlarmEventLogActivity tyxalAlarmEventLogActivityArg) {
      // Memoized per subcomponent, so each event log activity instance gets one helper however
      // often get() is called.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(TyxalAlarmEventLogActivity activity) {
      injectTyxalAlarmEventLogActivity(activity);
    }

    /**
     * Injects through BaseActivity_MembersInjector instead of the fragment injector. The view
     * model factory is set before the foundation here, the opposite of the fragment injectors. The
     * order only decides which provider's get() runs first.
     */
    private TyxalAlarmEventLogActivity injectTyxalAlarmEventLogActivity(
        TyxalAlarmEventLogActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  private static final class TyxalAlarmEventLogActivitySubcomponentFactory implements ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease.TyxalAlarmEventLogActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TyxalAlarmEventLogActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_TyxalAlarmEventLogActivity$rdmApp_otaReadyRelease.TyxalAlarmEventLogActivitySubcomponent create(
        TyxalAlarmEventLogActivity activity) {
      // A null activity throws a NullPointerException before any subcomponent is made.
      Preconditions.checkNotNull(activity);
      return new TyxalAlarmEventLogActivitySubcomponentImpl(appComponentImpl, activity);
    }
  }
}
