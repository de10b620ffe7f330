package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.settings.HpLedSettingsFragment;
import de.zennetor.ui.settings.HpMaintenanceSettingsFragment;
import de.zennetor.ui.settings.HpMaintenanceSettingsFragment_MembersInjector;
import de.zennetor.ui.settings.hplogin.HpLoggedOutFragment;
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment;
import de.zennetor.ui.settings.hplogin.HpLoginSettingsFragment;
import de.zennetor.ui.settings.network.HpNetworkSettingsFragment;
import de.zennetor.ui.settings.network.HpNetworkSettingsFragment_MembersInjector;
import de.zennetor.ui.settings.timelocation.HpLocationTimeSettingsFragment;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.ui.validation.ValidationHelper_Factory;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holds one subcomponent and one factory per fragment type. Each factory's create() builds a fresh
 * subcomponent, so per-fragment providers are never shared between two create() calls.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for HpNetworkSettingsFragment. It is the only one here that also supplies a
   * ValidationHelper and a strings resource, on top of the common base-fragment members.
   */
  private static final class HpNetworkSettingsFragmentSubcomponentImpl implements FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease.HpNetworkSettingsFragmentSubcomponent {
    /**
     * These provider fields are not final because initialize() assigns them after appComponentImpl
     * is stored.
     */
    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private final AppComponentImpl appComponentImpl;

    /**
     * The parent must be assigned before initialize() runs, because every provider built there
     * reads providers from appComponentImpl.
     */
    private HpNetworkSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpNetworkSettingsFragment hpNetworkSettingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpNetworkSettingsFragmentParam);

    }

    /**
     * Each DoubleCheck wrapper caches the first value it creates. Repeated inject() calls on this
     * subcomponent therefore get the same RdmErrorPresenter, helper and validator, while another
     * subcomponent gets its own.
     */
    private void initialize(final HpNetworkSettingsFragment hpNetworkSettingsFragmentParam) {
      // The presenter is built from app-level providers, so it can use app-wide objects while
      // staying cached per subcomponent. It is created lazily on the first get(), not here.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The factory takes no dependencies. Caching makes it one helper per subcomponent rather
      // than one per get().
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
      // Only the resources provider from the parent is needed here. The validator is created on
      // the first get() and reused afterwards.
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(HpNetworkSettingsFragment fragment) {
      injectHpNetworkSettingsFragment(fragment);
    }

    /**
     * Sets every member the fragment declares and returns the same instance it received.
     * Base-class members are set first, then the members declared by HpNetworkSettingsFragment
     * itself.
     */
    private HpNetworkSettingsFragment injectHpNetworkSettingsFragment(
        HpNetworkSettingsFragment instance) {
      // App-level values are read through the parent's providers on each injection. Whether they
      // repeat across fragments depends on how the parent scopes them.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      // The first get() on this subcomponent builds the presenter. Later injections through the
      // same subcomponent reuse it.
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // This member and the next exist only on this fragment type. A new member added to the
      // fragment needs a matching line here, or it stays unset.
      HpNetworkSettingsFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      // Unlike the validator, this value comes straight from the parent on every injection and is
      // not cached here.
      HpNetworkSettingsFragment_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound for HpNetworkSettingsFragment. It keeps only the parent component; all
   * fragment-specific state lives in the subcomponent it creates.
   */
  private static final class HpNetworkSettingsFragmentSubcomponentFactory implements FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease.HpNetworkSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpNetworkSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease.HpNetworkSettingsFragmentSubcomponent create(
        HpNetworkSettingsFragment hpNetworkSettingsFragmentParam) {
      // Rejects a null fragment with NullPointerException before any provider is built.
      Preconditions.checkNotNull(hpNetworkSettingsFragmentParam);
      // A new subcomponent per call gives each fragment its own cached presenter and helper.
      return new HpNetworkSettingsFragmentSubcomponentImpl(appComponentImpl, hpNetworkSettingsFragmentParam);
    }
  }

  /**
   * Subcomponent for HpMaintenanceSettingsFragment. It sets the common base-fragment members plus
   * an app foundation value. The presenter and helper providers are built as in the network
   * subcomponent.
   */
  private static final class HpMaintenanceSettingsFragmentSubcomponentImpl implements FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease.HpMaintenanceSettingsFragmentSubcomponent {
    private final HpMaintenanceSettingsFragmentSubcomponentImpl hpMaintenanceSettingsFragmentSubcomponentImpl = this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private HpMaintenanceSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpMaintenanceSettingsFragment hpMaintenanceSettingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpMaintenanceSettingsFragmentParam);

    }

    private void initialize(final HpMaintenanceSettingsFragment hpMaintenanceSettingsFragmentParam) {
      // Same presenter wiring as every other subcomponent here. A change to RdmErrorPresenter's
      // dependencies has to be repeated in each initialize().
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpMaintenanceSettingsFragment fragment) {
      injectHpMaintenanceSettingsFragment(fragment);
    }

    private HpMaintenanceSettingsFragment injectHpMaintenanceSettingsFragment(
        HpMaintenanceSettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The app foundation is taken from the parent on every injection and is not cached by this
      // subcomponent.
      HpMaintenanceSettingsFragment_MembersInjector.injectAppFoundation(instance, appComponentImpl.rdmAppFoundationProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound for HpMaintenanceSettingsFragment. A null fragment is rejected before
   * construction.
   */
  private static final class HpMaintenanceSettingsFragmentSubcomponentFactory implements FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease.HpMaintenanceSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpMaintenanceSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpMaintenanceSettings$rdmApp_otaReadyRelease.HpMaintenanceSettingsFragmentSubcomponent create(
        HpMaintenanceSettingsFragment hpMaintenanceSettingsFragmentParam) {
      Preconditions.checkNotNull(hpMaintenanceSettingsFragmentParam);
      return new HpMaintenanceSettingsFragmentSubcomponentImpl(appComponentImpl, hpMaintenanceSettingsFragmentParam);
    }
  }

  /**
   * Subcomponent for HpLoginSettingsFragment. It supplies only the four base-fragment members.
   */
  private static final class HpLoginSettingsFragmentSubcomponentImpl implements FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease.HpLoginSettingsFragmentSubcomponent {
    private final HpLoginSettingsFragmentSubcomponentImpl hpLoginSettingsFragmentSubcomponentImpl = this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private HpLoginSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpLoginSettingsFragment hpLoginSettingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpLoginSettingsFragmentParam);

    }

    private void initialize(final HpLoginSettingsFragment hpLoginSettingsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpLoginSettingsFragment fragment) {
      injectHpLoginSettingsFragment(fragment);
    }

    private HpLoginSettingsFragment injectHpLoginSettingsFragment(
        HpLoginSettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound for HpLoginSettingsFragment. A null fragment is rejected before construction.
   */
  private static final class HpLoginSettingsFragmentSubcomponentFactory implements FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease.HpLoginSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpLoginSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpLoginSettingsFragment$rdmApp_otaReadyRelease.HpLoginSettingsFragmentSubcomponent create(
        HpLoginSettingsFragment hpLoginSettingsFragmentParam) {
      Preconditions.checkNotNull(hpLoginSettingsFragmentParam);
      return new HpLoginSettingsFragmentSubcomponentImpl(appComponentImpl, hpLoginSettingsFragmentParam);
    }
  }

  /**
   * Subcomponent for HpLoginDialogFragment. As a dialog it goes through BaseDialogFragment's
   * injector, so it needs no foundation and no base helper, and only the error presenter is
   * cached.
   */
  private static final class HpLoginDialogFragmentSubcomponentImpl implements FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease.HpLoginDialogFragmentSubcomponent {
    private final HpLoginDialogFragmentSubcomponentImpl hpLoginDialogFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private HpLoginDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpLoginDialogFragment hpLoginDialogFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpLoginDialogFragmentParam);

    }

    private void initialize(final HpLoginDialogFragment hpLoginDialogFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
    }

    @Override
    public void inject(HpLoginDialogFragment fragment) {
      injectHpLoginDialogFragment(fragment);
    }

    /**
     * Sets only the two members BaseDialogFragment declares: the view-model factory and the error
     * presenter.
     */
    private HpLoginDialogFragment injectHpLoginDialogFragment(HpLoginDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound for HpLoginDialogFragment. A null dialog fragment is rejected before
   * construction.
   */
  private static final class HpLoginDialogFragmentSubcomponentFactory implements FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease.HpLoginDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpLoginDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease.HpLoginDialogFragmentSubcomponent create(
        HpLoginDialogFragment hpLoginDialogFragmentParam) {
      Preconditions.checkNotNull(hpLoginDialogFragmentParam);
      return new HpLoginDialogFragmentSubcomponentImpl(appComponentImpl, hpLoginDialogFragmentParam);
    }
  }

  /**
   * Subcomponent for HpLoggedOutFragment. It carries the same four base-fragment members as the
   * login settings subcomponent.
   */
  private static final class HpLoggedOutFragmentSubcomponentImpl implements FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease.HpLoggedOutFragmentSubcomponent {
    private final HpLoggedOutFragmentSubcomponentImpl hpLoggedOutFragmentSubcomponentImpl = this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private HpLoggedOutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpLoggedOutFragment hpLoggedOutFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpLoggedOutFragmentParam);

    }

    private void initialize(final HpLoggedOutFragment hpLoggedOutFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpLoggedOutFragment fragment) {
      injectHpLoggedOutFragment(fragment);
    }

    private HpLoggedOutFragment injectHpLoggedOutFragment(HpLoggedOutFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound for HpLoggedOutFragment. A null fragment is rejected before construction.
   */
  private static final class HpLoggedOutFragmentSubcomponentFactory implements FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease.HpLoggedOutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpLoggedOutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease.HpLoggedOutFragmentSubcomponent create(
        HpLoggedOutFragment hpLoggedOutFragmentParam) {
      Preconditions.checkNotNull(hpLoggedOutFragmentParam);
      return new HpLoggedOutFragmentSubcomponentImpl(appComponentImpl, hpLoggedOutFragmentParam);
    }
  }

  /**
   * Subcomponent for HpLocationTimeSettingsFragment. It supplies only the base-fragment members.
   */
  private static final class HpLocationTimeSettingsFragmentSubcomponentImpl implements FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease.HpLocationTimeSettingsFragmentSubcomponent {
    private final HpLocationTimeSettingsFragmentSubcomponentImpl hpLocationTimeSettingsFragmentSubcomponentImpl = this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private HpLocationTimeSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpLocationTimeSettingsFragment hpLocationTimeSettingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpLocationTimeSettingsFragmentParam);

    }

    private void initialize(
        final HpLocationTimeSettingsFragment hpLocationTimeSettingsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpLocationTimeSettingsFragment fragment) {
      injectHpLocationTimeSettingsFragment(fragment);
    }

    private HpLocationTimeSettingsFragment injectHpLocationTimeSettingsFragment(
        HpLocationTimeSettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound for HpLocationTimeSettingsFragment. A null fragment is rejected before
   * construction.
   */
  private static final class HpLocationTimeSettingsFragmentSubcomponentFactory implements FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease.HpLocationTimeSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpLocationTimeSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpLocationTimeSettingsFragment$rdmApp_otaReadyRelease.HpLocationTimeSettingsFragmentSubcomponent create(
        HpLocationTimeSettingsFragment hpLocationTimeSettingsFragmentParam) {
      Preconditions.checkNotNull(hpLocationTimeSettingsFragmentParam);
      return new HpLocationTimeSettingsFragmentSubcomponentImpl(appComponentImpl, hpLocationTimeSettingsFragmentParam);
    }
  }

  /**
   * Subcomponent for HpLedSettingsFragment. It supplies only the base-fragment members.
   */
  private static final class HpLedSettingsFragmentSubcomponentImpl implements FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease.HpLedSettingsFragmentSubcomponent {
    private final HpLedSettingsFragmentSubcomponentImpl hpLedSettingsFragmentSubcomponentImpl = this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private final AppComponentImpl appComponentImpl;

    private HpLedSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpLedSettingsFragment hpLedSettingsFragmentParam) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpLedSettingsFragmentParam);

    }

    private void initialize(final HpLedSettingsFragment hpLedSettingsFragmentParam) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpLedSettingsFragment fragment) {
      injectHpLedSettingsFragment(fragment);
    }

    private HpLedSettingsFragment injectHpLedSettingsFragment(HpLedSettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  /**
   * Factory bound for HpLedSettingsFragment. A null fragment is rejected before construction.
   */
  private static final class HpLedSettingsFragmentSubcomponentFactory implements FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease.HpLedSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpLedSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpLedSettingsFragment$rdmApp_otaReadyRelease.HpLedSettingsFragmentSubcomponent create(
        HpLedSettingsFragment hpLedSettingsFragmentParam) {
      Preconditions.checkNotNull(hpLedSettingsFragmentParam);
      return new HpLedSettingsFragmentSubcomponentImpl(appComponentImpl, hpLedSettingsFragmentParam);
    }
  }
}
