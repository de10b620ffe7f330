/*
 * Gives a BasePairAuthenticationDialogFragment its view model factory and error presenter. During
 * injectMembers it calls get() on each stored provider and passes the result to the static methods
 * of BaseDialogFragment_MembersInjector. Unlike the fragment injectors, it supplies no
 * HpFoundation and no helper.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;

import javax.inject.Provider;

public final class BasePairAuthenticationDialogFragment_MembersInjector implements MembersInjector<BasePairAuthenticationDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  /**
   * Keeps the two providers unchecked; they are first used when a dialog is injected.
   */
  public BasePairAuthenticationDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<BasePairAuthenticationDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new BasePairAuthenticationDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(BasePairAuthenticationDialogFragment instance) {
    // The factory goes first, then the error presenter; a failing get() here leaves the presenter
    // unset.
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
