package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import de.zennetor.ui.automations.details.AutomationDL5SourceSelectFragment;
import de.zennetor.ui.automations.details.AutomationDL5ThresholdsFragment;
import de.zennetor.ui.automations.details.AutomationDL5ThresholdsFragment_MembersInjector;
import de.zennetor.ui.automations.details.AutomationDL5WaitTimeConfigFragment;
import de.zennetor.ui.automations.details.AutomationDL5WeekdaysFragment;
import de.zennetor.ui.automations.details.AutomationDL5WeekdaysFragment_MembersInjector;
import de.zennetor.ui.automations.details.AutomationSceneSelectFragment;
import de.zennetor.ui.automations.details.AutomationSceneSelectFragment_MembersInjector;
import de.zennetor.ui.automations.list.AutomationOverviewFragment;
import de.zennetor.ui.automations.list.AutomationOverviewFragment_MembersInjector;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.telreren.core.ui.controlview.blinds.BaseBlindControlView_MembersInjector;
import de.telreren.core.ui.controlview.blinds.BlindDetailLevelOneView;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/*
 * Nested subcomponent implementations and factories that wire fragments and a view
 * into the app graph, injecting their dependencies from the shared component.
 */
public final class DaggerAppComponent {
  /**
   * Factory for the BlindDetailLevelOneView subcomponent. Each create call builds a new
   * subcomponent tied to the single app component passed in here.
   */
  private static final class BlindDetailLevelOneViewSubcomponentFactory implements ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlindDetailLevelOneViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent create(
        BlindDetailLevelOneView arg0) {
      // A null view fails here with a NullPointerException, before any subcomponent exists, rather
      // than later inside inject.
      Preconditions.checkNotNull(arg0);
      return new BlindDetailLevelOneViewSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one BlindDetailLevelOneView. It keeps no bindings of its own and reads every
   * dependency from the app component.
   */
  private static final class BlindDetailLevelOneViewSubcomponentImpl implements ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BlindDetailLevelOneViewSubcomponentImpl blindDetailLevelOneViewSubcomponentImpl = this;

    private BlindDetailLevelOneViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        BlindDetailLevelOneView arg0Param) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BlindDetailLevelOneView arg0) {
      injectBlindDetailLevelOneView(arg0);
    }

    private BlindDetailLevelOneView injectBlindDetailLevelOneView(
        BlindDetailLevelOneView instance) {
      // The field is declared on BaseBlindControlView, so that class's injector sets it. get is
      // called on every inject, so whether views share one frame-view provider depends on how the
      // app component scopes that binding.
      BaseBlindControlView_MembersInjector.injectBlindFrameViewProvider(instance, appComponentImpl.rdmBlindFrameViewProvider.get());
      return instance;
    }
  }

  /**
   * Factory for scene-select fragment subcomponents. It shares the app component's bindings with
   * every subcomponent it creates.
   */
  private static final class AutomationSceneSelectFragmentSubcomponentFactory implements FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationSceneSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent create(
        AutomationSceneSelectFragment arg0) {
      // Rejects a null fragment up front with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AutomationSceneSelectFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one scene-select fragment. The error presenter and base helper are local to
   * it; foundation, view-model factory and resource providers come from the app component.
   */
  private static final class AutomationSceneSelectFragmentSubcomponentImpl implements FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AutomationSceneSelectFragmentSubcomponentImpl automationSceneSelectFragmentSubcomponentImpl = this;

    /**
     * initialize has to run here. inject dereferences the two local providers, which stay null
     * until initialize assigns them, so injecting without it would throw.
     */
    private AutomationSceneSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutomationSceneSelectFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);

    }

    /**
     * The application binding is cast to a raw Provider so it fits the presenter factory's
     * parameter. That unchecked conversion is why the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AutomationSceneSelectFragment arg0Param) {
      // DoubleCheck keeps the first presenter it builds, so repeated inject calls on this
      // subcomponent get the same instance. A subcomponent from a new create call builds its own.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The helper factory takes no arguments, so the helper has no injected dependencies. It is
      // still cached once per subcomponent.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationSceneSelectFragment arg0) {
      injectAutomationSceneSelectFragment(arg0);
    }

    private AutomationSceneSelectFragment injectAutomationSceneSelectFragment(
        AutomationSceneSelectFragment instance) {
      // Base-fragment members are set before the subclass's own members, so superclass fields are
      // in place first. Keep this order when adding members.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // Only this fragment receives the hueLampDataProvider and drawable bindings, in addition to
      // the base members.
      AutomationSceneSelectFragment_MembersInjector.injectHueDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      AutomationSceneSelectFragment_MembersInjector.injectDrawableResourceProvider(instance, appComponentImpl.rdmDrawableResourceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for overview fragment subcomponents. It is built the same way as the scene-select
   * factory.
   */
  private static final class AutomationOverviewFragmentSubcomponentFactory implements FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent create(
        AutomationOverviewFragment arg0) {
      // A null fragment is rejected here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AutomationOverviewFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one overview fragment. Besides the shared base members, it builds its own
   * AutomationFragmentsProvider.
   */
  private static final class AutomationOverviewFragmentSubcomponentImpl implements FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AutomationOverviewFragmentSubcomponentImpl automationOverviewFragmentSubcomponentImpl = this;

    /**
     * initialize must assign the local providers before inject can use them.
     */
    private AutomationOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutomationOverviewFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);

    }

    /**
     * Not cached: every call builds a new AutomationFragmentsProvider from the foundation, so each
     * inject hands the fragment a fresh instance.
     */
    private AutomationFragmentsProvider automationFragmentsProvider() {
      return new AutomationFragmentsProvider(appComponentImpl.provideFoundationProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutomationOverviewFragment arg0Param) {
      // The presenter is cached per subcomponent, and the raw Provider cast needs the unchecked
      // suppression above.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationOverviewFragment arg0) {
      injectAutomationOverviewFragment(arg0);
    }

    private AutomationOverviewFragment injectAutomationOverviewFragment(
        AutomationOverviewFragment instance) {
      // Base members first, then the overview-specific ones.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      AutomationOverviewFragment_MembersInjector.injectEventGroupDisplayResProvider(instance, appComponentImpl.automationResProvider.get());
      // This value comes from the local builder method, not from an app-level provider, so it is
      // never shared between inject calls.
      AutomationOverviewFragment_MembersInjector.injectAutomationFragmentsProvider(instance, automationFragmentsProvider());
      AutomationOverviewFragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for weekdays fragment subcomponents. Each create call yields a new subcomponent over
   * the same app component.
   */
  private static final class AutomationDL5WeekdaysFragmentSubcomponentFactory implements FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL5WeekdaysFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent create(
        AutomationDL5WeekdaysFragment arg0) {
      // A null fragment fails fast here.
      Preconditions.checkNotNull(arg0);
      return new AutomationDL5WeekdaysFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one weekdays fragment. Its only member beyond the base fragment set is the
   * strings resource provider.
   */
  private static final class AutomationDL5WeekdaysFragmentSubcomponentImpl implements FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AutomationDL5WeekdaysFragmentSubcomponentImpl automationDL5WeekdaysFragmentSubcomponentImpl = this;

    /**
     * The constructor must call initialize, or inject would read unset providers.
     */
    private AutomationDL5WeekdaysFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutomationDL5WeekdaysFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutomationDL5WeekdaysFragment arg0Param) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL5WeekdaysFragment arg0) {
      injectAutomationDL5WeekdaysFragment(arg0);
    }

    private AutomationDL5WeekdaysFragment injectAutomationDL5WeekdaysFragment(
        AutomationDL5WeekdaysFragment instance) {
      // Superclass members are injected before the fragment's own strings provider.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      AutomationDL5WeekdaysFragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for wait-time config fragment subcomponents.
   */
  private static final class AutomationDL5WaitTimeConfigFragmentSubcomponentFactory implements FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL5WaitTimeConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent create(
        AutomationDL5WaitTimeConfigFragment arg0) {
      // A null fragment is rejected with a NullPointerException before construction.
      Preconditions.checkNotNull(arg0);
      return new AutomationDL5WaitTimeConfigFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one wait-time config fragment. It needs only the base fragment members.
   */
  private static final class AutomationDL5WaitTimeConfigFragmentSubcomponentImpl implements FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AutomationDL5WaitTimeConfigFragmentSubcomponentImpl automationDL5WaitTimeConfigFragmentSubcomponentImpl = this;

    /**
     * initialize sets the providers that inject reads, so it runs during construction.
     */
    private AutomationDL5WaitTimeConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutomationDL5WaitTimeConfigFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutomationDL5WaitTimeConfigFragment arg0Param) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL5WaitTimeConfigFragment arg0) {
      injectAutomationDL5WaitTimeConfigFragment(arg0);
    }

    private AutomationDL5WaitTimeConfigFragment injectAutomationDL5WaitTimeConfigFragment(
        AutomationDL5WaitTimeConfigFragment instance) {
      // Only base-fragment members are injected here. The fragment declares no injected members of
      // its own in this graph.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory for thresholds fragment subcomponents.
   */
  private static final class AutomationDL5ThresholdsFragmentSubcomponentFactory implements FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL5ThresholdsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent create(
        AutomationDL5ThresholdsFragment arg0) {
      // A null fragment is rejected before a subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new AutomationDL5ThresholdsFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one thresholds fragment. It adds the strings resource provider after the base
   * members.
   */
  private static final class AutomationDL5ThresholdsFragmentSubcomponentImpl implements FragmentsModule_ProvideAutomationDL5ThresholdsFragment$rdmApp_otaReadyRelease.AutomationDL5ThresholdsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AutomationDL5ThresholdsFragmentSubcomponentImpl automationDL5ThresholdsFragmentSubcomponentImpl = this;

    /**
     * Providers are assigned in initialize during construction, ahead of any inject call.
     */
    private AutomationDL5ThresholdsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutomationDL5ThresholdsFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutomationDL5ThresholdsFragment arg0Param) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL5ThresholdsFragment arg0) {
      injectAutomationDL5ThresholdsFragment(arg0);
    }

    private AutomationDL5ThresholdsFragment injectAutomationDL5ThresholdsFragment(
        AutomationDL5ThresholdsFragment instance) {
      // Base members go first, matching the other fragment subcomponents.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      AutomationDL5ThresholdsFragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());
      return instance;
    }
  }

  /**
   * Factory for source-select fragment subcomponents.
   */
  private static final class AutomationDL5SourceSelectFragmentSubcomponentFactory implements FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL5SourceSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent create(
        AutomationDL5SourceSelectFragment arg0) {
      // A null fragment fails here with a NullPointerException.
      Preconditions.checkNotNull(arg0);
      return new AutomationDL5SourceSelectFragmentSubcomponentImpl(appComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for one source-select fragment. It holds the same two locally cached providers as
   * the other fragment subcomponents.
   */
  private static final class AutomationDL5SourceSelectFragmentSubcomponentImpl implements FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AutomationDL5SourceSelectFragmentSubcomponentImpl automationDL5SourceSelectFragmentSubcomponentImpl = this;

    /**
     * initialize runs in the constructor so the cached providers exist before injection.
     */
    private AutomationDL5SourceSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AutomationDL5SourceSelectFragment arg0Param) {
      this.appComponentImpl = appComponentImpl;

      initialize(arg0Param);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AutomationDL5SourceSelectFragment arg0Param) {
      // One presenter and one helper are cached for the lifetime of this subcomponent.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL5SourceSelectFragment arg0) {
      injectAutomationDL5SourceSelectFragment(arg0);
    }
  }
}
