package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import de.zennetor.ui.automations.details.AutomationConfigurationActivity;
import de.zennetor.ui.automations.details.AutomationConfigurationActivity_MembersInjector;
import de.zennetor.ui.automations.details.AutomationDL4EventConfigFragment;
import de.zennetor.ui.automations.details.AutomationDL4EventConfigFragment_MembersInjector;
import de.zennetor.ui.automations.details.AutomationDL4EventSelectFragment;
import de.zennetor.ui.automations.details.AutomationDL4EventSelectFragment_MembersInjector;
import de.zennetor.ui.automations.details.AutomationDL4NotificationFragment;
import de.zennetor.ui.automations.details.AutomationDL5ConfigOptionFragment;
import de.zennetor.ui.automations.details.AutomationDL5ConfigOptionFragment_MembersInjector;
import de.zennetor.ui.automations.details.AutomationDL5EventNamesFragment;
import de.zennetor.ui.automations.details.AutomationDL5EventNamesFragment_MembersInjector;
import de.zennetor.ui.automations.details.AutomationDL5SourceSelectFragment;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one subcomponent class and one factory class for each automation screen. Every
 * subcomponent keeps a reference to the shared AppComponentImpl and reads the app-wide providers
 * from it.
 */
public final class DaggerAppComponent {
  /**
   * This subcomponent injects only the four BaseFragment fields. AutomationDL5SourceSelectFragment
   * gets no resource provider here.
   */
  private static final class AutomationDL5SourceSelectFragmentSubcomponentImpl implements FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private AutomationDL5SourceSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        AutomationDL5SourceSelectFragment automationDL5SourceSelectFragmentParam) {
      // appComponentImpl must be assigned before initialize runs, because initialize reads its
      // providers. With these two lines swapped, initialize would throw a NullPointerException.
      this.appComponentImpl = appComponentImplParam;
      initialize(automationDL5SourceSelectFragmentParam);

    }

    private void initialize(final AutomationDL5SourceSelectFragment automationDL5SourceSelectFragmentParam) {
      // DoubleCheck memoizes: the first get() builds the presenter, and later calls on this
      // subcomponent return that same instance. The cache lives in this subcomponent, so each
      // injected fragment gets its own presenter, while the foundation, snackbar presenter and
      // application come from app-level providers. The raw cast skips generic checks on the
      // application provider, so its type must stay assignable to what RdmErrorPresenter_Factory
      // takes.
      rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
          appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The helper factory takes no dependencies. DoubleCheck still pins one helper per
      // subcomponent, so repeated injects through this instance share it.
      rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL5SourceSelectFragment automationDL5SourceSelectFragment) {
      // The injected instance is returned by the private method but discarded here, since inject
      // returns void.
      injectAutomationDL5SourceSelectFragment(automationDL5SourceSelectFragment);
    }

    private AutomationDL5SourceSelectFragment injectAutomationDL5SourceSelectFragment(AutomationDL5SourceSelectFragment instance) {
      // Base-class fields are set first, then the fields this fragment declares itself. The
      // foundation and view-model factory come from app-level providers. The error presenter and
      // helper come from this subcomponent's memoized providers.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builds a fresh subcomponent for each fragment passed in. Memoized providers are therefore
   * never shared between two fragments.
   */
  private static final class AutomationDL5SourceSelectFragmentSubcomponentFactory implements FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL5SourceSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent create(
        AutomationDL5SourceSelectFragment automationDL5SourceSelectFragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent or
      // provider is built.
      Preconditions.checkNotNull(automationDL5SourceSelectFragment);
      return new AutomationDL5SourceSelectFragmentSubcomponentImpl(appComponentImpl, automationDL5SourceSelectFragment);
    }
  }

  /**
   * Like the source-select subcomponent, plus the automation resource provider that this fragment
   * declares.
   */
  private static final class AutomationDL5EventNamesFragmentSubcomponentImpl implements FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent {
    private final AutomationDL5EventNamesFragmentSubcomponentImpl automationDL5EventNamesFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private AutomationDL5EventNamesFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        AutomationDL5EventNamesFragment automationDL5EventNamesFragmentParam) {
      // appComponentImpl is needed by initialize, so it is assigned first.
      this.appComponentImpl = appComponentImplParam;
      initialize(automationDL5EventNamesFragmentParam);

    }

    private void initialize(final AutomationDL5EventNamesFragment automationDL5EventNamesFragmentParam) {
      rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
          appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL5EventNamesFragment automationDL5EventNamesFragment) {
      // Delegates to the private injector. The returned fragment is ignored.
      injectAutomationDL5EventNamesFragment(automationDL5EventNamesFragment);
    }

    private AutomationDL5EventNamesFragment injectAutomationDL5EventNamesFragment(AutomationDL5EventNamesFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // Set after the base fields. The resource provider is read from the app-level provider, not
      // cached in this subcomponent.
      AutomationDL5EventNamesFragment_MembersInjector.injectResProvider(instance, appComponentImpl.automationResProvider.get());
      return instance;
    }
  }

  /**
   * Each create call yields a new subcomponent with its own presenter and helper.
   */
  private static final class AutomationDL5EventNamesFragmentSubcomponentFactory implements FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL5EventNamesFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent create(
        AutomationDL5EventNamesFragment automationDL5EventNamesFragment) {
      Preconditions.checkNotNull(automationDL5EventNamesFragment);
      return new AutomationDL5EventNamesFragmentSubcomponentImpl(appComponentImpl, automationDL5EventNamesFragment);
    }
  }

  /**
   * Injects the base fields plus the automation resource provider.
   */
  private static final class AutomationDL5ConfigOptionFragmentSubcomponentImpl implements FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent {
    private final AutomationDL5ConfigOptionFragmentSubcomponentImpl automationDL5ConfigOptionFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private AutomationDL5ConfigOptionFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        AutomationDL5ConfigOptionFragment automationDL5ConfigOptionFragmentParam) {
      // appComponentImpl is needed by initialize, so it is assigned first.
      this.appComponentImpl = appComponentImplParam;
      initialize(automationDL5ConfigOptionFragmentParam);

    }

    private void initialize(final AutomationDL5ConfigOptionFragment automationDL5ConfigOptionFragmentParam) {
      rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
          appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL5ConfigOptionFragment automationDL5ConfigOptionFragment) {
      // Delegates to the private injector. The returned fragment is ignored.
      injectAutomationDL5ConfigOptionFragment(automationDL5ConfigOptionFragment);
    }

    private AutomationDL5ConfigOptionFragment injectAutomationDL5ConfigOptionFragment(AutomationDL5ConfigOptionFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // Set after the base fields, with the same app-level automation resource provider as the
      // other DL5 and DL4 event screens.
      AutomationDL5ConfigOptionFragment_MembersInjector.injectResProvider(instance, appComponentImpl.automationResProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new subcomponent per fragment. A null fragment is rejected in create.
   */
  private static final class AutomationDL5ConfigOptionFragmentSubcomponentFactory implements FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL5ConfigOptionFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public FragmentsModule_ProvideAutomationDL5ConfigOptionFragment$rdmApp_otaReadyRelease.AutomationDL5ConfigOptionFragmentSubcomponent create(
        AutomationDL5ConfigOptionFragment automationDL5ConfigOptionFragment) {
      Preconditions.checkNotNull(automationDL5ConfigOptionFragment);
      return new AutomationDL5ConfigOptionFragmentSubcomponentImpl(appComponentImpl, automationDL5ConfigOptionFragment);
    }
  }

  /**
   * Injects only the BaseFragment fields. No fragment-specific injector is called for
   * AutomationDL4NotificationFragment.
   */
  private static final class AutomationDL4NotificationFragmentSubcomponentImpl implements FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent {
    private final AutomationDL4NotificationFragmentSubcomponentImpl automationDL4NotificationFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private AutomationDL4NotificationFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        AutomationDL4NotificationFragment automationDL4NotificationFragmentParam) {
      // appComponentImpl is needed by initialize, so it is assigned first.
      this.appComponentImpl = appComponentImplParam;
      initialize(automationDL4NotificationFragmentParam);

    }

    private void initialize(final AutomationDL4NotificationFragment automationDL4NotificationFragmentParam) {
      rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
          appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL4NotificationFragment automationDL4NotificationFragment) {
      // Delegates to the private injector. The returned fragment is ignored.
      injectAutomationDL4NotificationFragment(automationDL4NotificationFragment);
    }

    private AutomationDL4NotificationFragment injectAutomationDL4NotificationFragment(AutomationDL4NotificationFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new subcomponent per notification fragment.
   */
  private static final class AutomationDL4NotificationFragmentSubcomponentFactory implements FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL4NotificationFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public FragmentsModule_ProvideAutomationDL4NotificationFragment$rdmApp_otaReadyRelease.AutomationDL4NotificationFragmentSubcomponent create(
        AutomationDL4NotificationFragment automationDL4NotificationFragment) {
      Preconditions.checkNotNull(automationDL4NotificationFragment);
      return new AutomationDL4NotificationFragmentSubcomponentImpl(appComponentImpl, automationDL4NotificationFragment);
    }
  }

  /**
   * Serves AutomationDL4EventSelectFragment through the AutomDL4EventList module interface. It
   * injects the base fields plus the automation resource provider.
   */
  private static final class AutomationDL4EventSelectFragmentSubcomponentImpl implements FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent {
    private final AutomationDL4EventSelectFragmentSubcomponentImpl automationDL4EventSelectFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private AutomationDL4EventSelectFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        AutomationDL4EventSelectFragment automationDL4EventSelectFragmentParam) {
      // appComponentImpl is needed by initialize, so it is assigned first.
      this.appComponentImpl = appComponentImplParam;
      initialize(automationDL4EventSelectFragmentParam);

    }

    private void initialize(final AutomationDL4EventSelectFragment automationDL4EventSelectFragmentParam) {
      rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
          appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL4EventSelectFragment automationDL4EventSelectFragment) {
      // Delegates to the private injector. The returned fragment is ignored.
      injectAutomationDL4EventSelectFragment(automationDL4EventSelectFragment);
    }

    private AutomationDL4EventSelectFragment injectAutomationDL4EventSelectFragment(AutomationDL4EventSelectFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      AutomationDL4EventSelectFragment_MembersInjector.injectResProvider(instance, appComponentImpl.automationResProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new subcomponent per event-select fragment.
   */
  private static final class AutomationDL4EventSelectFragmentSubcomponentFactory implements FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL4EventSelectFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent create(
        AutomationDL4EventSelectFragment automationDL4EventSelectFragment) {
      Preconditions.checkNotNull(automationDL4EventSelectFragment);
      return new AutomationDL4EventSelectFragmentSubcomponentImpl(appComponentImpl, automationDL4EventSelectFragment);
    }
  }

  /**
   * The only fragment subcomponent shown that injects two resource fields: the automation resource
   * provider and the rdm resources provider.
   */
  private static final class AutomationDL4EventConfigFragmentSubcomponentImpl implements FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent {
    private final AutomationDL4EventConfigFragmentSubcomponentImpl automationDL4EventConfigFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private AutomationDL4EventConfigFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam,
        AutomationDL4EventConfigFragment automationDL4EventConfigFragmentParam) {
      // appComponentImpl is needed by initialize, so it is assigned first.
      this.appComponentImpl = appComponentImplParam;
      initialize(automationDL4EventConfigFragmentParam);

    }

    private void initialize(final AutomationDL4EventConfigFragment automationDL4EventConfigFragmentParam) {
      rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
          appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(AutomationDL4EventConfigFragment automationDL4EventConfigFragment) {
      // Delegates to the private injector. The returned fragment is ignored.
      injectAutomationDL4EventConfigFragment(automationDL4EventConfigFragment);
    }

    private AutomationDL4EventConfigFragment injectAutomationDL4EventConfigFragment(AutomationDL4EventConfigFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      AutomationDL4EventConfigFragment_MembersInjector.injectResProvider(instance, appComponentImpl.automationResProvider.get());
      // Both resource fields are set after the base fields. Each comes from its own app-level
      // provider.
      AutomationDL4EventConfigFragment_MembersInjector.injectResourcesProvider(instance, appComponentImpl.rdmResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new subcomponent per event-config fragment.
   */
  private static final class AutomationDL4EventConfigFragmentSubcomponentFactory implements FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationDL4EventConfigFragmentSubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent create(
        AutomationDL4EventConfigFragment automationDL4EventConfigFragment) {
      Preconditions.checkNotNull(automationDL4EventConfigFragment);
      return new AutomationDL4EventConfigFragmentSubcomponentImpl(appComponentImpl, automationDL4EventConfigFragment);
    }
  }

  /**
   * The activity subcomponent. It memoizes only the activity helper. The fragments provider is
   * built anew on every injection.
   */
  private static final class AutomationConfigurationActivitySubcomponentImpl implements ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent {
    private final AutomationConfigurationActivitySubcomponentImpl automationConfigurationActivitySubcomponentImpl = this;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private AutomationConfigurationActivitySubcomponentImpl(AppComponentImpl appComponentImplParam,
        AutomationConfigurationActivity automationConfigurationActivityParam) {
      // appComponentImpl is read later by the injector and automationFragmentsProvider, so it is
      // assigned before initialize.
      this.appComponentImpl = appComponentImplParam;
      initialize(automationConfigurationActivityParam);

    }

    /**
     * This is not memoized. Every call builds a new AutomationFragmentsProvider from the
     * foundation the app-level provider returns at that moment. It is called once per injection,
     * so each activity instance gets its own.
     */
    private AutomationFragmentsProvider automationFragmentsProvider() {
      return new AutomationFragmentsProvider(appComponentImpl.provideFoundationProvider.get());
    }

    private void initialize(final AutomationConfigurationActivity automationConfigurationActivityParam) {
      // The activity helper factory takes no dependencies. DoubleCheck keeps one helper per
      // activity subcomponent.
      rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(AutomationConfigurationActivity automationConfigurationActivity) {
      // Delegates to the private injector. The returned activity is ignored.
      injectAutomationConfigurationActivity(automationConfigurationActivity);
    }

    private AutomationConfigurationActivity injectAutomationConfigurationActivity(AutomationConfigurationActivity instance) {
      // The activity base sets vmFactory before hpFoundation, the reverse of the fragment order.
      // Both come from app-level providers.
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      // Set last, after the base activity fields, with a fresh instance from
      // automationFragmentsProvider().
      AutomationConfigurationActivity_MembersInjector.injectAutomationFragmentsProvider(instance, automationFragmentsProvider());
      return instance;
    }
  }

  /**
   * Builds a new activity subcomponent for each activity passed in. Two activities never share a
   * helper through it.
   */
  private static final class AutomationConfigurationActivitySubcomponentFactory implements ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AutomationConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImplParam) {
      this.appComponentImpl = appComponentImplParam;
    }

    @Override
    public ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent create(
        AutomationConfigurationActivity automationConfigurationActivity) {
      Preconditions.checkNotNull(automationConfigurationActivity);
      return new AutomationConfigurationActivitySubcomponentImpl(appComponentImpl, automationConfigurationActivity);
    }
  }
}
