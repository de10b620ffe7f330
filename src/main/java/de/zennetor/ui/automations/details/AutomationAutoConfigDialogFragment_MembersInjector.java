/*
 * Sets the injected fields of an AutomationAutoConfigDialogFragment once the fragment exists. The
 * view model factory and the error presenter belong to the base dialog fragment, so their writes
 * go through that class's injector. Only hpFoundation is set here, and each provider is asked once
 * per injectMembers call.
 */
package de.zennetor.ui.automations.details;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for AutomationAutoConfigDialogFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationAutoConfigDialogFragment_MembersInjector implements MembersInjector<AutomationAutoConfigDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public AutomationAutoConfigDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  public static MembersInjector<AutomationAutoConfigDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new AutomationAutoConfigDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider, hpFoundationProvider);
  }

  @Override
  public void injectMembers(AutomationAutoConfigDialogFragment instance) {
    // Base-class fields are written first, then this class's field. Each value comes from its
    // provider at this moment, and a provider that throws stops injection with the later fields
    // still unset.
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectHpFoundation(instance, hpFoundationProvider.get());
  }

  public static void injectHpFoundation(AutomationAutoConfigDialogFragment instance,
      HpFoundation hpFoundation) {
    // A direct field write, so hpFoundation must be visible from this package, and it stays unset
    // until injectMembers runs.
    instance.hpFoundation = hpFoundation;
  }
}
