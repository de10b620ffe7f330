/*
 * Fills the injectable fields of a CameraDetailsFragment from seven providers. A caller builds the
 * injector once through create or the constructor, then calls injectMembers on each fragment;
 * every injectMembers call asks each provider for a value with get, so whether fragments share
 * objects depends on the providers. Fields of the base fragment and the details fragment are set
 * through those classes' own static injector helpers, and only the video-support removal presenter
 * is assigned here directly.
 */
package de.zennetor.ui.devices.control.detailview.cameras;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.telreren.hpfoundation.common.Version;

import javax.inject.Provider;

/**
 * Holds one provider per injected field; they are stored as given and only read when injectMembers
 * runs.
 */
public final class CameraDetailsFragment_MembersInjector implements MembersInjector<CameraDetailsFragment> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<String> appNameProvider;

  private final Provider<Version> appVersionProvider;

  private final Provider<CameraVideoSupportRemovalDialogPresenter> cameraVideoSupportRemovalDialogPresenterProvider;

  public CameraDetailsFragment_MembersInjector(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider,
      Provider<CameraVideoSupportRemovalDialogPresenter> cameraVideoSupportRemovalDialogPresenterProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.baseHelperProvider = baseHelperProvider;
    this.appNameProvider = appNameProvider;
    this.appVersionProvider = appVersionProvider;
    this.cameraVideoSupportRemovalDialogPresenterProvider = cameraVideoSupportRemovalDialogPresenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the generic
   * MembersInjector interface.
   */
  public static MembersInjector<CameraDetailsFragment> create(
      Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<String> appNameProvider,
      Provider<Version> appVersionProvider,
      Provider<CameraVideoSupportRemovalDialogPresenter> cameraVideoSupportRemovalDialogPresenterProvider) {
    return new CameraDetailsFragment_MembersInjector(hpFoundationProvider, errorPresenterProvider, vmFactoryProvider, baseHelperProvider, appNameProvider, appVersionProvider, cameraVideoSupportRemovalDialogPresenterProvider);
  }

  @Override
  public void injectMembers(CameraDetailsFragment instance) {
    // Base-fragment fields are set first, then the details-fragment fields, then this class's own
    // field, following the class hierarchy from the top down.
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    // The app name and version belong to the details-fragment level, so they go through that
    // injector's helpers rather than being assigned here.
    DetailsFragment_MembersInjector.injectAppName(instance, appNameProvider.get());
    DetailsFragment_MembersInjector.injectAppVersion(instance, appVersionProvider.get());
    injectCameraVideoSupportRemovalDialogPresenter(instance, cameraVideoSupportRemovalDialogPresenterProvider.get());
  }

  /**
   * Public and static, so this one field can be set without a provider-backed injector, the same
   * way this class uses the base and details helpers above; the value is assigned as given, null
   * included.
   */
  public static void injectCameraVideoSupportRemovalDialogPresenter(
      CameraDetailsFragment instance,
      CameraVideoSupportRemovalDialogPresenter cameraVideoSupportRemovalDialogPresenter) {
    instance.cameraVideoSupportRemovalDialogPresenter = cameraVideoSupportRemovalDialogPresenter;
  }
}
