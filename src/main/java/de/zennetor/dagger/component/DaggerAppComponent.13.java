package de.zennetor.dagger.component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.settings.holidays.HpHolidaysSelectorFragment;
import de.zennetor.ui.settings.holidays.HpHolidaysSelectorFragment_MembersInjector;
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsFragment;
import de.zennetor.ui.settings.holidays.HpHolidaysSettingsFragment_MembersInjector;
import de.zennetor.ui.settings.hplogin.HpDisablePasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpEnablePasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpEnablePasswordDialogFragment_MembersInjector;
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpInitPasswordDialogFragment_MembersInjector;
import de.zennetor.ui.settings.maintenance.HpFirmwareUpdateDialogFragment;
import de.zennetor.ui.settings.network.HpEthernetNetworkSettingsFragment;
import de.zennetor.ui.settings.network.HpEthernetNetworkSettingsFragment_MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.ui.validation.ValidationHelper_Factory;
import de.telreren.core.usecase.countrycode.GetCountryCodesUseCase;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * This Dagger component holds a subcomponent and factory pair for each fragment type. Each factory
 * binds a fragment to AppComponentImpl. Each subcomponent injects that fragment's fields from
 * app-level providers plus its own cached ones.
 */
public final class DaggerAppComponent  {

  /**
   * This subcomponent serves HpInitPasswordDialogFragment. It injects the two dialog base members,
   * the foundation and a ValidationHelper. The error presenter and the helper are cached for the
   * lifetime of this object.
   */
  private static final class HpInitPasswordDialogFragmentSubcomponentImpl
      implements FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease.HpInitPasswordDialogFragmentSubcomponent {
    private final HpInitPasswordDialogFragmentSubcomponentImpl hpInitPasswordDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private HpInitPasswordDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpInitPasswordDialogFragment hpInitPasswordDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      // The providers are assigned here, during construction, so they are non-null by the time
      // inject() reads them. If this call moved after inject(), every get() there would throw a
      // NullPointerException.
      initialize(hpInitPasswordDialogFragmentArg);
    }

