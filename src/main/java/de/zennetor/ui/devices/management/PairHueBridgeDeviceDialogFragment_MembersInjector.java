/*
 * Sets the view model factory and error presenter on a PairHueBridgeDeviceDialogFragment. Its
 * providers arrive through create or the constructor and are kept for as long as the injector
 * lives. injectMembers resolves each provider with get() and passes the value to
 * BaseDialogFragment_MembersInjector, the same route the other pairing dialogs in this package
 * use.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;

import javax.inject.Provider;

public final class PairHueBridgeDeviceDialogFragment_MembersInjector implements MembersInjector<PairHueBridgeDeviceDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public PairHueBridgeDeviceDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<PairHueBridgeDeviceDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new PairHueBridgeDeviceDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(PairHueBridgeDeviceDialogFragment instance) {
    // Order matters only when something fails: if the factory provider throws, the error presenter
    // is never fetched.
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
