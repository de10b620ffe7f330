/*
 * Supplies an HpRestoreDialogFragment with its injected fields. The three providers held since
 * construction are each read once per injectMembers call. The view model factory and the error
 * presenter are handed to BaseDialogFragment_MembersInjector, and then hpFoundation is written
 * onto the dialog.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HpRestoreDialogFragment_MembersInjector implements MembersInjector<HpRestoreDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  // Only stores the providers, and none of them is called until injectMembers runs.
  public HpRestoreDialogFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<HpRestoreDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new HpRestoreDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider, hpFoundationProvider);
  }

  @Override
  public void injectMembers(HpRestoreDialogFragment instance) {
    // The dialog base fields come first, then the dialog's own HpFoundation field, each from a
    // fresh provider call.
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectHpFoundation(instance, hpFoundationProvider.get());
  }

  // This is a direct field write with no null check, so hpFoundation must be reachable from this
  // package. Callers can use it on its own to set the field on an instance.
  public static void injectHpFoundation(HpRestoreDialogFragment instance,
      HpFoundation hpFoundation) {
    instance.hpFoundation = hpFoundation;
  }
}
