/*
 * Fills a PairDeviceFragment's fields from five providers held since construction. injectMembers
 * resolves the four BaseFragment providers first and passes their values to
 * BaseFragment_MembersInjector's setters. It then resolves the GetPairingDeviceIconUseCase
 * provider and assigns that value to the fragment's own field. Nothing is resolved at construction
 * time, so every injection pulls its values afresh from the providers.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.cyvelia.core.usecase.device.management.GetPairingDeviceIconUseCase;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for PairDeviceFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PairDeviceFragment_MembersInjector implements MembersInjector<PairDeviceFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // The only provider tied to this fragment specifically; the other four serve fields declared for
  // BaseFragment.
  private final Provider<GetPairingDeviceIconUseCase> getPairingDeviceIconUseCaseProvider;

  public PairDeviceFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<GetPairingDeviceIconUseCase> getPairingDeviceIconUseCaseProvider) {
    // Assignments only: no provider is called here and none is checked for null.
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.getPairingDeviceIconUseCaseProvider = getPairingDeviceIconUseCaseProvider;
  }

  public static MembersInjector<PairDeviceFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<GetPairingDeviceIconUseCase> getPairingDeviceIconUseCaseProvider) {
    // Same argument order as the constructor, so swapping two same-typed parameters would silently
    // misroute values.
    return new PairDeviceFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, getPairingDeviceIconUseCaseProvider);
  }

  @Override
  public void injectMembers(PairDeviceFragment instance) {
    // The inherited fields are set before the fragment's own. A get() that throws stops the
    // sequence with later fields left unassigned.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // Resolved last, after every BaseFragment field is in place.
    injectGetPairingDeviceIconUseCase(instance, getPairingDeviceIconUseCaseProvider.get());
  }

  public static void injectGetPairingDeviceIconUseCase(PairDeviceFragment instance,
      GetPairingDeviceIconUseCase getPairingDeviceIconUseCase) {
    // Direct write to the fragment's field, which needs that field to be non-private. It is public
    // and static, so it can be called without an injector instance.
    instance.getPairingDeviceIconUseCase = getPairingDeviceIconUseCase;
  }
}
