/*
 * Injects a BasePairDeviceDialogFragment with a view model factory and an error presenter taken
 * from two providers. create and the constructor both just store the providers. The lookup with
 * get() happens on every injectMembers call, and both values go to the static methods of
 * BaseDialogFragment_MembersInjector rather than being assigned here.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;

import javax.inject.Provider;

public final class BasePairDeviceDialogFragment_MembersInjector implements MembersInjector<BasePairDeviceDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public BasePairDeviceDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  /**
   * Returns a new injector each time; nothing is cached between calls to create.
   */
  public static MembersInjector<BasePairDeviceDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new BasePairDeviceDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(BasePairDeviceDialogFragment instance) {
    // get() is called again for each injection, so two dialogs get different objects whenever the
    // provider returns a new one per call.
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
