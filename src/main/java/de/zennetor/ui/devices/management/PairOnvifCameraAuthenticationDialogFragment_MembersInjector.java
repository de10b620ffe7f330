/*
 * Provides a PairOnvifCameraAuthenticationDialogFragment with a view model factory and an error
 * presenter. Both come from providers stored at construction. Each injectMembers call asks the
 * providers for a value with get() and hands it to BaseDialogFragment_MembersInjector, so one
 * injector can be reused for every instance of this dialog.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;

import javax.inject.Provider;

public final class PairOnvifCameraAuthenticationDialogFragment_MembersInjector implements MembersInjector<PairOnvifCameraAuthenticationDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  /**
   * Neither provider is validated here; a null one surfaces as a NullPointerException when
   * injection runs.
   */
  public PairOnvifCameraAuthenticationDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<PairOnvifCameraAuthenticationDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new PairOnvifCameraAuthenticationDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(PairOnvifCameraAuthenticationDialogFragment instance) {
    // Resolved on each call, not once per injector.
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
