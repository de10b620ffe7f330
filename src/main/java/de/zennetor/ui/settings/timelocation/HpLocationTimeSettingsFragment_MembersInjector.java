/*
 * Wires HpLocationTimeSettingsFragment to the four dependencies its base fragment declares. The
 * constructor or create stores one provider per dependency, and injectMembers later pulls a value
 * from each provider and hands it to the shared BaseFragment_MembersInjector setter, so this class
 * keeps no state beyond the four provider references.
 */
package de.zennetor.ui.settings.timelocation;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Fills the view-model factory, HpFoundation, ErrorPresenter and BaseFragmentHelper of
 * HpLocationTimeSettingsFragment. All four live on the base fragment, so the work goes through
 * BaseFragment_MembersInjector.
 */
public final class HpLocationTimeSettingsFragment_MembersInjector implements MembersInjector<HpLocationTimeSettingsFragment> {
  /**
   * Queried once per injectMembers call, not at construction, so building the injector does not
   * yet create a view-model factory.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public HpLocationTimeSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  /**
   * Same as calling the constructor; the four parameters are providers of different types, so
   * passing them in the wrong order would not compile.
   */
  public static MembersInjector<HpLocationTimeSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new HpLocationTimeSettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * Each call fetches fresh values from the providers, so injecting the same fragment twice
   * overwrites the four fields with the providers' latest results.
   */
  @Override
  public void injectMembers(HpLocationTimeSettingsFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    // Assignment order is factory, HpFoundation, ErrorPresenter, base helper. An exception from one
    // provider leaves the earlier fields set and the later ones unset.
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
