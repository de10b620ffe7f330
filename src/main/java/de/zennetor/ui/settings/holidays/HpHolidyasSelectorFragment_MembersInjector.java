/*
 * Injects a HpHolidyasSelectorFragment for Dagger. Three values go into base-class fields through
 * BaseFragment_MembersInjector, and a CountryCodesRepository goes into the fragment's own field
 * through injectCountryCodesRepo. All four providers are fixed at construction and queried again
 * on every injectMembers call. Unlike the other settings fragments, no BaseFragmentHelper is set,
 * and the base-class setters come from the de.zennetor.base package.
 */
package de.zennetor.ui.settings.holidays;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseFragment_MembersInjector;
import de.telreren.core.data.countrycode.CountryCodesRepository;
import de.zennetor.hpfoundation.HpFoundation;
import de.zennetor.ui.feedback.ErrorPresenter;

import javax.inject.Provider;

public final class HpHolidyasSelectorFragment_MembersInjector implements MembersInjector<HpHolidyasSelectorFragment> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  /**
   * The only provider for a field declared on the fragment itself rather than on its base class.
   */
  private final Provider<CountryCodesRepository> countryCodesRepoProvider;

  public HpHolidyasSelectorFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<CountryCodesRepository> countryCodesRepoProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.countryCodesRepoProvider = countryCodesRepoProvider;
  }

  public static MembersInjector<HpHolidyasSelectorFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<CountryCodesRepository> countryCodesRepoProvider) {
    return new HpHolidyasSelectorFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, countryCodesRepoProvider);
  }

  @Override
  public void injectMembers(HpHolidyasSelectorFragment instance) {
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // The fragment's own field is written last, after the three base-class fields.
    injectCountryCodesRepo(instance, countryCodesRepoProvider.get());
  }

  /**
   * Public static so it can be called without an injector. It assigns the field directly, which
   * requires countryCodesRepo to be non-private and reachable from this package.
   */
  public static void injectCountryCodesRepo(HpHolidyasSelectorFragment instance,
      CountryCodesRepository countryCodesRepo) {
    instance.countryCodesRepo = countryCodesRepo;
  }
}
