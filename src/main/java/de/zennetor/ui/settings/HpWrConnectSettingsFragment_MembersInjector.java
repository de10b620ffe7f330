package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

/**
 * Sets the three fields HpWrConnectSettingsFragment inherits from its base fragment: the
 * view-model factory, HpFoundation and ErrorPresenter.
 */
public final class HpWrConnectSettingsFragment_MembersInjector implements MembersInjector<HpWrConnectSettingsFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  /**
   * The providers are stored instead of their values, so each dependency is resolved only when
   * injectMembers runs.
   */
  public HpWrConnectSettingsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  public static MembersInjector<HpWrConnectSettingsFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new HpWrConnectSettingsFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider);
  }

  /**
   * Each call queries all three providers again. Repeated injection can therefore replace the
   * fields with new objects for unscoped bindings.
   */
  @Override
  public void injectMembers(HpWrConnectSettingsFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
