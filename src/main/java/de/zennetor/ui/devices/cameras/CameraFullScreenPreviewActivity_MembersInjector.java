/*
 * Fills the dependency fields of a CameraFullScreenPreviewActivity from four providers that are
 * stored when the injector is built. injectMembers asks each provider for one value. It hands the
 * first three values to the BaseActivity injector's static setters, so the fields the base class
 * declares are set before the single field the activity declares itself. The injector holds
 * nothing but the providers, so one instance can fill any number of activities, and it queries
 * every provider again on each call.
 */
package de.zennetor.ui.devices.cameras;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.devices.control.detailview.cameras.CameraVideoSupportRemovalDialogPresenter;
import javax.inject.Provider;

/**
 * Dagger members injector for CameraFullScreenPreviewActivity, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CameraFullScreenPreviewActivity_MembersInjector implements MembersInjector<CameraFullScreenPreviewActivity> {
  // The providers are stored without a null check, so a null one only fails, with a
  // NullPointerException, when injectMembers calls get on it.
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<CameraVideoSupportRemovalDialogPresenter> cameraVideoSupportRemovalDialogPresenterProvider;

  public CameraFullScreenPreviewActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<CameraVideoSupportRemovalDialogPresenter> cameraVideoSupportRemovalDialogPresenterProvider) {
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.cameraVideoSupportRemovalDialogPresenterProvider = cameraVideoSupportRemovalDialogPresenterProvider;
  }

  // Returns a new injector on each call and takes the providers in the same order as the
  // constructor.
  public static MembersInjector<CameraFullScreenPreviewActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<CameraVideoSupportRemovalDialogPresenter> cameraVideoSupportRemovalDialogPresenterProvider) {
    return new CameraFullScreenPreviewActivity_MembersInjector(baseActivityHelperProvider, hpFoundationProvider, vmFactoryProvider, cameraVideoSupportRemovalDialogPresenterProvider);
  }

  // Each call makes four get calls, one per provider, in field order. Base-class fields come
  // first, then the presenter that only this activity declares.
  @Override
  public void injectMembers(CameraFullScreenPreviewActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectCameraVideoSupportRemovalDialogPresenter(instance, cameraVideoSupportRemovalDialogPresenterProvider.get());
  }

  // Assigns the field directly, so the field must stay non-private and visible from this package.
  // A null presenter is stored as it is. The method is static, so an injector for a subclass can
  // set this field without building this injector.
  public static void injectCameraVideoSupportRemovalDialogPresenter(
      CameraFullScreenPreviewActivity instance,
      CameraVideoSupportRemovalDialogPresenter cameraVideoSupportRemovalDialogPresenter) {
    instance.cameraVideoSupportRemovalDialogPresenter = cameraVideoSupportRemovalDialogPresenter;
  }
}
