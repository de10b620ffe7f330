/*
 * Supplies HpTimeZoneSelectSettingsFragment with a view-model factory, HpFoundation,
 * ErrorPresenter and BaseFragmentHelper. Construction only records the four providers. The values
 * are fetched later, one get() per provider on each injectMembers call, and written through
 * BaseFragment_MembersInjector's static setters.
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
 * Gives HpTimeZoneSelectSettingsFragment the same four base-fragment dependencies as the other
 * settings screens. Only base-fragment setters are called here.
 */
public final class HpTimeZoneSelectSettingsFragment_MembersInjector implements MembersInjector<HpTimeZoneSelectSettingsFragment> {
  /**
   * None of the four provider fields is reassigned after the constructor, so one injector can
   * serve any number of fragments.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Stores the providers without calling them, so any failure inside a provider surfaces only when
   * a fragment is injected.
   */
  public HpTimeZoneSelectSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<HpTimeZoneSelectSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    return new HpTimeZoneSelectSettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * Fetching and assigning are interleaved: the view-model factory is already on the fragment
   * before HpFoundation is requested, and so on down to the base helper.
   */
  @Override
  public void injectMembers(HpTimeZoneSelectSettingsFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
