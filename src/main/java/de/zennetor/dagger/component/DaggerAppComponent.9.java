package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_NewsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.automations.AutomationFragmentsProvider;
import de.zennetor.ui.automations.details.BaseAutomationDL2Fragment_MembersInjector;
import de.zennetor.ui.automations.details.MultiStepAutomationDL2Fragment;
import de.zennetor.ui.automations.details.MultiStepAutomationDL2Fragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.notifications.MultiStepAutomationNotificationDetailsFragment;
import de.zennetor.ui.devices.control.detailview.notifications.MultiStepAutomationNotificationDetailsFragment_MembersInjector;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.news.NewsFragment;
import de.zennetor.ui.news.NewsOverviewFragment;
import de.zennetor.ui.news.NewsWebViewActivity;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Suppresses the unchecked warnings from the raw Provider casts in the initialize methods.
 */
@SuppressWarnings("all")
public final class DaggerAppComponent {
  /**
   * This is the injector for one NewsWebViewActivity. It owns only the activity helper and reads
   * every other dependency from the parent component.
   */
  private static final class NewsWebViewActivitySubcomponentImpl implements ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease.NewsWebViewActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private NewsWebViewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        NewsWebViewActivity newsWebViewActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(newsWebViewActivityParam);

    }

    private void initialize(final NewsWebViewActivity newsWebViewActivityParam) {
      // DoubleCheck memoizes the helper, so repeated inject calls on this subcomponent reuse one
      // instance, while a new subcomponent builds a new one. This runs from the constructor
      // because inject reads the field, and a call before it was set would throw
      // NullPointerException.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(NewsWebViewActivity newsWebViewActivity) {
      injectNewsWebViewActivity(newsWebViewActivity);

    }

    private NewsWebViewActivity injectNewsWebViewActivity(NewsWebViewActivity instance) {
      // Superclass members are injected before subclass members, following the class hierarchy.
      // Fields set here stay null until inject is called, since the constructor does not touch the
      // activity.
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());

      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());

      return instance;
    }

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

  }

  /**
   * Each create call yields a separate subcomponent, all tied to the same parent component.
   */
  private static final class NewsWebViewActivitySubcomponentFactory implements ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease.NewsWebViewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewsWebViewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease.NewsWebViewActivitySubcomponent create(
        NewsWebViewActivity newsWebViewActivity) {
      // A null activity fails here with NullPointerException instead of later inside injection.
      Preconditions.checkNotNull(newsWebViewActivity);
      return new NewsWebViewActivitySubcomponentImpl(appComponentImpl, newsWebViewActivity);
    }
  }

  /**
   * This is the injector for NewsOverviewFragment. Its error presenter and helper live as long as
   * this object, while the foundation and view model factory come from the parent.
   */
  private static final class NewsOverviewFragmentSubcomponentImpl implements FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease.NewsOverviewFragmentSubcomponent {
    private final NewsOverviewFragmentSubcomponentImpl newsOverviewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NewsOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NewsOverviewFragment newsOverviewFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(newsOverviewFragmentParam);

    }

    private void initialize(final NewsOverviewFragment newsOverviewFragmentParam) {
      // The error presenter and helper are memoized per subcomponent, while the foundation, snack
      // bar presenter and application providers are shared with the parent component. The raw cast
      // skips the generic check, so a mismatched application type would only show up at runtime.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(NewsOverviewFragment newsOverviewFragment) {
      injectNewsOverviewFragment(newsOverviewFragment);

    }

    /**
     * Every value is read through a provider on each call. Memoized ones return the same object
     * each time; any unscoped parent binding may return a new one.
     */
    private NewsOverviewFragment injectNewsOverviewFragment(NewsOverviewFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());

      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());

      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());

      return instance;
    }

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

  }

  private static final class NewsOverviewFragmentSubcomponentFactory implements FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease.NewsOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewsOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_NewsOverviewFragment$rdmApp_otaReadyRelease.NewsOverviewFragmentSubcomponent create(
        NewsOverviewFragment newsOverviewFragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(newsOverviewFragment);
      return new NewsOverviewFragmentSubcomponentImpl(appComponentImpl, newsOverviewFragment);
    }
  }

  /**
   * This is the injector for NewsFragment. It has the same shape as the overview injector, with
   * the error presenter and helper owned here and everything else taken from the parent.
   */
  private static final class NewsFragmentSubcomponentImpl implements FragmentsModule_NewsFragment$rdmApp_otaReadyRelease.NewsFragmentSubcomponent {
    private final NewsFragmentSubcomponentImpl newsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private NewsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NewsFragment newsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(newsFragmentParam);

    }

    private void initialize(final NewsFragment newsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(NewsFragment newsFragment) {
      injectNewsFragment(newsFragment);

    }

    private NewsFragment injectNewsFragment(NewsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());

      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());

      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());

      return instance;
    }

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

  }

  private static final class NewsFragmentSubcomponentFactory implements FragmentsModule_NewsFragment$rdmApp_otaReadyRelease.NewsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private NewsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_NewsFragment$rdmApp_otaReadyRelease.NewsFragmentSubcomponent create(
        NewsFragment newsFragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(newsFragment);
      return new NewsFragmentSubcomponentImpl(appComponentImpl, newsFragment);
    }
  }

  /**
   * This is the injector for MultiStepAutomationNotificationDetailsFragment. On top of the
   * BaseFragment members it fills the DetailsFragment name and version and the notification and
   * automation resources.
   */
  private static final class MultiStepAutomationNotificationDetailsFragmentSubcomponentImpl implements FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationNotificationDetailsFragmentSubcomponent {
    private final MultiStepAutomationNotificationDetailsFragmentSubcomponentImpl multiStepAutomationNotificationDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MultiStepAutomationNotificationDetailsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        MultiStepAutomationNotificationDetailsFragment multiStepAutomationNotificationDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(multiStepAutomationNotificationDetailsFragmentParam);

    }

    /**
     * This is not memoized. Each call builds a new AutomationFragmentsProvider around the
     * foundation the parent returns at that moment, so every inject gets a fresh one.
     */
    private AutomationFragmentsProvider automationFragmentsProvider() {
      return new AutomationFragmentsProvider(appComponentImpl.provideFoundationProvider.get());
    }

    private void initialize(final MultiStepAutomationNotificationDetailsFragment multiStepAutomationNotificationDetailsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(
        MultiStepAutomationNotificationDetailsFragment multiStepAutomationNotificationDetailsFragment) {
      injectMultiStepAutomationNotificationDetailsFragment(multiStepAutomationNotificationDetailsFragment);

    }

    /**
     * The order is BaseFragment members, then DetailsFragment members, then this class's own.
     * Values a superclass declares are therefore in place before subclass members are set.
     */
    private MultiStepAutomationNotificationDetailsFragment injectMultiStepAutomationNotificationDetailsFragment(
        MultiStepAutomationNotificationDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());

      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());

      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());

      // The application name comes from a static call rather than a provider field, so it is
      // evaluated on every injection.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());

      // The version and resource providers belong to the parent component, so whatever scoping the
      // parent applies holds across every subcomponent.
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());

      MultiStepAutomationNotificationDetailsFragment_MembersInjector.injectNotificationResProvider(instance, appComponentImpl.notificationResProvider.get());

      MultiStepAutomationNotificationDetailsFragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());

      MultiStepAutomationNotificationDetailsFragment_MembersInjector.injectAutomationFragmentsProvider(instance, automationFragmentsProvider());

      return instance;
    }

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

  }

  private static final class MultiStepAutomationNotificationDetailsFragmentSubcomponentFactory implements FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationNotificationDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MultiStepAutomationNotificationDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_MultiStepAutomationNotificationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationNotificationDetailsFragmentSubcomponent create(
        MultiStepAutomationNotificationDetailsFragment multiStepAutomationNotificationDetailsFragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(multiStepAutomationNotificationDetailsFragment);
      return new MultiStepAutomationNotificationDetailsFragmentSubcomponentImpl(appComponentImpl, multiStepAutomationNotificationDetailsFragment);
    }
  }

  /**
   * This is the injector for MultiStepAutomationDetailsFragment. The error presenter and helper
   * are memoized here, and data and resource providers are read from the parent.
   */
  private static final class MultiStepAutomationDetailsFragmentSubcomponentImpl implements FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationDetailsFragmentSubcomponent {
    private final MultiStepAutomationDetailsFragmentSubcomponentImpl multiStepAutomationDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MultiStepAutomationDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultiStepAutomationDetailsFragment multiStepAutomationDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(multiStepAutomationDetailsFragmentParam);

    }

    /**
     * This is not memoized. Each inject gets a new AutomationFragmentsProvider built from the
     * parent's current foundation value.
     */
    private AutomationFragmentsProvider automationFragmentsProvider() {
      return new AutomationFragmentsProvider(appComponentImpl.provideFoundationProvider.get());
    }

    private void initialize(final MultiStepAutomationDetailsFragment multiStepAutomationDetailsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(MultiStepAutomationDetailsFragment multiStepAutomationDetailsFragment) {
      injectMultiStepAutomationDetailsFragment(multiStepAutomationDetailsFragment);

    }

    private MultiStepAutomationDetailsFragment injectMultiStepAutomationDetailsFragment(
        MultiStepAutomationDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());

      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());

      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());

      // The automation, lamp and strings providers come from the parent component and are shared
      // with the DL2 subcomponent.
      MultiStepAutomationDetailsFragment_MembersInjector.injectAutomationDataProvider(instance, appComponentImpl.multiStepAutomationDataProvider.get());

      MultiStepAutomationDetailsFragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());

      MultiStepAutomationDetailsFragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());

      MultiStepAutomationDetailsFragment_MembersInjector.injectAutomationFragmentsProvider(instance, automationFragmentsProvider());

      MultiStepAutomationDetailsFragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());

      return instance;
    }

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

  }

  private static final class MultiStepAutomationDetailsFragmentSubcomponentFactory implements FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MultiStepAutomationDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationDetailsFragmentSubcomponent create(
        MultiStepAutomationDetailsFragment multiStepAutomationDetailsFragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(multiStepAutomationDetailsFragment);
      return new MultiStepAutomationDetailsFragmentSubcomponentImpl(appComponentImpl, multiStepAutomationDetailsFragment);
    }
  }

  /**
   * This is the injector for MultiStepAutomationDL2Fragment. It fills BaseFragment, then
   * BaseAutomationDL2Fragment, then its own members.
   */
  private static final class MultiStepAutomationDL2FragmentSubcomponentImpl implements FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease.MultiStepAutomationDL2FragmentSubcomponent {
    private final MultiStepAutomationDL2FragmentSubcomponentImpl multiStepAutomationDL2FragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MultiStepAutomationDL2FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultiStepAutomationDL2Fragment multiStepAutomationDL2FragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(multiStepAutomationDL2FragmentParam);

    }

    private void initialize(final MultiStepAutomationDL2Fragment multiStepAutomationDL2FragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(MultiStepAutomationDL2Fragment multiStepAutomationDL2Fragment) {
      injectMultiStepAutomationDL2Fragment(multiStepAutomationDL2Fragment);

    }

    private MultiStepAutomationDL2Fragment injectMultiStepAutomationDL2Fragment(
        MultiStepAutomationDL2Fragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());

      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());

      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());

      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());

      // BaseAutomationDL2Fragment members go in before MultiStepAutomationDL2Fragment's own,
      // matching the class hierarchy.
      BaseAutomationDL2Fragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());

      BaseAutomationDL2Fragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());

      BaseAutomationDL2Fragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());

      MultiStepAutomationDL2Fragment_MembersInjector.injectAutomationDataProvider(instance, appComponentImpl.multiStepAutomationDataProvider.get());

      return instance;
    }

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

  }

  private static final class MultiStepAutomationDL2FragmentSubcomponentFactory implements FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease.MultiStepAutomationDL2FragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MultiStepAutomationDL2FragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease.MultiStepAutomationDL2FragmentSubcomponent create(
        MultiStepAutomationDL2Fragment multiStepAutomationDL2Fragment) {
      // A null fragment fails here with NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(multiStepAutomationDL2Fragment);
      return new MultiStepAutomationDL2FragmentSubcomponentImpl(appComponentImpl, multiStepAutomationDL2Fragment);
    }
  }

  private static final class MultiSensorDetailsFragmentSubcomponentImpl implements FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease.MultiSensorDetailsFragmentSubcomponent {
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final MultiSensorDetailsFragmentSubcomponentImpl multiSensorDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

  }
}
