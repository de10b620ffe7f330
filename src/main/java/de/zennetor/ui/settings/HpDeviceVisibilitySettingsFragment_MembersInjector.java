/*
 * Stores four providers and, on each injectMembers call, obtains one object from each and hands it
 * to the matching BaseFragment_MembersInjector setter, which assigns it on the
 * HpDeviceVisibilitySettingsFragment. No dependency is fetched when the injector is built, only
 * when a fragment is injected, and one injector can be reused for many fragments.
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
 * Fills the view-model factory, HpFoundation, ErrorPresenter and BaseFragmentHelper fields that
 * HpDeviceVisibilitySettingsFragment inherits from its base fragment.
 */
public final class HpDeviceVisibilitySettingsFragment_MembersInjector implements MembersInjector<HpDeviceVisibilitySettingsFragment> {
  /**
   * Only read inside injectMembers; the constructor does not call get() on it.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Accepts null providers without complaint; the failure appears only as a NullPointerException
   * at the first injection.
   */
  public HpDeviceVisibilitySettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<HpDeviceVisibilitySettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    // Identical to calling the constructor; each call returns a new injector.
    return new HpDeviceVisibilitySettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * All four providers are queried on every call. Repeated injection may replace the fields with
   * new objects when a binding is unscoped.
   */
  @Override
  public void injectMembers(HpDeviceVisibilitySettingsFragment instance) {
    // The setters run top to bottom; should one get() throw, the fields set before it stay set and
    // the later fields keep their earlier values.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
