/*
 * Sets the dependencies of an AutomationDL4EventSelectFragment through Dagger's MembersInjector
 * interface. The five providers are kept from construction. On each injectMembers call, four of
 * them fill the BaseFragment fields via BaseFragment_MembersInjector, and the fifth fills the
 * fragment's own resProvider. Every call invokes get() again rather than reusing earlier values.
 */
package de.zennetor.ui.automations.details;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationResProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for AutomationDL4EventSelectFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationDL4EventSelectFragment_MembersInjector implements MembersInjector<AutomationDL4EventSelectFragment> {
  // BaseHelper, HpFoundation, the ViewModelProvider.Factory and the ErrorPresenter all go to
  // BaseFragment fields. Only resProvider goes to a field of this fragment.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<AutomationResProvider> resProvider;

  // Keeps the provider references as given, with no null checks. A null provider fails only when
  // injectMembers runs.
  public AutomationDL4EventSelectFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationResProvider> resProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.resProvider = resProvider;
  }

  // Same parameters in the same order as the constructor.
  public static MembersInjector<AutomationDL4EventSelectFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<AutomationResProvider> resProvider) {
    return new AutomationDL4EventSelectFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, resProvider);
  }

  @Override
  public void injectMembers(AutomationDL4EventSelectFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectResProvider(instance, resProvider.get());
  }

  // Assigns the field directly, so it must be reachable from this package. A null from the
  // provider is stored unchanged.
  public static void injectResProvider(AutomationDL4EventSelectFragment instance,
      AutomationResProvider resProvider) {
    instance.resProvider = resProvider;
  }
}
