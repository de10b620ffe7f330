package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.RdmApplication;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.ui.devices.cameras.CameraFullScreenPreviewActivity;
import de.zennetor.ui.devices.cameras.CameraFullScreenPreviewActivity_MembersInjector;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.actuators.BlindDetailsFragment;
import de.zennetor.ui.devices.control.detailview.cameras.CameraDetailsFragment;
import de.zennetor.ui.devices.control.detailview.cameras.CameraDetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.cameras.CameraVideoSupportRemovalDialogPresenter;
import de.zennetor.ui.feedback.BlockingScreenActivity;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.homepilot.ChooseHomePilotFragment;
import de.zennetor.ui.homepilot.ChooseHomePilotFragment_MembersInjector;
import de.zennetor.ui.wrconnect.login.ChooseAccountFragment;
import de.telreren.core.ui.controlview.blinds.BaseBlindControlView_MembersInjector;
import de.telreren.core.ui.controlview.blinds.BlindGroupDetailLevelOneView;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Wires the app object graph. App-wide providers live in AppComponentImpl, and each activity,
 * fragment or view gets its own small subcomponent that reads them.
 */
public final class DaggerAppComponent {

  
  /**
   * Collects the RdmApplication that seeds the app component. Only one instance is kept.
   */
  private static final class Builder extends AppComponent.Builder {
    private RdmApplication seedInstance;

    @Override
    public void seedInstance(RdmApplication instance) {
      // A null application fails here with NullPointerException, not later in build(). Calling
      // this again replaces the earlier instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public AppComponent build() {
      // If seedInstance was never called, this throws IllegalStateException and no component is
      // built.
      Preconditions.checkBuilderRequirement(seedInstance, RdmApplication.class);
      return new AppComponentImpl(seedInstance);
    }
  }

