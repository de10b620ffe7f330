package de.zennetor.dagger.component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment;
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment_MembersInjector;
import de.zennetor.ui.settings.HomePilotSettingsFragment;
import de.zennetor.ui.settings.HpBackupDialogFragment;
import de.zennetor.ui.settings.HpBackupDialogFragment_MembersInjector;
import de.zennetor.ui.settings.HpDeviceInformationSettingsFragment;
import de.zennetor.ui.settings.HpDeviceVisibilitySettingsFragment;
import de.zennetor.ui.settings.hplogin.HpChangePasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpChangePasswordDialogFragment_MembersInjector;
import de.zennetor.ui.settings.hplogin.HpDisablePasswordDialogFragment;
import de.zennetor.ui.settings.hplogin.HpDisablePasswordDialogFragment_MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.ui.validation.ValidationHelper_Factory;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Each fragment type has an Impl that injects it and a Factory that builds one Impl per fragment.
 * Every Impl reads the application component's provider fields when it is built, so those fields
 * must already be set before any create call here.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent {
  /**
   * One instance serves one HpDisablePasswordDialogFragment. Its cached error presenter and
   * validation helper belong to that subcomponent and are not shared with other fragments.
   */
  private static final class HpDisablePasswordDialogFragmentSubcomponentImpl implements FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease.HpDisablePasswordDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    /**
     * appComponentImpl is assigned before initialize runs because initialize reads its provider
     * fields.
     */
    private HpDisablePasswordDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpDisablePasswordDialogFragment hpDisablePasswordDialogFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpDisablePasswordDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpDisablePasswordDialogFragment hpDisablePasswordDialogFragment) {
      // DoubleCheck makes this lazy and memoized: nothing is built until the first get(). Every
      // later get() on this subcomponent returns the same presenter, including calls from other
      // threads. The raw Provider cast drops the generic type of bindApplicationProvider to match
      // the factory parameter, and the unchecked warning it raises is the one suppressed above.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // ValidationHelper depends only on the resources provider. It is also cached for the life of
      // this subcomponent.
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    /**
     * Fills fields on a fragment that already exists and never constructs one. Calling it again on
     * the same subcomponent reuses the two cached objects.
     */
    @Override
    public void inject(HpDisablePasswordDialogFragment hpDisablePasswordDialogFragment) {
      injectHpDisablePasswordDialogFragment(hpDisablePasswordDialogFragment);
    }

    /**
     * Fields from the dialog base type are filled first, then the ones declared on
     * HpDisablePasswordDialogFragment itself. The application-level providers are queried at
     * injection time, not when the subcomponent is built.
     */
    private HpDisablePasswordDialogFragment injectHpDisablePasswordDialogFragment(
        HpDisablePasswordDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      // Comes from this subcomponent's own cache, not from the application component.
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      HpDisablePasswordDialogFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      HpDisablePasswordDialogFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }
  }

  /**
   * Holds only the application component, so one factory can create subcomponents for any number
   * of fragments.
   */
  private static final class HpDisablePasswordDialogFragmentSubcomponentFactory implements FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease.HpDisablePasswordDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpDisablePasswordDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpDisablePasswordDialogFragment$rdmApp_otaReadyRelease.HpDisablePasswordDialogFragmentSubcomponent create(
        HpDisablePasswordDialogFragment hpDisablePasswordDialogFragment) {
      // A null fragment throws NullPointerException here rather than failing later during
      // injection.
      Preconditions.checkNotNull(hpDisablePasswordDialogFragment);
      return  new HpDisablePasswordDialogFragmentSubcomponentImpl(appComponentImpl, hpDisablePasswordDialogFragment);
    }
  }

  /**
   * HpDeviceVisibilitySettingsFragment uses the non-dialog base. It receives a base fragment
   * helper in place of a validation helper.
   */
  private static final class HpDeviceVisibilitySettingsFragmentSubcomponentImpl implements FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease.HpDeviceVisibilitySettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HpDeviceVisibilitySettingsFragmentSubcomponentImpl hpDeviceVisibilitySettingsFragmentSubcomponentImpl =this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private HpDeviceVisibilitySettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpDeviceVisibilitySettingsFragment hpDeviceVisibilitySettingsFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpDeviceVisibilitySettingsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpDeviceVisibilitySettingsFragment hpDeviceVisibilitySettingsFragment) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The helper factory takes no dependencies. Wrapping it still yields exactly one helper per
      // subcomponent.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpDeviceVisibilitySettingsFragment hpDeviceVisibilitySettingsFragment) {
      injectHpDeviceVisibilitySettingsFragment(hpDeviceVisibilitySettingsFragment);
    }

    /**
     * Only the four base-fragment members are set. No fields specific to this fragment type are
     * injected.
     */
    private HpDeviceVisibilitySettingsFragment injectHpDeviceVisibilitySettingsFragment(
        HpDeviceVisibilitySettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class HpDeviceVisibilitySettingsFragmentSubcomponentFactory implements FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease.HpDeviceVisibilitySettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpDeviceVisibilitySettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpDeviceVisibilitySettingsFragment$rdmApp_otaReadyRelease.HpDeviceVisibilitySettingsFragmentSubcomponent create(
        HpDeviceVisibilitySettingsFragment hpDeviceVisibilitySettingsFragment) {
      // A null fragment throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(hpDeviceVisibilitySettingsFragment);
      return  new HpDeviceVisibilitySettingsFragmentSubcomponentImpl(appComponentImpl, hpDeviceVisibilitySettingsFragment);
    }
  }

  /**
   * Same dependency set and caching as the visibility settings injector: error presenter plus base
   * fragment helper, one of each per subcomponent.
   */
  private static final class HpDeviceInformationSettingsFragmentSubcomponentImpl implements FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease.HpDeviceInformationSettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HpDeviceInformationSettingsFragmentSubcomponentImpl hpDeviceInformationSettingsFragmentSubcomponentImpl =this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private HpDeviceInformationSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpDeviceInformationSettingsFragment hpDeviceInformationSettingsFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpDeviceInformationSettingsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpDeviceInformationSettingsFragment hpDeviceInformationSettingsFragment) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpDeviceInformationSettingsFragment hpDeviceInformationSettingsFragment) {
      injectHpDeviceInformationSettingsFragment(hpDeviceInformationSettingsFragment);
    }

    /**
     * Only base-fragment members are set, in the same order as the other non-dialog fragments.
     */
    private HpDeviceInformationSettingsFragment injectHpDeviceInformationSettingsFragment(
        HpDeviceInformationSettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class HpDeviceInformationSettingsFragmentSubcomponentFactory implements FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease.HpDeviceInformationSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpDeviceInformationSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl
        ) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpDeviceInformationSettingsFragment$rdmApp_otaReadyRelease.HpDeviceInformationSettingsFragmentSubcomponent create(
        HpDeviceInformationSettingsFragment hpDeviceInformationSettingsFragment) {
      // A null fragment throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(hpDeviceInformationSettingsFragment);
      return  new HpDeviceInformationSettingsFragmentSubcomponentImpl(appComponentImpl, hpDeviceInformationSettingsFragment);
    }
  }

  /**
   * Same shape as the disable-password injector. It gets its own cached error presenter and
   * validation helper, separate from any other dialog.
   */
  private static final class HpChangePasswordDialogFragmentSubcomponentImpl implements FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease.HpChangePasswordDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HpChangePasswordDialogFragmentSubcomponentImpl hpChangePasswordDialogFragmentSubcomponentImpl =this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private HpChangePasswordDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpChangePasswordDialogFragment hpChangePasswordDialogFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpChangePasswordDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpChangePasswordDialogFragment hpChangePasswordDialogFragment) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(HpChangePasswordDialogFragment hpChangePasswordDialogFragment) {
      injectHpChangePasswordDialogFragment(hpChangePasswordDialogFragment);
    }

    /**
     * Dialog-base fields are set first, then the foundation and validation helper declared on this
     * dialog.
     */
    private HpChangePasswordDialogFragment injectHpChangePasswordDialogFragment(
        HpChangePasswordDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      HpChangePasswordDialogFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      HpChangePasswordDialogFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }
  }

  private static final class HpChangePasswordDialogFragmentSubcomponentFactory implements FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease.HpChangePasswordDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpChangePasswordDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpChangePasswordDialogFragment$rdmApp_otaReadyRelease.HpChangePasswordDialogFragmentSubcomponent create(
        HpChangePasswordDialogFragment hpChangePasswordDialogFragment) {
      // A null fragment throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(hpChangePasswordDialogFragment);
      return  new HpChangePasswordDialogFragmentSubcomponentImpl(appComponentImpl, hpChangePasswordDialogFragment);
    }
  }

  /**
   * Backup dialog injector. Unlike the password dialogs, it needs no validation helper, so only
   * the error presenter is cached.
   */
  private static final class HpBackupDialogFragmentSubcomponentImpl implements FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease.HpBackupDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HpBackupDialogFragmentSubcomponentImpl hpBackupDialogFragmentSubcomponentImpl =this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private HpBackupDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpBackupDialogFragment hpBackupDialogFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(hpBackupDialogFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpBackupDialogFragment hpBackupDialogFragment) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
    }

    @Override
    public void inject(HpBackupDialogFragment hpBackupDialogFragment) {
      injectHpBackupDialogFragment(hpBackupDialogFragment);
    }

    /**
     * Two dialog-base fields are set first, then the foundation declared on
     * HpBackupDialogFragment.
     */
    private HpBackupDialogFragment injectHpBackupDialogFragment(HpBackupDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      HpBackupDialogFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      return instance;
    }
  }

  private static final class HpBackupDialogFragmentSubcomponentFactory implements FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease.HpBackupDialogFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HpBackupDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease.HpBackupDialogFragmentSubcomponent create(
        HpBackupDialogFragment hpBackupDialogFragment) {
      // A null fragment throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(hpBackupDialogFragment);
      return  new HpBackupDialogFragmentSubcomponentImpl(appComponentImpl, hpBackupDialogFragment);
    }
  }

  /**
   * HomePilotSettingsFragment injector. It has the same dependency set as the other non-dialog
   * settings fragments.
   */
  private static final class HomePilotSettingsFragmentSubcomponentImpl implements FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease.HomePilotSettingsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final HomePilotSettingsFragmentSubcomponentImpl homePilotSettingsFragmentSubcomponentImpl =this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private HomePilotSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HomePilotSettingsFragment homePilotSettingsFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(homePilotSettingsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HomePilotSettingsFragment homePilotSettingsFragment) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HomePilotSettingsFragment homePilotSettingsFragment) {
      injectHomePilotSettingsFragment(homePilotSettingsFragment);
    }

    /**
     * Only base-fragment members are set. Calling this again on the same subcomponent reuses the
     * cached presenter and helper.
     */
    private HomePilotSettingsFragment injectHomePilotSettingsFragment(
        HomePilotSettingsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class HomePilotSettingsFragmentSubcomponentFactory implements FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease.HomePilotSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HomePilotSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease.HomePilotSettingsFragmentSubcomponent create(
        HomePilotSettingsFragment homePilotSettingsFragment) {
      // A null fragment throws NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(homePilotSettingsFragment);
      return  new HomePilotSettingsFragmentSubcomponentImpl(appComponentImpl, homePilotSettingsFragment);
    }
  }

  /**
   * It implements GroupDetailsFragmentSubcomponent, declared under the GroupDetailsDialogFragment
   * module entry. It injects GroupDetailsFragment, which uses the non-dialog base.
   */
  private static final class GroupDetailsFragmentSubcomponentImpl implements FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease.GroupDetailsFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final GroupDetailsFragmentSubcomponentImpl groupDetailsFragmentSubcomponentImpl =this;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private GroupDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupDetailsFragment groupDetailsFragment) {
      this.appComponentImpl = appComponentImpl;

      initialize(groupDetailsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupDetailsFragment groupDetailsFragment) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(GroupDetailsFragment groupDetailsFragment) {
      injectGroupDetailsFragment(groupDetailsFragment);
    }

    /**
     * Base-fragment members are set first, then the four members declared on GroupDetailsFragment.
     */
    private GroupDetailsFragment injectGroupDetailsFragment(GroupDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The hue lamp data and the resources come straight from application-level providers. This
      // subcomponent does not cache them, so each injection asks those providers again.
      GroupDetailsFragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      GroupDetailsFragment_MembersInjector.injectResourcesProvider(instance, appComponentImpl.rdmResourcesProvider.get());
      // The application name comes from a direct static call on every injection, with no provider
      // or cache in between.
      GroupDetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      // The version is taken from the application component's provider at injection time.
      GroupDetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }
}