    /**
     * The raw Provider casts below switch off generic type checking, so this annotation hides the
     * warnings. If a provider's declared type on AppComponentImpl changes, these casts still
     * compile. The mismatch then shows up only at runtime, as a ClassCastException where the value
     * is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HpInitPasswordDialogFragment hpInitPasswordDialogFragmentArg) {
      // DoubleCheck memoizes the factory, so every get() on this subcomponent returns the same
      // RdmErrorPresenter. Each subcomponent built by the factory gets its own presenter, so one
      // is never shared between two create() calls.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The ValidationHelper depends only on the app's resources provider. Because the cast is
      // raw, a type mismatch with rdmResourcesProvider would not be caught at compile time.
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(HpInitPasswordDialogFragment fragment) {
      injectHpInitPasswordDialogFragment(fragment);
    }

    /**
     * This method sets the fields on the given instance and returns that same instance. inject()
     * ignores the return value.
     */
    private HpInitPasswordDialogFragment injectHpInitPasswordDialogFragment(
        HpInitPasswordDialogFragment instance) {
      // The superclass members are set before the fragment's own members. The view-model factory
      // and the foundation come straight from AppComponentImpl. The error presenter and the
      // validation helper come from this subcomponent's cached providers.
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      HpInitPasswordDialogFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      HpInitPasswordDialogFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }
  }

  /**
   * Each create() call returns a new subcomponent. The cached presenter and validation helper
   * therefore live exactly as long as that one subcomponent.
   */
  private static final class HpInitPasswordDialogFragmentSubcomponentFactory
      implements FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease.HpInitPasswordDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpInitPasswordDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpInitPasswordDialogFragment$rdmApp_otaReadyRelease.HpInitPasswordDialogFragmentSubcomponent create(
        HpInitPasswordDialogFragment fragment) {
      // A null fragment fails here with a NullPointerException, before any subcomponent or
      // provider is built.
      Preconditions.checkNotNull(fragment);
      // The fragment is only null-checked at this point. The subcomponent stores no field for it,
      // so it keeps no reference to the fragment.
      return new HpInitPasswordDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class HpHolidaysSettingsFragmentSubcomponentImpl
      implements FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease.HpHolidaysSettingsFragmentSubcomponent {
    private final HpHolidaysSettingsFragmentSubcomponentImpl hpHolidaysSettingsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private HpHolidaysSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpHolidaysSettingsFragment hpHolidaysSettingsFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpHolidaysSettingsFragmentArg);
    }

    /**
     * This is not memoized. Each call builds a new GetCountryCodesUseCase around whatever the
     * app-level repository provider returns at that moment.
     */
    private GetCountryCodesUseCase getCountryCodesUseCase() {
      return new GetCountryCodesUseCase(appComponentImpl.countryCodesRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpHolidaysSettingsFragment hpHolidaysSettingsFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The helper factory takes no dependencies. It is still wrapped in DoubleCheck, so all get()
      // calls on this subcomponent share one helper.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpHolidaysSettingsFragment fragment) {
      injectHpHolidaysSettingsFragment(fragment);
    }

    private HpHolidaysSettingsFragment injectHpHolidaysSettingsFragment(
        HpHolidaysSettingsFragment instance) {
      // The BaseFragment members are set in this order: foundation, error presenter, view-model
      // factory, helper. The dialog subcomponents inject only the view-model factory and the error
      // presenter through BaseDialogFragment.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The use case is built fresh for this injection instead of coming from a cached provider.
      // Two fragments injected through one subcomponent would therefore get different instances.
      HpHolidaysSettingsFragment_MembersInjector.injectGetCountryCodesUseCase(instance, getCountryCodesUseCase());
      return instance;
    }
  }

  /**
   * Each create() call returns a new holidays settings subcomponent with its own cached presenter
   * and helper.
   */
  private static final class HpHolidaysSettingsFragmentSubcomponentFactory
      implements FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease.HpHolidaysSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpHolidaysSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpHolidaysSettingsFragment$rdmApp_otaReadyRelease.HpHolidaysSettingsFragmentSubcomponent create(
        HpHolidaysSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HpHolidaysSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This subcomponent serves HpHolidaysSelectorFragment. Its injection follows the same steps as
   * the holidays settings subcomponent, but the presenter and helper cached here are separate
   * instances.
   */
  private static final class HpHolidaysSelectorFragmentSubcomponentImpl
      implements FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease.HpHolidaysSelectorFragmentSubcomponent {
    private final HpHolidaysSelectorFragmentSubcomponentImpl hpHolidaysSelectorFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private HpHolidaysSelectorFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpHolidaysSelectorFragment hpHolidaysSelectorFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpHolidaysSelectorFragmentArg);
    }

    /**
     * As in the settings subcomponent, this builds a new use case on every call.
     */
    private GetCountryCodesUseCase getCountryCodesUseCase() {
      return new GetCountryCodesUseCase(appComponentImpl.countryCodesRepositoryProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpHolidaysSelectorFragment hpHolidaysSelectorFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpHolidaysSelectorFragment fragment) {
      injectHpHolidaysSelectorFragment(fragment);
    }

    private HpHolidaysSelectorFragment injectHpHolidaysSelectorFragment(
        HpHolidaysSelectorFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      HpHolidaysSelectorFragment_MembersInjector.injectGetCountryCodesUseCase(instance, getCountryCodesUseCase());
      return instance;
    }
  }

  private static final class HpHolidaysSelectorFragmentSubcomponentFactory
      implements FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease.HpHolidaysSelectorFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpHolidaysSelectorFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ProvideHpHolidaysSelectorFragment$rdmApp_otaReadyRelease.HpHolidaysSelectorFragmentSubcomponent create(
        HpHolidaysSelectorFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HpHolidaysSelectorFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This subcomponent serves HpFirmwareUpdateDialogFragment. Only the two BaseDialogFragment
   * members are injected, so the only provider it caches is the error presenter.
   */
  private static final class HpFirmwareUpdateDialogFragmentSubcomponentImpl
      implements FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease.HpFirmwareUpdateDialogFragmentSubcomponent {
    private final HpFirmwareUpdateDialogFragmentSubcomponentImpl hpFirmwareUpdateDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private HpFirmwareUpdateDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpFirmwareUpdateDialogFragment hpFirmwareUpdateDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpFirmwareUpdateDialogFragmentArg);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpFirmwareUpdateDialogFragment hpFirmwareUpdateDialogFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
    }

    @Override
    public void inject(HpFirmwareUpdateDialogFragment fragment) {
      injectHpFirmwareUpdateDialogFragment(fragment);
    }

    /**
     * The view-model factory is read from AppComponentImpl on every injection. The presenter is
     * read from this subcomponent's cache.
     */
    private HpFirmwareUpdateDialogFragment injectHpFirmwareUpdateDialogFragment(
        HpFirmwareUpdateDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      return instance;
    }
  }

  private static final class HpFirmwareUpdateDialogFragmentSubcomponentFactory
      implements FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease.HpFirmwareUpdateDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpFirmwareUpdateDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpFirmwareUpdateDialogFragment$rdmApp_otaReadyRelease.HpFirmwareUpdateDialogFragmentSubcomponent create(
        HpFirmwareUpdateDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HpFirmwareUpdateDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This subcomponent serves HpEthernetNetworkSettingsFragment. Of the subcomponents here, it is
   * the only one that caches all three: the error presenter, the base helper and the
   * ValidationHelper.
   */
  private static final class HpEthernetNetworkSettingsFragmentSubcomponentImpl
      implements FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease.HpEthernetNetworkSettingsFragmentSubcomponent {
    private final HpEthernetNetworkSettingsFragmentSubcomponentImpl hpEthernetNetworkSettingsFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private HpEthernetNetworkSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpEthernetNetworkSettingsFragment hpEthernetNetworkSettingsFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpEthernetNetworkSettingsFragmentArg);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpEthernetNetworkSettingsFragment hpEthernetNetworkSettingsFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(HpEthernetNetworkSettingsFragment fragment) {
      injectHpEthernetNetworkSettingsFragment(fragment);
    }

    private HpEthernetNetworkSettingsFragment injectHpEthernetNetworkSettingsFragment(
        HpEthernetNetworkSettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The ValidationHelper is the only member specific to this fragment, and it is set after all
      // four BaseFragment members.
      HpEthernetNetworkSettingsFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }
  }

  /**
   * Each create() call returns a new ethernet settings subcomponent, and its three cached
   * providers are scoped to that one subcomponent.
   */
  private static final class HpEthernetNetworkSettingsFragmentSubcomponentFactory
      implements FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease.HpEthernetNetworkSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpEthernetNetworkSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpEthernetNetworkSettingsFragment$rdmApp_otaReadyRelease.HpEthernetNetworkSettingsFragmentSubcomponent create(
        HpEthernetNetworkSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HpEthernetNetworkSettingsFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  /**
   * This subcomponent serves HpEnablePasswordDialogFragment. Its bindings match the init-password
   * subcomponent, but it has its own cached presenter and validation helper.
   */
  private static final class HpEnablePasswordDialogFragmentSubcomponentImpl
      implements FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease.HpEnablePasswordDialogFragmentSubcomponent {
    private final HpEnablePasswordDialogFragmentSubcomponentImpl hpEnablePasswordDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private HpEnablePasswordDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpEnablePasswordDialogFragment hpEnablePasswordDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpEnablePasswordDialogFragmentArg);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpEnablePasswordDialogFragment hpEnablePasswordDialogFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(HpEnablePasswordDialogFragment fragment) {
      injectHpEnablePasswordDialogFragment(fragment);
    }

    private HpEnablePasswordDialogFragment injectHpEnablePasswordDialogFragment(
        HpEnablePasswordDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      // The foundation is injected through this fragment's own injector, not through
      // BaseDialogFragment's, so it is set after the base members.
      HpEnablePasswordDialogFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      HpEnablePasswordDialogFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }
  }

  private static final class HpEnablePasswordDialogFragmentSubcomponentFactory
      implements FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease.HpEnablePasswordDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpEnablePasswordDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpEnablePasswordDialogFragment$rdmApp_otaReadyRelease.HpEnablePasswordDialogFragmentSubcomponent create(
        HpEnablePasswordDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HpEnablePasswordDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
    }
  }

  private static final class HpDisablePasswordDialogFragmentSubcomponentImpl
      implements FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease.HpDisablePasswordDialogFragmentSubcomponent {
    private final HpDisablePasswordDialogFragmentSubcomponentImpl hpDisablePasswordDialogFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private HpDisablePasswordDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpDisablePasswordDialogFragment hpDisablePasswordDialogFragmentArg) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpDisablePasswordDialogFragmentArg);
    }
  }

}
