package de.zennetor.dagger.component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment;
import de.zennetor.ui.devices.control.detailview.scenes.SceneDetailsFragment_MembersInjector;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.groups.configuration.SelectGroupItemsFragment;
import de.zennetor.ui.groups.scene.SceneGroupManagementActivity;
import de.zennetor.ui.homepilot.SelectDiscoveredHomePilotFragment;
import de.zennetor.ui.scenes.details.SceneConfigurationFragment;
import de.zennetor.ui.scenes.details.SceneConfigurationFragment_MembersInjector;
import de.zennetor.ui.scenes.details.SceneVoiceControllFragment;
import de.zennetor.ui.scenes.list.SceneOverviewFragment;
import de.zennetor.ui.scenes.list.ScenesFragment;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Wiring for the scene, group and HomePilot-discovery screens. Each screen gets a factory that
 * builds a subcomponent. The subcomponent reads shared bindings from AppComponentImpl and keeps
 * its own cached error presenter and base helper.
 */
public final class DaggerAppComponent {
  /**
   * Holds only the app component. Every create call builds a new subcomponent for the given
   * SelectGroupItemsFragment.
   */
  private static final class SelectGroupItemsFragmentSubcomponentFactory implements FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease.SelectGroupItemsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectGroupItemsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SceneSelectFragment$rdmApp_otaReadyRelease.SelectGroupItemsFragmentSubcomponent create(SelectGroupItemsFragment selectGroupItemsFragment) {
      // checkNotNull throws NullPointerException on a null fragment, so a bad call fails here and
      // not later inside member injection.
      Preconditions.checkNotNull(selectGroupItemsFragment);
      return new SelectGroupItemsFragmentSubcomponentImpl(appComponentImpl, selectGroupItemsFragment);
    }
  }

  private static final class ScenesFragmentSubcomponentFactory implements FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease.ScenesFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ScenesFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease.ScenesFragmentSubcomponent create(ScenesFragment scenesFragment) {
      // A null fragment is rejected with NullPointerException before any subcomponent or provider
      // is built.
      Preconditions.checkNotNull(scenesFragment);
      return new ScenesFragmentSubcomponentImpl(appComponentImpl, scenesFragment);
    }
  }

  /**
   * Subcomponent for one ScenesFragment. The error presenter and fragment helper belong to this
   * object: a new create call gives new instances, while repeated inject calls on the same
   * subcomponent reuse them.
   */
  private static final class ScenesFragmentSubcomponentImpl implements FragmentsModule_ScenesFragment$rdmApp_otaReadyRelease.ScenesFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final ScenesFragmentSubcomponentImpl scenesFragmentSubcomponentImpl = this;

    private ScenesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ScenesFragment scenesFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(scenesFragmentParam);

    }

    /**
     * The app component's provider fields are read now, at construction, and captured by the
     * factory. The presenter itself is not built until the first get() in injectScenesFragment.
     */
    private void initialize(final ScenesFragment scenesFragmentParam) {
      // DoubleCheck makes the first get() build the presenter and every later get() return that
      // same instance, also under concurrent calls. The raw Provider cast lets the application
      // binding pass as the factory's parameter type without a generic type check at compile time.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      // The helper factory takes no arguments, so it needs nothing from the app graph. DoubleCheck
      // still keeps one helper per subcomponent.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ScenesFragment scenesFragment) {
      injectScenesFragment(scenesFragment);
    }

    /**
     * Fills the four BaseFragment members. The foundation and ViewModel factory come from the app
     * component; the error presenter and helper come from this subcomponent's cached providers.
     * Returns the same instance it was given.
     */
    private ScenesFragment injectScenesFragment(ScenesFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new SceneVoiceControllFragment subcomponent per create call.
   */
  private static final class SceneVoiceControllFragmentSubcomponentFactory implements FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease.SceneVoiceControllFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SceneVoiceControllFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease.SceneVoiceControllFragmentSubcomponent create(
        SceneVoiceControllFragment sceneVoiceControllFragment) {
      // Null is rejected with NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(sceneVoiceControllFragment);
      return new SceneVoiceControllFragmentSubcomponentImpl(appComponentImpl, sceneVoiceControllFragment);
    }
  }

  /**
   * Same wiring as the ScenesFragment subcomponent: presenter and helper are cached per
   * subcomponent, and everything else comes from the app component.
   */
  private static final class SceneVoiceControllFragmentSubcomponentImpl implements FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease.SceneVoiceControllFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final SceneVoiceControllFragmentSubcomponentImpl sceneVoiceControllFragmentSubcomponentImpl =
        this;

    private SceneVoiceControllFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SceneVoiceControllFragment sceneVoiceControllFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(sceneVoiceControllFragmentParam);

    }

    /**
     * App-level provider fields are captured here, and the presenter is built lazily on first
     * get().
     */
    private void initialize(final SceneVoiceControllFragment sceneVoiceControllFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(SceneVoiceControllFragment sceneVoiceControllFragment) {
      injectSceneVoiceControllFragment(sceneVoiceControllFragment);
    }

    /**
     * Sets only the BaseFragment members; this fragment receives no extra fields.
     */
    private SceneVoiceControllFragment injectSceneVoiceControllFragment(
        SceneVoiceControllFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new SceneOverviewFragment subcomponent per create call.
   */
  private static final class SceneOverviewFragmentSubcomponentFactory implements FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease.SceneOverviewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SceneOverviewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease.SceneOverviewFragmentSubcomponent create(
        SceneOverviewFragment sceneOverviewFragment) {
      // Null is rejected with NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(sceneOverviewFragment);
      return new SceneOverviewFragmentSubcomponentImpl(appComponentImpl, sceneOverviewFragment);
    }
  }

  /**
   * Same per-subcomponent caching of the error presenter and helper as the other fragment
   * subcomponents.
   */
  private static final class SceneOverviewFragmentSubcomponentImpl implements FragmentsModule_SceneOverviewFragment$rdmApp_otaReadyRelease.SceneOverviewFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final SceneOverviewFragmentSubcomponentImpl sceneOverviewFragmentSubcomponentImpl =
        this;

    private SceneOverviewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SceneOverviewFragment sceneOverviewFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(sceneOverviewFragmentParam);

    }

    private void initialize(final SceneOverviewFragment sceneOverviewFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(SceneOverviewFragment sceneOverviewFragment) {
      injectSceneOverviewFragment(sceneOverviewFragment);
    }

    /**
     * Sets only the BaseFragment members.
     */
    private SceneOverviewFragment injectSceneOverviewFragment(SceneOverviewFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new SelectDiscoveredHomePilotFragment subcomponent per create call.
   */
  private static final class SelectDiscoveredHomePilotFragmentSubcomponentFactory implements FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease.SelectDiscoveredHomePilotFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelectDiscoveredHomePilotFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease.SelectDiscoveredHomePilotFragmentSubcomponent create(
        SelectDiscoveredHomePilotFragment selectDiscoveredHomePilotFragment) {
      // Null is rejected with NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(selectDiscoveredHomePilotFragment);
      return new SelectDiscoveredHomePilotFragmentSubcomponentImpl(appComponentImpl, selectDiscoveredHomePilotFragment);
    }
  }

  /**
   * Same per-subcomponent caching of the error presenter and helper as the other fragment
   * subcomponents.
   */
  private static final class SelectDiscoveredHomePilotFragmentSubcomponentImpl implements FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease.SelectDiscoveredHomePilotFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final SelectDiscoveredHomePilotFragmentSubcomponentImpl selectDiscoveredHomePilotFragmentSubcomponentImpl =
        this;

    private SelectDiscoveredHomePilotFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelectDiscoveredHomePilotFragment selectDiscoveredHomePilotFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(selectDiscoveredHomePilotFragmentParam);

    }

    private void initialize(final SelectDiscoveredHomePilotFragment selectDiscoveredHomePilotFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(SelectDiscoveredHomePilotFragment selectDiscoveredHomePilotFragment) {
      injectSelectDiscoveredHomePilotFragment(selectDiscoveredHomePilotFragment);
    }

    /**
     * Sets only the BaseFragment members.
     */
    private SelectDiscoveredHomePilotFragment injectSelectDiscoveredHomePilotFragment(
        SelectDiscoveredHomePilotFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new activity subcomponent per create call, holding only the app component reference.
   */
  private static final class SceneGroupManagementActivitySubcomponentFactory implements ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease.SceneGroupManagementActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SceneGroupManagementActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease.SceneGroupManagementActivitySubcomponent create(
        SceneGroupManagementActivity sceneGroupManagementActivity) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(sceneGroupManagementActivity);
      return new SceneGroupManagementActivitySubcomponentImpl(appComponentImpl, sceneGroupManagementActivity);
    }
  }

  /**
   * Activity subcomponent. Unlike the fragment ones, it caches only a base activity helper and
   * builds no error presenter, since the activity members injector shown takes none.
   */
  private static final class SceneGroupManagementActivitySubcomponentImpl implements ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease.SceneGroupManagementActivitySubcomponent {
    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final SceneGroupManagementActivitySubcomponentImpl sceneGroupManagementActivitySubcomponentImpl =
        this;

    private SceneGroupManagementActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        SceneGroupManagementActivity sceneGroupManagementActivityParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(sceneGroupManagementActivityParam);

    }

    private void initialize(final SceneGroupManagementActivity sceneGroupManagementActivityParam) {
      // The helper factory has no dependencies. DoubleCheck keeps one helper for the life of this
      // subcomponent.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(SceneGroupManagementActivity sceneGroupManagementActivity) {
      injectSceneGroupManagementActivity(sceneGroupManagementActivity);
    }

    /**
     * Sets the ViewModel factory and foundation from the app component and the helper from this
     * subcomponent. Returns the given instance.
     */
    private SceneGroupManagementActivity injectSceneGroupManagementActivity(
        SceneGroupManagementActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new SceneDetailsFragment subcomponent per create call.
   */
  private static final class SceneDetailsFragmentSubcomponentFactory implements FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease.SceneDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SceneDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease.SceneDetailsFragmentSubcomponent create(
        SceneDetailsFragment sceneDetailsFragment) {
      // Null is rejected with NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(sceneDetailsFragment);
      return new SceneDetailsFragmentSubcomponentImpl(appComponentImpl, sceneDetailsFragment);
    }
  }

  /**
   * Like the other fragment subcomponents, but injection also pulls three more app-level bindings
   * that are specific to SceneDetailsFragment.
   */
  private static final class SceneDetailsFragmentSubcomponentImpl implements FragmentsModule_SceneDetailsFragment$rdmApp_otaReadyRelease.SceneDetailsFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final SceneDetailsFragmentSubcomponentImpl sceneDetailsFragmentSubcomponentImpl = this;

    private SceneDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SceneDetailsFragment sceneDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(sceneDetailsFragmentParam);

    }

    private void initialize(final SceneDetailsFragment sceneDetailsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(SceneDetailsFragment sceneDetailsFragment) {
      injectSceneDetailsFragment(sceneDetailsFragment);
    }

    /**
     * Base members are set first, then the fragment's own fields. Every value comes from the app
     * component except the presenter and helper cached here.
     */
    private SceneDetailsFragment injectSceneDetailsFragment(SceneDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      SceneDetailsFragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      // The event group display resource field is filled from automationResProvider. That is the
      // same binding SceneConfigurationFragment receives as its automation resource provider.
      SceneDetailsFragment_MembersInjector.injectEventGroupDisplayResProvider(instance, appComponentImpl.automationResProvider.get());
      SceneDetailsFragment_MembersInjector.injectDrawableResourceProvider(instance, appComponentImpl.rdmDrawableResourceProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new SceneConfigurationFragment subcomponent per create call.
   */
  private static final class SceneConfigurationFragmentSubcomponentFactory implements FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease.SceneConfigurationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SceneConfigurationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease.SceneConfigurationFragmentSubcomponent create(
        SceneConfigurationFragment sceneConfigurationFragment) {
      // Null is rejected with NullPointerException before the subcomponent exists.
      Preconditions.checkNotNull(sceneConfigurationFragment);
      return new SceneConfigurationFragmentSubcomponentImpl(appComponentImpl, sceneConfigurationFragment);
    }
  }

  /**
   * Like the other fragment subcomponents, plus two app-level bindings that
   * SceneConfigurationFragment declares for itself.
   */
  private static final class SceneConfigurationFragmentSubcomponentImpl implements FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease.SceneConfigurationFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private final SceneConfigurationFragmentSubcomponentImpl sceneConfigurationFragmentSubcomponentImpl =
        this;

    private SceneConfigurationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SceneConfigurationFragment sceneConfigurationFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(sceneConfigurationFragmentParam);

    }

    private void initialize(final SceneConfigurationFragment sceneConfigurationFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));

      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(SceneConfigurationFragment sceneConfigurationFragment) {
      injectSceneConfigurationFragment(sceneConfigurationFragment);
    }

    /**
     * Base members are set first, then the hue lamp data and automation resource providers, both
     * read from the app component on every injection.
     */
    private SceneConfigurationFragment injectSceneConfigurationFragment(
        SceneConfigurationFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      SceneConfigurationFragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      SceneConfigurationFragment_MembersInjector.injectAutomationResProvider(instance, appComponentImpl.automationResProvider.get());
      return instance;
    }
  }
}
