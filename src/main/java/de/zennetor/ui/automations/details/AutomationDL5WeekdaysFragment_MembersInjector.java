/*
 * Fills the injectable members of an AutomationDL5WeekdaysFragment under Dagger's MembersInjector
 * interface. The injector holds five providers. Four of them are routed through
 * BaseFragment_MembersInjector into the base-class fields, and the fifth sets the fragment's
 * stringsResourceProvider. Like the thresholds fragment, it takes an RdmStringsResourceProvider
 * rather than an AutomationResProvider. Each injection calls get() on every provider again.
 */
package de.zennetor.ui.automations.details;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for AutomationDL5WeekdaysFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationDL5WeekdaysFragment_MembersInjector implements MembersInjector<AutomationDL5WeekdaysFragment> {
  // This provider and the next three back the BaseFragment fields.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Backs the one field that belongs to this fragment class.
  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  // Keeps the providers without validation. A null provider fails only when injectMembers asks it
  // for a value.
  public AutomationDL5WeekdaysFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.stringsResourceProvider = stringsResourceProvider;
  }

  // Creates an injector exactly as the constructor would.
  public static MembersInjector<AutomationDL5WeekdaysFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider) {
    return new AutomationDL5WeekdaysFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, stringsResourceProvider);
  }

  @Override
  public void injectMembers(AutomationDL5WeekdaysFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectStringsResourceProvider(instance, stringsResourceProvider.get());
  }

  // Assigns the field directly, so it must not be private. A null value passes straight through.
  public static void injectStringsResourceProvider(AutomationDL5WeekdaysFragment instance,
      RdmStringsResourceProvider stringsResourceProvider) {
    instance.stringsResourceProvider = stringsResourceProvider;
  }
}
