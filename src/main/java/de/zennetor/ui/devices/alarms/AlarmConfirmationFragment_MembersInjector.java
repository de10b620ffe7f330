package de.zennetor.ui.devices.alarms;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

/**
 * Injects AlarmConfirmationFragment with the view model factory, HpFoundation and error presenter,
 * all declared on its base fragment.
 */
public final class AlarmConfirmationFragment_MembersInjector implements MembersInjector<AlarmConfirmationFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  public AlarmConfirmationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
  }

  /**
   * Only captures the providers. Dependencies are obtained later, once per injectMembers call.
   */
  public static MembersInjector<AlarmConfirmationFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider) {
    return new AlarmConfirmationFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider);
  }

  @Override
  public void injectMembers(AlarmConfirmationFragment instance) {
    // Assignments happen in sequence. If one provider throws, the members before it remain set and
    // the rest stay unset.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
  }
}
