/*
 * Fills a WrcConfirmAccountFragment from five providers, two of which supply an HpFoundation.
 * injectMembers gives the first four values to static methods of BaseFragment_MembersInjector. It
 * then writes the value of the second HpFoundation provider into the fragment's own foundation
 * field. Each provider is resolved once per call, in a fixed order.
 */
package de.zennetor.ui.wrconnect;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for WrcConfirmAccountFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WrcConfirmAccountFragment_MembersInjector implements MembersInjector<WrcConfirmAccountFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Kept apart from hpFoundationProvider: this one feeds the foundation field, while the other
  // goes to BaseFragment_MembersInjector.injectHpFoundation. Whether both yield the same object
  // depends on how each provider is bound.
  private final Provider<HpFoundation> foundationProvider;

  // Only stores the providers, including both HpFoundation providers, without resolving either.
  public WrcConfirmAccountFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<HpFoundation> foundationProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.foundationProvider = foundationProvider;
  }

  public static MembersInjector<WrcConfirmAccountFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<HpFoundation> foundationProvider) {
    return new WrcConfirmAccountFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, foundationProvider);
  }

  @Override
  public void injectMembers(WrcConfirmAccountFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // Runs after all four BaseFragment_MembersInjector calls. If an earlier provider throws,
    // foundation is left unassigned.
    injectFoundation(instance, foundationProvider.get());
  }

  // Assigns directly with no null check, so the field must be visible from this package.
  public static void injectFoundation(WrcConfirmAccountFragment instance, HpFoundation foundation) {
    instance.foundation = foundation;
  }
}
