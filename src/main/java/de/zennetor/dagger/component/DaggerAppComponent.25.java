package de.zennetor.dagger.component;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.RdmApplication;
import de.zennetor.RdmApplication_MembersInjector;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.devices.alarms.AlarmConfirmationFragment;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.actuators.ActuatorDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.ActuatorNotificationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.ActuatorNotificationDetailsFragment_MembersInjector;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.homepilot.AddHomePilotErrorFragment;
import de.zennetor.ui.homepilot.AddHomePilotErrorFragment_MembersInjector;
import de.zennetor.ui.homepilot.AddHomePilotFragment;
import de.zennetor.ui.homepilot.AddHomePilotFragment_MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.ui.validation.ValidationHelper_Factory;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class DaggerAppComponent {

  /**
   * This is the root component, and it owns the providers shared by every fragment subcomponent.
   * Each subcomponent keeps a reference to it and reads those providers directly.
   */
  private static final class AppComponentImpl implements AppComponent {
    private Provider<HpFoundation> provideFoundationProvider;

    @Override
    public void inject(RdmApplication instance) {
      // The returned instance is discarded; the caller's object is filled in place.
      injectRdmApplication(instance);
    }

    private RdmApplication injectRdmApplication(RdmApplication instance) {
      // The Android injector is set before the foundation. Both are assigned by the time inject
      // returns, so the application can use either one afterwards.
      DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      RdmApplication_MembersInjector.injectHpFoundation(instance, provideFoundationProvider.get());
      return instance;
    }
  }

  /**
   * This is a per-fragment subcomponent for AlarmConfirmationFragment. It builds its own memoized
   * error presenter and base helper from parent providers, then injects only the BaseFragment
   * members.
   */
  private static final class AlarmConfirmationFragmentSubcomponentImpl implements FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent {
    private final AlarmConfirmationFragmentSubcomponentImpl alarmConfirmationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private AlarmConfirmationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AlarmConfirmationFragment fragmentArg) {
      // The parent must be assigned before initialize runs, because initialize reads the parent's
      // providers. Swapping these two lines would throw a NullPointerException inside initialize.
      this.appComponentImpl = appComponentImpl;
      initialize(fragmentArg);
    }

    private AlarmConfirmationFragment injectAlarmConfirmationFragment(
        AlarmConfirmationFragment instance) {
      // Members are injected in a fixed order: base-class members from BaseFragment first, then
      // any subclass members. The error presenter and base helper come from this subcomponent's
      // memoized providers. The foundation and view-model factory come from the parent component.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }

    private void initialize(final AlarmConfirmationFragment fragmentArg) {
      // DoubleCheck memoizes, so every get() on this subcomponent returns the same presenter and
      // helper. A new subcomponent is built on each create call, so these instances are shared
      // within one subcomponent only, never across the app. The raw Provider cast skips generic
      // checking, so a wrong element type would surface only as a ClassCastException once the
      // value is used.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AlarmConfirmationFragment fragment) {
      injectAlarmConfirmationFragment(fragment);
    }
  }

  /**
   * This factory builds a new AlarmConfirmationFragmentSubcomponentImpl for each create call,
   * always bound to the single parent component given at construction.
   */
  private static final class AlarmConfirmationFragmentSubcomponentFactory implements FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AlarmConfirmationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent create(
        AlarmConfirmationFragment instance) {
      // A null fragment fails here with a NullPointerException before any subcomponent or provider
      // is built.
      Preconditions.checkNotNull(instance);
      return new AlarmConfirmationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the AddHomePilotFragment subcomponent. Besides the base members, it injects the
   * foundation again and a validation helper.
   */
  private static final class AddHomePilotFragmentSubcomponentImpl implements FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent {
    private final AddHomePilotFragmentSubcomponentImpl addHomePilotFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private AddHomePilotFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddHomePilotFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragmentArg);
    }

    private AddHomePilotFragment injectAddHomePilotFragment(AddHomePilotFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The foundation is injected a second time here, for the subclass's own field. It uses the
      // same parent provider as the base-class injection above, so both fields come from one
      // provider.
      AddHomePilotFragment_MembersInjector.injectFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      AddHomePilotFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }

    private void initialize(final AddHomePilotFragment fragmentArg) {
      // This builds a new memoizing wrapper for each subcomponent, so two AddHomePilotFragment
      // subcomponents never share an error presenter.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
      // The validation helper is memoized per subcomponent, just like the presenter and base
      // helper. Only AddHomePilotFragment receives it.
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(AddHomePilotFragment fragment) {
      injectAddHomePilotFragment(fragment);
    }
  }

  /**
   * Each create call builds a new subcomponent for AddHomePilotFragment, so memoized values are
   * not carried over between calls.
   */
  private static final class AddHomePilotFragmentSubcomponentFactory implements FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddHomePilotFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent create(
        AddHomePilotFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddHomePilotFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the AddHomePilotErrorFragment subcomponent. It injects the base members plus the
   * subclass foundation field; it has no validation helper.
   */
  private static final class AddHomePilotErrorFragmentSubcomponentImpl implements FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent {
    private final AddHomePilotErrorFragmentSubcomponentImpl addHomePilotErrorFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private AddHomePilotErrorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddHomePilotErrorFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragmentArg);
    }

    private AddHomePilotErrorFragment injectAddHomePilotErrorFragment(
        AddHomePilotErrorFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      AddHomePilotErrorFragment_MembersInjector.injectFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      return instance;
    }

    private void initialize(final AddHomePilotErrorFragment fragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AddHomePilotErrorFragment fragment) {
      injectAddHomePilotErrorFragment(fragment);
    }
  }

  /**
   * Each create call builds a new subcomponent for AddHomePilotErrorFragment, sharing only the
   * parent component.
   */
  private static final class AddHomePilotErrorFragmentSubcomponentFactory implements FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AddHomePilotErrorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent create(
        AddHomePilotErrorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AddHomePilotErrorFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the ActuatorNotificationDetailsFragment subcomponent. It injects the base members,
   * then the details-fragment name and version, then the notification and automation resource
   * providers.
   */
  private static final class ActuatorNotificationDetailsFragmentSubcomponentImpl implements FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease.ActuatorNotificationDetailsFragmentSubcomponent {
    private final ActuatorNotificationDetailsFragmentSubcomponentImpl actuatorNotificationDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private ActuatorNotificationDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActuatorNotificationDetailsFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragmentArg);
    }

    private ActuatorNotificationDetailsFragment injectActuatorNotificationDetailsFragment(
        ActuatorNotificationDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The application name is fetched by a direct static call, not through a provider, so
      // nothing is cached here. Each injection calls it again.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      // The notification and automation resource providers are read from the parent component.
      // Every subcomponent that uses them draws from the same providers.
      ActuatorNotificationDetailsFragment_MembersInjector.injectNotificationResProvider(instance, appComponentImpl.notificationResProvider.get());
      ActuatorNotificationDetailsFragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());
      return instance;
    }

    private void initialize(final ActuatorNotificationDetailsFragment fragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ActuatorNotificationDetailsFragment fragment) {
      injectActuatorNotificationDetailsFragment(fragment);
    }
  }

  /**
   * Each create call builds a new subcomponent for ActuatorNotificationDetailsFragment, sharing
   * only the parent component.
   */
  private static final class ActuatorNotificationDetailsFragmentSubcomponentFactory implements FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease.ActuatorNotificationDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActuatorNotificationDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease.ActuatorNotificationDetailsFragmentSubcomponent create(
        ActuatorNotificationDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActuatorNotificationDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * This is the ActuatorDetailsFragment subcomponent. It injects the base members plus the
   * details-fragment name and version.
   */
  private static final class ActuatorDetailsFragmentSubcomponentImpl implements FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent {
    private final ActuatorDetailsFragmentSubcomponentImpl actuatorDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private ActuatorDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ActuatorDetailsFragment fragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(fragmentArg);
    }

    private ActuatorDetailsFragment injectActuatorDetailsFragment(ActuatorDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // Details-fragment members follow the base members. This fragment receives only the
      // application name and version; it gets no resource providers.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }

    private void initialize(final ActuatorDetailsFragment fragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ActuatorDetailsFragment fragment) {
      injectActuatorDetailsFragment(fragment);
    }
  }

  /**
   * Each create call builds a new subcomponent for ActuatorDetailsFragment, sharing only the
   * parent component.
   */
  private static final class ActuatorDetailsFragmentSubcomponentFactory implements FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ActuatorDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent create(
        ActuatorDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ActuatorDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
