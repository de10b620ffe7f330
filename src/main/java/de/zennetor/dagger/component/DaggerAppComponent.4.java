package de.zennetor.dagger.component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import de.zennetor.ui.automations.details.SingleStepAutomationDL2Fragment;
import de.zennetor.ui.devices.configuration.stairway.StairwayDurationDialogFragment;
import de.zennetor.ui.devices.configuration.stairway.StairwayDurationDialogFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.automations.SingleStepAutomationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.automations.SingleStepAutomationDetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.notifications.SingleStepAutomationNotificationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.SingleStepAutomationNotificationDetailsFragment_MembersInjector;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment;
import de.zennetor.ui.target_select.presentation.TargetConfigurationFragment_MembersInjector;
import de.zennetor.ui.target_select.presentation.TargetReorderFragment;
import de.zennetor.ui.target_select.presentation.TargetReorderFragment_MembersInjector;
import de.zennetor.ui.target_select.presentation.TargetSelectFragment;
import de.zennetor.ui.target_select.presentation.TargetSelectFragment_MembersInjector;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one subcomponent and factory pair per fragment type. Each subcomponent serves a single
 * fragment instance. App-wide providers are reached through the shared AppComponentImpl, while the
 * error presenter and base helper are kept per subcomponent.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one StairwayDurationDialogFragment. The error presenter built here belongs to
   * this instance alone, so each dialog gets its own presenter rather than sharing one across
   * dialogs.
   */
  private static final class StairwayDurationDialogFragmentSubcomponentImpl implements FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease.StairwayDurationDialogFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final StairwayDurationDialogFragmentSubcomponentImpl stairwayDurationDialogFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private StairwayDurationDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StairwayDurationDialogFragment stairwayDurationDialogFragmentParam) {
      // This must be assigned before initialize runs, because initialize reads the parent's
      // providers. In the other order it would dereference a null appComponentImpl and throw.
      this.appComponentImpl = appComponentImpl;
      initialize(stairwayDurationDialogFragmentParam);

    }

    /**
     * The raw Provider cast on bindApplicationProvider skips the generic type check when it is
     * passed to the factory. This annotation silences the resulting unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final StairwayDurationDialogFragment stairwayDurationDialogFragmentParam) {
      // DoubleCheck memoizes the factory, so every get() on this subcomponent returns the same
      // RdmErrorPresenter. The first call builds it under a lock, so concurrent callers still see
      // one instance. A second fragment gets a fresh subcomponent and therefore a separate
      // presenter.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
    }

    @Override
    public void inject(StairwayDurationDialogFragment stairwayDurationDialogFragmentParam) {
      // The fragment returned by the helper is discarded here, because injection works by mutating
      // the passed instance.
      injectStairwayDurationDialogFragment(stairwayDurationDialogFragmentParam);
    }

    /**
     * Each get() on the parent's providers may build its instance on first call, depending on how
     * that provider is scoped. The dialog base-class members are set before the stairway mapper.
     * Nothing reads any of them until injection returns, so reordering these lines only changes
     * construction order.
     */
    private StairwayDurationDialogFragment injectStairwayDurationDialogFragment(
        StairwayDurationDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      StairwayDurationDialogFragment_MembersInjector.injectStairWayMapper(instance, appComponentImpl.stairWayFunctionMapperProvider.get());
      return instance;
    }
  }

  /**
   * Builds the dialog subcomponent bound to the shared parent component. It is kept separate from
   * the implementation so the parent can hand it out without holding a fragment.
   */
  private static final class StairwayDurationDialogFragmentSubcomponentFactory implements FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease.StairwayDurationDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private StairwayDurationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease.StairwayDurationDialogFragmentSubcomponent create(
        StairwayDurationDialogFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent or provider is
      // built.
      Preconditions.checkNotNull(fragment);
      return new StairwayDurationDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for TargetConfigurationFragment. It owns one error presenter and one base helper
   * per instance and pulls four target configuration dependencies from the parent.
   */
  private static final class TargetConfigurationFragmentSubcomponentImpl implements FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease.TargetConfigurationFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final TargetConfigurationFragmentSubcomponentImpl targetConfigurationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TargetConfigurationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TargetConfigurationFragment targetConfigurationFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(targetConfigurationFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TargetConfigurationFragment targetConfigurationFragmentParam) {
      // Memoized per subcomponent, the same as the error presenter in the dialog subcomponent. The
      // raw cast is covered by the unchecked suppression on this method.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // RdmBaseFragmentHelper_Factory.create() takes no dependencies. DoubleCheck still makes
      // every get() on this subcomponent return one shared helper.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(TargetConfigurationFragment targetConfigurationFragmentParam) {
      injectTargetConfigurationFragment(targetConfigurationFragmentParam);
    }

    /**
     * Members declared on BaseFragment are set first, then the fragment's own presenters. All
     * three presenters are set regardless of which target kind the fragment will configure.
     */
    private TargetConfigurationFragment injectTargetConfigurationFragment(
        TargetConfigurationFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      TargetConfigurationFragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      TargetConfigurationFragment_MembersInjector.injectDeviceTargetConfigurationPresenter(instance, appComponentImpl.deviceTargetConfigurationPresenterProvider.get());
      TargetConfigurationFragment_MembersInjector.injectSceneTargetConfigurationPresenter(instance, appComponentImpl.sceneTargetConfigurationPresenterProvider.get());
      TargetConfigurationFragment_MembersInjector.injectAutomationTargetConfigurationPresenter(instance, appComponentImpl.automationTargetConfigurationPresenterProvider.get());
      return instance;
    }
  }

  private static final class TargetConfigurationFragmentSubcomponentFactory implements FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease.TargetConfigurationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TargetConfigurationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SceneTargetConfigurationFragment$rdmApp_otaReadyRelease.TargetConfigurationFragmentSubcomponent create(
        TargetConfigurationFragment fragment) {
      // A null fragment is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(fragment);
      return new TargetConfigurationFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for TargetReorderFragment. It has the same per-instance error presenter and base
   * helper as the configuration subcomponent, plus lamp data and automation resources from the
   * parent.
   */
  private static final class TargetReorderFragmentSubcomponentImpl implements FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease.TargetReorderFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final TargetReorderFragmentSubcomponentImpl targetReorderFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TargetReorderFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TargetReorderFragment targetReorderFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(targetReorderFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final TargetReorderFragment targetReorderFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(TargetReorderFragment targetReorderFragmentParam) {
      injectTargetReorderFragment(targetReorderFragmentParam);
    }

    /**
     * Base members come first, then the reorder fragment's own. Every value except the two
     * per-subcomponent providers comes from the parent component.
     */
    private TargetReorderFragment injectTargetReorderFragment(TargetReorderFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      TargetReorderFragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      TargetReorderFragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());
      return instance;
    }
  }

  private static final class TargetReorderFragmentSubcomponentFactory implements FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease.TargetReorderFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TargetReorderFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_TargetReorderFragment$rdmApp_otaReadyRelease.TargetReorderFragmentSubcomponent create(
        TargetReorderFragment fragment) {
      // A null fragment is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(fragment);
      return new TargetReorderFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class TargetSelectFragmentSubcomponentImpl implements FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private TargetSelectFragment injectTargetSelectFragment(TargetSelectFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      TargetSelectFragment_MembersInjector.injectHueDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      TargetSelectFragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());
      return instance;
    }
  }

  /**
   * Builds the subcomponent for TargetSelectFragment, passing the shared parent along.
   */
  private static final class TargetSelectFragmentSubcomponentFactory implements FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private TargetSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_DeviceSelectFragment$rdmApp_otaReadyRelease.TargetSelectFragmentSubcomponent create(
        TargetSelectFragment fragment) {
      // A null fragment is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(fragment);
      return new TargetSelectFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SingleStepAutomationNotificationDetailsFragment. Along with the base members,
   * it injects the app name and version used by the details view and a freshly built
   * AutomationFragmentsProvider.
   */
  private static final class SingleStepAutomationNotificationDetailsFragmentSubcomponentImpl implements FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationNotificationDetailsFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final SingleStepAutomationNotificationDetailsFragmentSubcomponentImpl singleStepAutomationNotificationDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SingleStepAutomationNotificationDetailsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        SingleStepAutomationNotificationDetailsFragment singleStepAutomationNotificationDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(singleStepAutomationNotificationDetailsFragmentParam);

    }

    /**
     * This is not memoized. Every call builds a new AutomationFragmentsProvider around the
     * parent's foundation instance, so each injection gets its own object.
     */
    private AutomationFragmentsProvider automationFragmentsProvider() {
      return new AutomationFragmentsProvider(appComponentImpl.provideFoundationProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SingleStepAutomationNotificationDetailsFragment singleStepAutomationNotificationDetailsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // Memoized per subcomponent, so one helper serves this fragment for the subcomponent's
      // lifetime.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(
        SingleStepAutomationNotificationDetailsFragment singleStepAutomationNotificationDetailsFragmentParam) {
      injectSingleStepAutomationNotificationDetailsFragment(singleStepAutomationNotificationDetailsFragmentParam);
    }

    /**
     * Order is BaseFragment members, then DetailsFragment members, then the fragment's own.
     * Nothing set here is read before the method returns.
     */
    private SingleStepAutomationNotificationDetailsFragment injectSingleStepAutomationNotificationDetailsFragment(
        SingleStepAutomationNotificationDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The application name comes from a static call on the module factory, not from a provider
      // field, so it is recomputed on every injection and never cached here.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      SingleStepAutomationNotificationDetailsFragment_MembersInjector.injectNotificationResProvider(instance, appComponentImpl.notificationResProvider.get());
      SingleStepAutomationNotificationDetailsFragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());
      SingleStepAutomationNotificationDetailsFragment_MembersInjector.injectAutomationFragmentsProvider(instance, automationFragmentsProvider());
      return instance;
    }
  }

  private static final class SingleStepAutomationNotificationDetailsFragmentSubcomponentFactory implements FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationNotificationDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SingleStepAutomationNotificationDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationNotificationDetailsFragmentSubcomponent create(
        SingleStepAutomationNotificationDetailsFragment fragment) {
      // A null fragment is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(fragment);
      return new SingleStepAutomationNotificationDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SingleStepAutomationDetailsFragment. It adds the single-step automation data
   * provider and the strings resource provider, both taken from the parent.
   */
  private static final class SingleStepAutomationDetailsFragmentSubcomponentImpl implements FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationDetailsFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final SingleStepAutomationDetailsFragmentSubcomponentImpl singleStepAutomationDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SingleStepAutomationDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SingleStepAutomationDetailsFragment singleStepAutomationDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(singleStepAutomationDetailsFragmentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SingleStepAutomationDetailsFragment singleStepAutomationDetailsFragmentParam) {
      // Memoized per subcomponent. The raw cast is covered by the unchecked suppression on this
      // method.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(
        SingleStepAutomationDetailsFragment singleStepAutomationDetailsFragmentParam) {
      injectSingleStepAutomationDetailsFragment(singleStepAutomationDetailsFragmentParam);
    }

    /**
     * Base members come first, then the two fragment-specific providers. Both of those are
     * obtained with get() on the parent at injection time.
     */
    private SingleStepAutomationDetailsFragment injectSingleStepAutomationDetailsFragment(
        SingleStepAutomationDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      SingleStepAutomationDetailsFragment_MembersInjector.injectAutomationDataProvider(instance, appComponentImpl.singleStepAutomationDataProvider.get());
      SingleStepAutomationDetailsFragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());
      return instance;
    }
  }

  private static final class SingleStepAutomationDetailsFragmentSubcomponentFactory implements FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SingleStepAutomationDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AutomationDetailsFragment$rdmApp_otaReadyRelease.SingleStepAutomationDetailsFragmentSubcomponent create(
        SingleStepAutomationDetailsFragment fragment) {
      // A null fragment is rejected with NullPointerException before construction.
      Preconditions.checkNotNull(fragment);
      return new SingleStepAutomationDetailsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * Subcomponent for SingleStepAutomationDL2Fragment. It keeps the same per-instance error
   * presenter and base helper fields as the other fragment subcomponents.
   */
  private static final class SingleStepAutomationDL2FragmentSubcomponentImpl implements FragmentsModule_SingleStepAutomationDL2Fragment$rdmApp_otaReadyRelease.SingleStepAutomationDL2FragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final SingleStepAutomationDL2FragmentSubcomponentImpl singleStepAutomationDL2FragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SingleStepAutomationDL2FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SingleStepAutomationDL2Fragment singleStepAutomationDL2FragmentParam) {
      // Assigned before initialize for the same reason as in the other subcomponents: initialize
      // reads the parent's providers.
      this.appComponentImpl = appComponentImpl;
      initialize(singleStepAutomationDL2FragmentParam);

    }
  }
}
