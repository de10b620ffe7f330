/*
 * Fills the injectable fields of an HpNetworkSettingsFragment from six Providers given at
 * construction. Each injectMembers call takes one value from every Provider and writes it to the
 * fragment. The four fields of the base fragment go through BaseFragment_MembersInjector's static
 * setters. The two fields the fragment declares itself, stringsResourceProvider and
 * validationHelper, go through this class's own static setters. Those setters are public and
 * static, so either one can set its field on an existing fragment without any Provider.
 */
package de.zennetor.ui.settings.network;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.resources.RdmStringsResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for HpNetworkSettingsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HpNetworkSettingsFragment_MembersInjector implements MembersInjector<HpNetworkSettingsFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Unlike the other fields, this Provider supplies an RdmStringsResourceProvider object that is
  // stored in the fragment, not a string.
  private final Provider<RdmStringsResourceProvider> stringsResourceProvider;

  private final Provider<ValidationHelper> validationHelperProvider;

  // Only stores the six Providers and calls none of them. Their values are fetched anew on each
  // injection.
  public HpNetworkSettingsFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.stringsResourceProvider = stringsResourceProvider;
    this.validationHelperProvider = validationHelperProvider;
  }

  public static MembersInjector<HpNetworkSettingsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmStringsResourceProvider> stringsResourceProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    // Wraps the constructor with the same six parameters in the same order and returns the
    // interface type.
    return new HpNetworkSettingsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, stringsResourceProvider, validationHelperProvider);
  }

  @Override
  public void injectMembers(HpNetworkSettingsFragment instance) {
    // The base-class fields are set first, in the order base helper, hpFoundation, view model
    // factory, error presenter.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // The fragment's own two fields come last. The strings resource provider is set before the
    // validation helper.
    injectStringsResourceProvider(instance, stringsResourceProvider.get());
    injectValidationHelper(instance, validationHelperProvider.get());
  }

  public static void injectStringsResourceProvider(HpNetworkSettingsFragment instance,
      RdmStringsResourceProvider stringsResourceProvider) {
    // A direct field assignment, so the field must be reachable from this package. A null argument
    // is stored unchanged.
    instance.stringsResourceProvider = stringsResourceProvider;
  }

  public static void injectValidationHelper(HpNetworkSettingsFragment instance,
      ValidationHelper validationHelper) {
    // Works the same way as injectStringsResourceProvider. A later call replaces the earlier
    // helper.
    instance.validationHelper = validationHelper;
  }
}
