/*
 * Injects a HpLoginDialogFragment for Dagger with the two fields of its dialog base class, a
 * view-model factory and an error presenter, through BaseDialogFragment_MembersInjector. Unlike
 * the full-screen fragments in this package, it receives no HpFoundation or helper.
 */
package de.zennetor.ui.settings.hplogin;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;

import javax.inject.Provider;

public final class HpLoginDialogFragment_MembersInjector implements MembersInjector<HpLoginDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public HpLoginDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  /**
   * Same as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<HpLoginDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new HpLoginDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(HpLoginDialogFragment instance) {
    // The factory is set before the error presenter, so a throwing provider leaves the later field
    // unset.
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