  /**
   * Subcomponent for one BlindDetailsFragment. Its error presenter and helper providers belong to
   * this subcomponent, while foundation, view-model factory and version come from the app
   * component.
   */
  private static final class BlindDetailsFragmentSubcomponentImpl implements FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease.BlindDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BlindDetailsFragmentSubcomponentImpl blindDetailsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private BlindDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BlindDetailsFragment blindDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(blindDetailsFragmentParam);

    }

    private void initialize(final BlindDetailsFragment blindDetailsFragmentParam) {
      // Each DoubleCheck wrapper caches the first presenter it builds, so every fragment gets its
      // own RdmErrorPresenter and repeated inject calls on this subcomponent reuse it. The three
      // app-level providers are handed over unresolved and are only read on the first get().
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The helper is cached per subcomponent, so one fragment instance keeps one helper across
      // repeated injections.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(BlindDetailsFragment fragment) {
      injectBlindDetailsFragment(fragment);
    }

    /**
     * Base-class fields are set before the DetailsFragment fields. The app name and version use
     * the same sources as in the camera details fragment.
     */
    private BlindDetailsFragment injectBlindDetailsFragment(BlindDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The name is read through a static call each time, with no provider or caching, unlike the
      // version on the next line.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  /**
   * Creates one BlindDetailsFragment subcomponent per call. All of them share the same app
   * component.
   */
  private static final class BlindDetailsFragmentSubcomponentFactory implements FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease.BlindDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlindDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_BlindDetailsFragment$rdmApp_otaReadyRelease.BlindDetailsFragmentSubcomponent create(
        BlindDetailsFragment instance) {
      // A null fragment fails here with NullPointerException, before any subcomponent or provider
      // is created.
      Preconditions.checkNotNull(instance);
      return new BlindDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one BlindGroupDetailLevelOneView. It holds no providers of its own and does
   * not keep the view passed in.
   */
  private static final class BlindGroupDetailLevelOneViewSubcomponentImpl implements ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease.BlindGroupDetailLevelOneViewSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BlindGroupDetailLevelOneViewSubcomponentImpl blindGroupDetailLevelOneViewSubcomponentImpl = this;

    private BlindGroupDetailLevelOneViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        BlindGroupDetailLevelOneView blindGroupDetailLevelOneViewParam) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BlindGroupDetailLevelOneView view) {
      injectBlindGroupDetailLevelOneView(view);
    }

    private BlindGroupDetailLevelOneView injectBlindGroupDetailLevelOneView(
        BlindGroupDetailLevelOneView instance) {
      // This view gets only the frame view provider. It has no error presenter or helper of its
      // own, so there is no initialize step.
      BaseBlindControlView_MembersInjector.injectBlindFrameViewProvider(instance, appComponentImpl.rdmBlindFrameViewProvider.get());
      return instance;
    }
  }

  private static final class BlindGroupDetailLevelOneViewSubcomponentFactory implements ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease.BlindGroupDetailLevelOneViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlindGroupDetailLevelOneViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease.BlindGroupDetailLevelOneViewSubcomponent create(
        BlindGroupDetailLevelOneView instance) {
      Preconditions.checkNotNull(instance);
      return new BlindGroupDetailLevelOneViewSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one BlockingScreenActivity. Only the activity helper is cached here.
   */
  private static final class BlockingScreenActivitySubcomponentImpl implements ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease.BlockingScreenActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final BlockingScreenActivitySubcomponentImpl blockingScreenActivitySubcomponentImpl = this;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private BlockingScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BlockingScreenActivity blockingScreenActivityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(blockingScreenActivityParam);

    }

    private void initialize(final BlockingScreenActivity blockingScreenActivityParam) {
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(BlockingScreenActivity activity) {
      injectBlockingScreenActivity(activity);
    }

    /**
     * Activities get no error presenter, unlike the fragments. The view-model factory is set
     * first, then the foundation, then the cached activity helper.
     */
    private BlockingScreenActivity injectBlockingScreenActivity(BlockingScreenActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  private static final class BlockingScreenActivitySubcomponentFactory implements ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease.BlockingScreenActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlockingScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease.BlockingScreenActivitySubcomponent create(
        BlockingScreenActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BlockingScreenActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one CameraDetailsFragment. It matches the blind details fragment, plus a
   * camera video support removal dialog presenter that is not cached.
   */
  private static final class CameraDetailsFragmentSubcomponentImpl implements FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease.CameraDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CameraDetailsFragmentSubcomponentImpl cameraDetailsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private CameraDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CameraDetailsFragment cameraDetailsFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(cameraDetailsFragmentParam);

    }

    /**
     * Not cached: each call builds a new presenter around the current foundation value. Injecting
     * twice gives two different presenters.
     */
    private CameraVideoSupportRemovalDialogPresenter cameraVideoSupportRemovalDialogPresenter() {
      return new CameraVideoSupportRemovalDialogPresenter(appComponentImpl.provideFoundationProvider.get());
    }

    private void initialize(final CameraDetailsFragment cameraDetailsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(CameraDetailsFragment fragment) {
      injectCameraDetailsFragment(fragment);
    }

    private CameraDetailsFragment injectCameraDetailsFragment(CameraDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      // The dialog presenter is set last, after the base and details fields. It is a fresh
      // instance, not shared with the full-screen preview activity.
      CameraDetailsFragment_MembersInjector.injectCameraVideoSupportRemovalDialogPresenter(instance, cameraVideoSupportRemovalDialogPresenter());
      return instance;
    }
  }

  private static final class CameraDetailsFragmentSubcomponentFactory implements FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease.CameraDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CameraDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease.CameraDetailsFragmentSubcomponent create(
        CameraDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CameraDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one CameraFullScreenPreviewActivity. It caches the activity helper and builds
   * the dialog presenter anew on each injection.
   */
  private static final class CameraFullScreenPreviewActivitySubcomponentImpl implements ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease.CameraFullScreenPreviewActivitySubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final CameraFullScreenPreviewActivitySubcomponentImpl cameraFullScreenPreviewActivitySubcomponentImpl = this;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private CameraFullScreenPreviewActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        CameraFullScreenPreviewActivity cameraFullScreenPreviewActivityParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(cameraFullScreenPreviewActivityParam);

    }

    /**
     * Uncached, as in the camera details fragment. The activity and the fragment never share a
     * dialog presenter instance.
     */
    private CameraVideoSupportRemovalDialogPresenter cameraVideoSupportRemovalDialogPresenter() {
      return new CameraVideoSupportRemovalDialogPresenter(appComponentImpl.provideFoundationProvider.get());
    }

    private void initialize(final CameraFullScreenPreviewActivity cameraFullScreenPreviewActivityParam) {
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(CameraFullScreenPreviewActivity activity) {
      injectCameraFullScreenPreviewActivity(activity);
    }

    private CameraFullScreenPreviewActivity injectCameraFullScreenPreviewActivity(
        CameraFullScreenPreviewActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      CameraFullScreenPreviewActivity_MembersInjector.injectCameraVideoSupportRemovalDialogPresenter(instance, cameraVideoSupportRemovalDialogPresenter());
      return instance;
    }
  }

  /**
   * Creates one preview activity subcomponent per call. A null activity is rejected before
   * construction.
   */
  private static final class CameraFullScreenPreviewActivitySubcomponentFactory implements ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease.CameraFullScreenPreviewActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CameraFullScreenPreviewActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease.CameraFullScreenPreviewActivitySubcomponent create(
        CameraFullScreenPreviewActivity instance) {
      Preconditions.checkNotNull(instance);
      return new CameraFullScreenPreviewActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one ChooseAccountFragment. It gets only the base fragment fields.
   */
  private static final class ChooseAccountFragmentSubcomponentImpl implements FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease.ChooseAccountFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChooseAccountFragmentSubcomponentImpl chooseAccountFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private ChooseAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseAccountFragment chooseAccountFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(chooseAccountFragmentParam);

    }

    private void initialize(final ChooseAccountFragment chooseAccountFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ChooseAccountFragment fragment) {
      injectChooseAccountFragment(fragment);
    }

    private ChooseAccountFragment injectChooseAccountFragment(ChooseAccountFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class ChooseAccountFragmentSubcomponentFactory implements FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease.ChooseAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease.ChooseAccountFragmentSubcomponent create(
        ChooseAccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseAccountFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Subcomponent for one ChooseHomePilotFragment. It gets the base fragment fields plus its own
   * foundation field.
   */
  private static final class ChooseHomePilotFragmentSubcomponentImpl implements FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private ChooseHomePilotFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChooseHomePilotFragment chooseHomePilotFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      initialize(chooseHomePilotFragmentParam);

    }

    private void initialize(final ChooseHomePilotFragment chooseHomePilotFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ChooseHomePilotFragment fragment) {
      injectChooseHomePilotFragment(fragment);
    }

    private ChooseHomePilotFragment injectChooseHomePilotFragment(ChooseHomePilotFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The fragment's own foundation field is set after the base-class one. Both values come from
      // the same app-level provider.
      ChooseHomePilotFragment_MembersInjector.injectFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      return instance;
    }
  }

  private static final class ChooseHomePilotFragmentSubcomponentFactory implements FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ChooseHomePilotFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent create(
        ChooseHomePilotFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ChooseHomePilotFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }
}
