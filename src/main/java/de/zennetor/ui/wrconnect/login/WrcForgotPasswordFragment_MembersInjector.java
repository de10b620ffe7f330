/*
 * Fills a WrcForgotPasswordFragment from five providers. injectMembers resolves each provider once
 * per call and passes four values through static methods of BaseFragment_MembersInjector. It then
 * writes a ValidationHelper into the fragment's validationHelper field. The constructor and create
 * only keep the providers, so no dependency is resolved until injectMembers.
 */
package de.zennetor.ui.wrconnect.login;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for WrcForgotPasswordFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrcForgotPasswordFragment_MembersInjector implements MembersInjector<WrcForgotPasswordFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // The only provider whose value is not routed through BaseFragment_MembersInjector.
  private final Provider<ValidationHelper> validationHelperProvider;

  public WrcForgotPasswordFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.validationHelperProvider = validationHelperProvider;
  }

  public static MembersInjector<WrcForgotPasswordFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    return new WrcForgotPasswordFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, validationHelperProvider);
  }

  @Override
  public void injectMembers(WrcForgotPasswordFragment instance) {
    // The BaseFragment_MembersInjector calls happen first. A provider that throws leaves those
    // injections in place and validationHelper unset.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // Calling injectMembers again replaces validationHelper with whatever the provider returns at
    // that time.
    injectValidationHelper(instance, validationHelperProvider.get());
  }

  // A direct field assignment without a null check. The field must be visible from this package,
  // and a null argument is stored as given.
  public static void injectValidationHelper(WrcForgotPasswordFragment instance,
      ValidationHelper validationHelper) {
    instance.validationHelper = validationHelper;
  }
}
