/*
 * Injects an AddHomePilotFragment from six providers stored by the constructor or create.
 * injectMembers first passes the four shared values to BaseFragment_MembersInjector. It then sets
 * the fragment's own foundation and validationHelper through the two static setters. Those two are
 * @Inject lateinit properties in Kotlin, whose backing fields share the public setter's
 * visibility, so this class can assign them directly.
 */
package de.zennetor.ui.homepilot;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for AddHomePilotFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddHomePilotFragment_MembersInjector implements MembersInjector<AddHomePilotFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  // The last of the four providers that feed BaseFragment fields; the ones after it fill
  // AddHomePilotFragment's own properties.
  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Fills the fragment's foundation property. It has the same type as hpFoundationProvider, so
  // only position separates the two.
  private final Provider<HpFoundation> foundationProvider;

  // Fills the validationHelper that onValidateField uses to check the address.
  private final Provider<ValidationHelper> validationHelperProvider;

  // Positions two and five are both Provider<HpFoundation>; a swap still compiles but sends each
  // value to the other field.
  public AddHomePilotFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<HpFoundation> foundationProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.foundationProvider = foundationProvider;
    this.validationHelperProvider = validationHelperProvider;
  }

  // Same argument order as the constructor.
  public static MembersInjector<AddHomePilotFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<HpFoundation> foundationProvider,
      Provider<ValidationHelper> validationHelperProvider) {
    return new AddHomePilotFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, foundationProvider, validationHelperProvider);
  }

  @Override
  public void injectMembers(AddHomePilotFragment instance) {
    // Six get() calls, one per provider, in field order. If one throws, the fields already set
    // stay set.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectFoundation(instance, foundationProvider.get());
    injectValidationHelper(instance, validationHelperProvider.get());
  }

  // Assigns the lateinit field directly; until this runs, reading foundation in the fragment
  // throws.
  public static void injectFoundation(AddHomePilotFragment instance, HpFoundation foundation) {
    instance.foundation = foundation;
  }

  // Must run before the form validates input, since onValidateField reads the lateinit
  // validationHelper.
  public static void injectValidationHelper(AddHomePilotFragment instance,
      ValidationHelper validationHelper) {
    instance.validationHelper = validationHelper;
  }
}
