/*
 * Fills a PairOnvifCameraDeviceDialogFragment with its view model factory and error presenter. The
 * injector holds two providers. For every instance passed to injectMembers, it calls get() on each
 * provider and forwards the result to the static methods of BaseDialogFragment_MembersInjector,
 * the factory first and then the presenter.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;

import javax.inject.Provider;

public final class PairOnvifCameraDeviceDialogFragment_MembersInjector implements MembersInjector<PairOnvifCameraDeviceDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public PairOnvifCameraDeviceDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  /**
   * Equivalent to calling the constructor, but typed as MembersInjector.
   */
  public static MembersInjector<PairOnvifCameraDeviceDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new PairOnvifCameraDeviceDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(PairOnvifCameraDeviceDialogFragment instance) {
    // If get() here throws, the error presenter below is never set.
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
