package de.zennetor.ui.settings.hplogin;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for HpEnablePasswordDialogFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HpEnablePasswordDialogFragment_MembersInjector implements MembersInjector<HpEnablePasswordDialogFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ValidationHelper> validationHelperProvider;

  public HpEnablePasswordDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.validationHelperProvider = validationHelperProvider;
  }

  public static MembersInjector<HpEnablePasswordDialogFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    return new HpEnablePasswordDialogFragment_MembersInjector(vmFactoryProvider, errorPresenterProvider, hpFoundationProvider, validationHelperProvider);
  }

  @Override
  public void injectMembers(HpEnablePasswordDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectHpFoundation(instance, hpFoundationProvider.get());
    injectValidationHelper(instance, validationHelperProvider.get());
  }

  public static void injectHpFoundation(HpEnablePasswordDialogFragment instance,
      HpFoundation hpFoundation) {
    instance.hpFoundation = hpFoundation;
  }

  public static void injectValidationHelper(HpEnablePasswordDialogFragment instance,
      ValidationHelper validationHelper) {
    instance.validationHelper = validationHelper;
  }
}
