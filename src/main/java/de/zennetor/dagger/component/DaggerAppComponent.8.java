package de.zennetor.dagger.component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease;
import de.zennetor.push.RdmFirebaseMessagingService;
import de.zennetor.push.RdmFirebaseMessagingService_MembersInjector;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import de.zennetor.ui.devices.management.PairDeviceFragment;
import de.zennetor.ui.devices.management.PairDeviceFragment_MembersInjector;
import de.zennetor.ui.devices.management.PairHueBridgeDeviceDialogFragment;
import de.zennetor.ui.devices.management.PairOnvifCameraAuthenticationDialogFragment;
import de.zennetor.ui.devices.management.PairOnvifCameraDeviceDialogFragment;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.notifications.NotificationsOverviewFragment;
import de.zennetor.ui.notifications.NotificationsOverviewFragment_MembersInjector;
import de.zennetor.ui.onboarding.OnboardingTooltipActivity;
import de.cyvelia.core.usecase.device.management.GetPairingDeviceIconUseCase;
import de.telreren.core.usecase.device_management.GetDefaultIconSetUseCase;
import de.telreren.core.usecase.device_management.GetPairingDeviceIconSetUseCase;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The suppressions cover the raw Provider casts of the application provider that each initialize
 * method passes to RdmErrorPresenter_Factory.create.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent {
  // Injects RdmFirebaseMessagingService. The only state it holds is the app component reference,
  // and it has no memoized providers of its own.
  private static final class RdmFirebaseMessagingServiceSubcomponentImpl implements ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease.RdmFirebaseMessagingServiceSubcomponent {
    private final RdmFirebaseMessagingServiceSubcomponentImpl rdmFirebaseMessagingServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private RdmFirebaseMessagingServiceSubcomponentImpl(AppComponentImpl appComponentImpl, RdmFirebaseMessagingService arg0Instance) {
      this.appComponentImpl = appComponentImpl;
    }


    @Override
    public void inject(RdmFirebaseMessagingService arg0) {
      injectRdmFirebaseMessagingService(arg0);
    }

    /**
     * Only the foundation is set on the service, read from the app component's provider at
     * injection time. The same instance is returned.
     */
    private RdmFirebaseMessagingService injectRdmFirebaseMessagingService(RdmFirebaseMessagingService instance) {
      RdmFirebaseMessagingService_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      return instance;
    }
  }

  // Each create call yields a new subcomponent. The factory itself keeps only the app component
  // reference.
  private static final class RdmFirebaseMessagingServiceSubcomponentFactory implements ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease.RdmFirebaseMessagingServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private RdmFirebaseMessagingServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease.RdmFirebaseMessagingServiceSubcomponent create(RdmFirebaseMessagingService arg0) {
      // A null service fails here with a NullPointerException, before any subcomponent is
      // constructed.
      Preconditions.checkNotNull(arg0);
      return new RdmFirebaseMessagingServiceSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // One instance is built per create call. Its error presenter lives as long as this subcomponent
  // does.
  private static final class PairOnvifCameraDeviceDialogFragmentSubcomponentImpl implements FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraDeviceDialogFragmentSubcomponent {
    private final PairOnvifCameraDeviceDialogFragmentSubcomponentImpl pairOnvifCameraDeviceDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private PairOnvifCameraDeviceDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PairOnvifCameraDeviceDialogFragment arg0Instance) {
      this.appComponentImpl = appComponentImpl;

      // initialize runs inside the constructor, so the memoized presenter provider exists before
      // any inject call can reach it.
      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PairOnvifCameraDeviceDialogFragment arg0Instance) {
      // The presenter factory is wrapped in DoubleCheck, so every get() on this subcomponent
      // returns the same RdmErrorPresenter. A second dialog built through the factory gets its own
      // subcomponent and therefore its own presenter, not a shared one.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
    }

    @Override
    public void inject(PairOnvifCameraDeviceDialogFragment arg0) {
      injectPairOnvifCameraDeviceDialogFragment(arg0);
    }

    /**
     * Dialog fragments receive only the view model factory and the error presenter. Unlike the
     * full fragments, no foundation or base helper is set through BaseDialogFragment here.
     */
    private PairOnvifCameraDeviceDialogFragment injectPairOnvifCameraDeviceDialogFragment(PairOnvifCameraDeviceDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      return instance;
    }
  }

  private static final class PairOnvifCameraDeviceDialogFragmentSubcomponentFactory implements FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraDeviceDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PairOnvifCameraDeviceDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_PairOnvifCameraDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraDeviceDialogFragmentSubcomponent create(PairOnvifCameraDeviceDialogFragment arg0) {
      // A null dialog fails here with a NullPointerException, before any provider is wrapped.
      Preconditions.checkNotNull(arg0);
      return new PairOnvifCameraDeviceDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PairOnvifCameraAuthenticationDialogFragmentSubcomponentImpl implements FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraAuthenticationDialogFragmentSubcomponent {
    private final PairOnvifCameraAuthenticationDialogFragmentSubcomponentImpl pairOnvifCameraAuthenticationDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private PairOnvifCameraAuthenticationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PairOnvifCameraAuthenticationDialogFragment arg0Instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PairOnvifCameraAuthenticationDialogFragment arg0Instance) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
    }

    @Override
    public void inject(PairOnvifCameraAuthenticationDialogFragment arg0) {
      injectPairOnvifCameraAuthenticationDialogFragment(arg0);
    }

    private PairOnvifCameraAuthenticationDialogFragment injectPairOnvifCameraAuthenticationDialogFragment(PairOnvifCameraAuthenticationDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      return instance;
    }
  }

  private static final class PairOnvifCameraAuthenticationDialogFragmentSubcomponentFactory implements FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraAuthenticationDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PairOnvifCameraAuthenticationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_PairOnvifCameraAuthenticationDialogFragment$rdmApp_otaReadyRelease.PairOnvifCameraAuthenticationDialogFragmentSubcomponent create(PairOnvifCameraAuthenticationDialogFragment arg0) {
      // A null dialog fails here with a NullPointerException, before any provider is wrapped.
      Preconditions.checkNotNull(arg0);
      return new PairOnvifCameraAuthenticationDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class PairHueBridgeDeviceDialogFragmentSubcomponentImpl implements FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease.PairHueBridgeDeviceDialogFragmentSubcomponent {
    private final PairHueBridgeDeviceDialogFragmentSubcomponentImpl pairHueBridgeDeviceDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private PairHueBridgeDeviceDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PairHueBridgeDeviceDialogFragment arg0Instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PairHueBridgeDeviceDialogFragment arg0Instance) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
    }

    @Override
    public void inject(PairHueBridgeDeviceDialogFragment arg0) {
      injectPairHueBridgeDeviceDialogFragment(arg0);
    }

    private PairHueBridgeDeviceDialogFragment injectPairHueBridgeDeviceDialogFragment(PairHueBridgeDeviceDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      return instance;
    }
  }

  private static final class PairHueBridgeDeviceDialogFragmentSubcomponentFactory implements FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease.PairHueBridgeDeviceDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PairHueBridgeDeviceDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_PairHueBridgeDialogFragment$rdmApp_otaReadyRelease.PairHueBridgeDeviceDialogFragmentSubcomponent create(PairHueBridgeDeviceDialogFragment arg0) {
      // A null dialog fails here with a NullPointerException, before any provider is wrapped.
      Preconditions.checkNotNull(arg0);
      return new PairHueBridgeDeviceDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Builds the full BaseFragment member set plus the pairing icon use case. Only the presenter and
  // helper are memoized here.
  private static final class PairDeviceFragmentSubcomponentImpl implements FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease.PairDeviceFragmentSubcomponent {
    private final PairDeviceFragmentSubcomponentImpl pairDeviceFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private PairDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, PairDeviceFragment arg0Instance) {
      this.appComponentImpl = appComponentImpl;

      // Runs from the constructor so that both memoized providers are in place before inject reads
      // them.
      initialize(arg0Instance);
    }

    /**
     * A new GetPairingDeviceIconSetUseCase and GetDefaultIconSetUseCase are built on every call
     * and nothing is cached. Each injection therefore gets its own pair.
     */
    private GetPairingDeviceIconSetUseCase getPairingDeviceIconSetUseCase() {
      return new GetPairingDeviceIconSetUseCase(new GetDefaultIconSetUseCase());
    }

    /**
     * Combines the per-call icon set use case with the device icon resource use case from the app
     * component. It is called once per injection, from the PairDeviceFragment injector.
     */
    private GetPairingDeviceIconUseCase getPairingDeviceIconUseCase() {
      return new GetPairingDeviceIconUseCase(getPairingDeviceIconSetUseCase(), appComponentImpl.getDeviceIconResUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PairDeviceFragment arg0Instance) {
      // Both providers are memoized per subcomponent: one RdmErrorPresenter and one
      // RdmBaseFragmentHelper for each PairDeviceFragment subcomponent. Another fragment created
      // later through the factory gets fresh instances.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(PairDeviceFragment arg0) {
      injectPairDeviceFragment(arg0);
    }

    /**
     * BaseFragment members are injected first and the PairDeviceFragment member last. Anything the
     * base class exposes is already set by the time the icon use case is assigned.
     */
    private PairDeviceFragment injectPairDeviceFragment(PairDeviceFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      PairDeviceFragment_MembersInjector.injectGetPairingDeviceIconUseCase(instance, getPairingDeviceIconUseCase());
      return instance;
    }
  }

  private static final class PairDeviceFragmentSubcomponentFactory implements FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease.PairDeviceFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PairDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_PairDeviceFragment$rdmApp_otaReadyRelease.PairDeviceFragmentSubcomponent create(PairDeviceFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any provider is wrapped.
      Preconditions.checkNotNull(arg0);
      return new PairDeviceFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class OnboardingTooltipActivitySubcomponentImpl implements ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease.OnboardingTooltipActivitySubcomponent {
    private final OnboardingTooltipActivitySubcomponentImpl onboardingTooltipActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private OnboardingTooltipActivitySubcomponentImpl(AppComponentImpl appComponentImpl, OnboardingTooltipActivity arg0Instance) {
      this.appComponentImpl = appComponentImpl;

      // Runs from the constructor so the helper provider exists before inject reads it.
      initialize(arg0Instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OnboardingTooltipActivity arg0Instance) {
      // The activity helper is memoized per subcomponent, so each OnboardingTooltipActivity
      // subcomponent holds a single RdmBaseActivityHelper.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(OnboardingTooltipActivity arg0) {
      injectOnboardingTooltipActivity(arg0);
    }

    /**
     * All three members belong to BaseActivity. The activity class itself receives nothing beyond
     * what its base class declares.
     */
    private OnboardingTooltipActivity injectOnboardingTooltipActivity(OnboardingTooltipActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  private static final class OnboardingTooltipActivitySubcomponentFactory implements ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease.OnboardingTooltipActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private OnboardingTooltipActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease.OnboardingTooltipActivitySubcomponent create(OnboardingTooltipActivity arg0) {
      // A null activity fails here with a NullPointerException, before any provider is wrapped.
      Preconditions.checkNotNull(arg0);
      return new OnboardingTooltipActivitySubcomponentImpl(appComponentImpl, arg0);
    }
  }

  // Builds the full BaseFragment member set plus an automation fragments provider that is created
  // anew on each injection.
  private static final class NotificationsOverviewFragmentSubcomponentImpl implements FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease.NotificationsOverviewFragmentSubcomponent {
    private final NotificationsOverviewFragmentSubcomponentImpl notificationsOverviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private NotificationsOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, NotificationsOverviewFragment arg0Instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Instance);
    }

    /**
     * A new AutomationFragmentsProvider is built on every call. It uses whatever foundation the
     * app component's provider returns at that moment.
     */
    private AutomationFragmentsProvider automationFragmentsProvider() {
      return new AutomationFragmentsProvider(appComponentImpl.provideFoundationProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationsOverviewFragment arg0Instance) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(NotificationsOverviewFragment arg0) {
      injectNotificationsOverviewFragment(arg0);
    }

    /**
     * Follows the same order as PairDeviceFragment: foundation, error presenter, view model
     * factory and helper come from BaseFragment, and the automation provider is set last.
     */
    private NotificationsOverviewFragment injectNotificationsOverviewFragment(NotificationsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      NotificationsOverviewFragment_MembersInjector.injectAutomationFragmentsProvider(instance, automationFragmentsProvider());
      return instance;
    }
  }

  private static final class NotificationsOverviewFragmentSubcomponentFactory implements FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease.NotificationsOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NotificationsOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease.NotificationsOverviewFragmentSubcomponent create(NotificationsOverviewFragment arg0) {
      // A null fragment fails here with a NullPointerException, before any provider is wrapped.
      Preconditions.checkNotNull(arg0);
      return new NotificationsOverviewFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  private static final class NewsWebViewActivitySubcomponentImpl implements ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease.NewsWebViewActivitySubcomponent {
    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private final NewsWebViewActivitySubcomponentImpl newsWebViewActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;
  }

}
