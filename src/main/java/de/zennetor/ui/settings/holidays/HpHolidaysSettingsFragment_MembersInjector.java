package de.zennetor.ui.settings.holidays;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.usecase.countrycode.GetCountryCodesUseCase;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for HpHolidaysSettingsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HpHolidaysSettingsFragment_MembersInjector implements MembersInjector<HpHolidaysSettingsFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider;

  public HpHolidaysSettingsFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.getCountryCodesUseCaseProvider = getCountryCodesUseCaseProvider;
  }

  public static MembersInjector<HpHolidaysSettingsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<GetCountryCodesUseCase> getCountryCodesUseCaseProvider) {
    return new HpHolidaysSettingsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, getCountryCodesUseCaseProvider);
  }

  @Override
  public void injectMembers(HpHolidaysSettingsFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectGetCountryCodesUseCase(instance, getCountryCodesUseCaseProvider.get());
  }

  public static void injectGetCountryCodesUseCase(HpHolidaysSettingsFragment instance,
      GetCountryCodesUseCase getCountryCodesUseCase) {
    instance.getCountryCodesUseCase = getCountryCodesUseCase;
  }
}
