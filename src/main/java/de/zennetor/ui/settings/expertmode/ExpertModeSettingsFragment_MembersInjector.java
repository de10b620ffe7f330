/*
 * Populates an ExpertModeSettingsFragment with its base-class dependencies for Dagger. Four
 * providers are taken in through create or the constructor and kept as final fields. Each
 * injectMembers call resolves them one by one and forwards each value to the matching static
 * setter on BaseFragment_MembersInjector. The injector has no mutable state, so a single instance
 * can inject any number of fragments.
 */
package de.zennetor.ui.settings.expertmode;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Injects only the four fields declared on the fragment's base class. This fragment has no
 * injected fields of its own, so every write goes through BaseFragment_MembersInjector.
 */
public final class ExpertModeSettingsFragment_MembersInjector implements MembersInjector<ExpertModeSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Takes the providers as given; no get() is called here, so binding errors only surface when
   * injectMembers runs.
   */
  public ExpertModeSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<ExpertModeSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new ExpertModeSettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  @Override
  public void injectMembers(ExpertModeSettingsFragment instance) {
    // get() is called immediately before each write, so an exception part-way leaves the fragment
    // with only the preceding fields injected.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
