/*
 * Stores four providers and, each time injectMembers runs, obtains one object from each and hands
 * it to the matching BaseFragment_MembersInjector setter, which assigns it on the
 * HpWrConnectSettingsFragment. Building the injector fetches no dependency; values are first
 * obtained when a fragment is injected, and the injector can be reused for many fragments.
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
 * Sets the four fields HpWrConnectSettingsFragment inherits from its base fragment: the
 * view-model factory, HpFoundation, ErrorPresenter and BaseFragmentHelper.
 */
public final class HpWrConnectSettingsFragment_MembersInjector implements MembersInjector<HpWrConnectSettingsFragment> {
  /**
   * Only read inside injectMembers; the constructor never calls get() on it.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * No argument checks: a null provider is kept as is and fails only when injectMembers calls
   * get() on it, with a NullPointerException.
   */
  public HpWrConnectSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<HpWrConnectSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    // Equivalent to the constructor; each call returns a new injector.
    return new HpWrConnectSettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * Each call queries all four providers again. Repeated injection can therefore replace the
   * fields with new objects for unscoped bindings.
   */
  @Override
  public void injectMembers(HpWrConnectSettingsFragment instance) {
    // The four setters run top to bottom; if a get() throws partway, the fields set before it stay
    // set and the later ones keep their earlier values.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
