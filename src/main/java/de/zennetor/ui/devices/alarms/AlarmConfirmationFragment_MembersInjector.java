/*
 * Injects AlarmConfirmationFragment by asking four stored providers for values and handing each to
 * the base fragment's static injector for the matching field. The constructor and create do no
 * work beyond storing the providers.
 */
package de.zennetor.ui.devices.alarms;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Injects AlarmConfirmationFragment with the view model factory, HpFoundation, error presenter and
 * base helper, all declared on its base fragment.
 */
public final class AlarmConfirmationFragment_MembersInjector implements MembersInjector<AlarmConfirmationFragment> {
  /**
   * One provider per inherited field; all four are final and set only in the constructor.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  public AlarmConfirmationFragment_MembersInjector(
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
   * Returns a fresh injector around the given providers without calling get on any of them.
   */
  public static MembersInjector<AlarmConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new AlarmConfirmationFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * Each call requests new values from all four providers and writes them over the fields, so
   * injecting twice replaces whatever the first pass set.
   */
  @Override
  public void injectMembers(AlarmConfirmationFragment instance) {
    // Order follows the field declarations; a failing provider leaves the later fields unset.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
