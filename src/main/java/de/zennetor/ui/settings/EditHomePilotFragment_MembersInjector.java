/*
 * Fills the injectable fields of an EditHomePilotFragment that has already been constructed. The
 * constructor or create() stores five providers. Each injectMembers call then takes one value from
 * each provider and writes it into the fragment. The four base fragment fields go first, through
 * BaseFragment_MembersInjector, and the fragment's own validationHelper field goes last. Nothing
 * is cached here, so every injectMembers call queries every provider again.
 */
package de.zennetor.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditHomePilotFragment_MembersInjector implements MembersInjector<EditHomePilotFragment> {
  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<ValidationHelper> validationHelperProvider;

  // Only stores the providers without calling them, so no dependency is resolved until
  // injectMembers runs.
  public EditHomePilotFragment_MembersInjector(Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.baseHelperProvider = baseHelperProvider;
    this.validationHelperProvider = validationHelperProvider;
  }

  public static MembersInjector<EditHomePilotFragment> create(
      Provider<HpFoundation> hpFoundationProvider, Provider<ErrorPresenter> errorPresenterProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    return new EditHomePilotFragment_MembersInjector(hpFoundationProvider, errorPresenterProvider, vmFactoryProvider, baseHelperProvider, validationHelperProvider);
  }

  @Override
  public void injectMembers(EditHomePilotFragment instance) {
    // The four inherited fields are written through BaseFragment_MembersInjector's static helpers
    // before the fragment's own field, and each provider is asked for one value per call.
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    injectValidationHelper(instance, validationHelperProvider.get());
  }

  // Writes the field directly, so validationHelper must be visible from this package. It is public
  // and static, so a caller can set the field without building this injector. A null argument is
  // stored as is.
  public static void injectValidationHelper(EditHomePilotFragment instance,
      ValidationHelper validationHelper) {
    instance.validationHelper = validationHelper;
  }
}
