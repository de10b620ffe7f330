/*
 * Keeps four providers and, when injectMembers runs, takes one object from each and passes it to
 * the matching BaseFragment_MembersInjector setter on the HpLedSettingsFragment. Nothing is
 * obtained when the injector is built; the same injector can inject any number of fragments,
 * querying the providers again each time.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Sets the four fields HpLedSettingsFragment takes from its base fragment, using the shared
 * base-fragment setters.
 */
public final class HpLedSettingsFragment_MembersInjector implements MembersInjector<HpLedSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * No null checks; a null provider is kept and fails with a NullPointerException only during
   * injectMembers.
   */
  public HpLedSettingsFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<HpLedSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    // Forwards to the constructor, returning a new injector on every call.
    return new HpLedSettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(HpLedSettingsFragment instance) {
    // The four setters run in this order; if one get() throws, earlier fields stay set and later
    // ones are left as they were.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
