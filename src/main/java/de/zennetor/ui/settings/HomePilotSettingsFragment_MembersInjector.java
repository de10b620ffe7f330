/*
 * Keeps four providers and, each time injectMembers runs, obtains one object from each and passes
 * it to the matching BaseFragment_MembersInjector setter, which assigns it on the
 * HomePilotSettingsFragment. Constructing the injector obtains none of the dependencies; they are
 * first fetched when a fragment is injected, and the injector can be reused for any number of
 * fragments.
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
 * Fills the view-model factory, HpFoundation, ErrorPresenter and BaseFragmentHelper fields of
 * HomePilotSettingsFragment through its base-fragment setters.
 */
public final class HomePilotSettingsFragment_MembersInjector implements MembersInjector<HomePilotSettingsFragment> {
  /**
   * Read only inside injectMembers, never in the constructor.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * No null checks: a null provider is accepted here and fails only when injectMembers calls get()
   * on it.
   */
  public HomePilotSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<HomePilotSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    // Same as the constructor; a new injector per call.
    return new HomePilotSettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * Every call queries all four providers again. A second injection may set different objects for
   * unscoped bindings.
   */
  @Override
  public void injectMembers(HomePilotSettingsFragment instance) {
    // The four setters run in this order; an exception from any get() leaves the fields above it
    // set and those below it unchanged.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
