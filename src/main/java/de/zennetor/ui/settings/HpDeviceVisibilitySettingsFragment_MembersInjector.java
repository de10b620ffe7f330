package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

/**
 * Fills the view-model factory, HpFoundation and ErrorPresenter fields that
 * HpDeviceVisibilitySettingsFragment inherits from its base fragment.
 */
public final class HpDeviceVisibilitySettingsFragment_MembersInjector implements MembersInjector<HpDeviceVisibilitySettingsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  /**
   * Only providers are held, so constructing this injector creates none of the dependencies.
   */
  public HpDeviceVisibilitySettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<HpDeviceVisibilitySettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new HpDeviceVisibilitySettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider);
  }

  /**
   * All three providers are queried on every call. Repeated injection may replace the fields with
   * new objects when a binding is unscoped.
   */
  @Override
  public void injectMembers(HpDeviceVisibilitySettingsFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
