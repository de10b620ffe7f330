package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.sensors.EnvironmentalSensorDetailsFragment;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.groups.configuration.GroupConfigurationActivity;
import de.zennetor.ui.groups.configuration.GroupConfigurationFragment;
import de.zennetor.ui.groups.configuration.GroupConfigurationFragment_MembersInjector;
import de.zennetor.ui.groups.device.detailsview.GroupDetailsFragment;
import de.zennetor.ui.settings.EditAccountFragment;
import de.zennetor.ui.settings.EditHomePilotFragment;
import de.zennetor.ui.settings.EditHomePilotFragment_MembersInjector;
import de.zennetor.ui.settings.expertmode.ExpertModeSettingsFragment;
import de.zennetor.ui.settings.holidays.EditUserHolidayFragment;
import de.zennetor.ui.settings.holidays.EditUserHolidayFragment_MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.ui.validation.ValidationHelper_Factory;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Holder for the injection graph. Each fragment or activity type has a factory that builds one
 * subcomponent per screen instance, and all of them share a single AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * This factory keeps only the parent component, so every create call returns a new subcomponent
   * with nothing carried over from earlier calls.
   */
  private static final class GroupDetailsFragmentSubcomponentFactory implements FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease.GroupDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_GroupDetailsDialogFragment$rdmApp_otaReadyRelease.GroupDetailsFragmentSubcomponent create(GroupDetailsFragment instance) {
      // A null instance throws NullPointerException here, before any subcomponent or provider is
      // built.
      Preconditions.checkNotNull(instance);
      return new GroupDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Graph for one GroupConfigurationFragment. The providers set up in initialize live as long as
   * this object, so repeated inject calls through it get the same presenter and helper.
   */
  private static final class GroupConfigurationFragmentSubcomponentImpl implements FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease.GroupConfigurationFragmentSubcomponent {
    private final GroupConfigurationFragmentSubcomponentImpl groupConfigurationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    /**
     * Assigned once in initialize. It is still null only while the constructor runs.
     */
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private GroupConfigurationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupConfigurationFragment instance) {
      this.appComponentImpl = appComponentImpl;

      // This must run before inject can be called, because the inject methods call get() on these
      // providers with no null check.
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupConfigurationFragment instance) {
      // DoubleCheck keeps the first value that get() returns, so one subcomponent holds exactly
      // one RdmErrorPresenter. Fragments created through separate create calls each get their own.
      // The raw Provider cast passes bindApplicationProvider where the factory declares a
      // different generic type, which is why unchecked warnings are suppressed.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The same per-subcomponent caching applies here. The helper factory takes no dependencies,
      // so nothing from the parent is captured.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(GroupConfigurationFragment instance) {
      injectGroupConfigurationFragment(instance);
    }

    private GroupConfigurationFragment injectGroupConfigurationFragment(
        GroupConfigurationFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The hue data and resources come straight from the parent's providers. Whether they are
      // shared across screens depends on how the parent wraps them, not on this subcomponent.
      GroupConfigurationFragment_MembersInjector.injectHueDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      GroupConfigurationFragment_MembersInjector.injectResourcesProvider(instance, appComponentImpl.rdmResourcesProvider.get());
      // inject discards this return value. The fields are written into the caller's object in
      // place.
      return instance;
    }
  }

  /**
   * Same pattern as the other factories: one new subcomponent per create call, all sharing the
   * parent.
   */
  private static final class GroupConfigurationFragmentSubcomponentFactory implements FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease.GroupConfigurationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupConfigurationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_GroupConfigurationFragment$rdmApp_otaReadyRelease.GroupConfigurationFragmentSubcomponent create(GroupConfigurationFragment instance) {
      // A null fragment fails here with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new GroupConfigurationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Graph for one GroupConfigurationActivity. Only the activity helper is cached per subcomponent.
   * The view model factory and foundation come from the parent.
   */
  private static final class GroupConfigurationActivitySubcomponentImpl implements ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease.GroupConfigurationActivitySubcomponent {
    private final GroupConfigurationActivitySubcomponentImpl groupConfigurationActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private GroupConfigurationActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        GroupConfigurationActivity instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GroupConfigurationActivity instance) {
      // DoubleCheck gives this activity's subcomponent a single RdmBaseActivityHelper, no matter
      // how often get() is called.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(GroupConfigurationActivity instance) {
      injectGroupConfigurationActivity(instance);
    }

    private GroupConfigurationActivity injectGroupConfigurationActivity(
        GroupConfigurationActivity instance) {
      // Activities receive three members. Unlike the fragments, no error presenter is set.
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  private static final class GroupConfigurationActivitySubcomponentFactory implements ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease.GroupConfigurationActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private GroupConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease.GroupConfigurationActivitySubcomponent create(GroupConfigurationActivity instance) {
      // A null activity fails here before a subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new GroupConfigurationActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same shape as the group configuration graph, but with only the base fragment members injected.
   */
  private static final class ExpertModeSettingsFragmentSubcomponentImpl implements FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease.ExpertModeSettingsFragmentSubcomponent {
    private final ExpertModeSettingsFragmentSubcomponentImpl expertModeSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private ExpertModeSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ExpertModeSettingsFragment instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ExpertModeSettingsFragment instance) {
      // Each ExpertModeSettingsFragment subcomponent gets its own cached presenter, built from the
      // same parent dependencies as the other fragment graphs.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ExpertModeSettingsFragment instance) {
      injectExpertModeSettingsFragment(instance);
    }

    private ExpertModeSettingsFragment injectExpertModeSettingsFragment(
        ExpertModeSettingsFragment instance) {
      // Only the four base fragment members are set. The fragment gets nothing specific to its own
      // type.
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class ExpertModeSettingsFragmentSubcomponentFactory implements FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease.ExpertModeSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ExpertModeSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ExpertModeSettingsFragment$rdmApp_otaReadyRelease.ExpertModeSettingsFragmentSubcomponent create(ExpertModeSettingsFragment instance) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new ExpertModeSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Adds the DetailsFragment members on top of the base fragment members.
   */
  private static final class EnvironmentalSensorDetailsFragmentSubcomponentImpl implements FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease.EnvironmentalSensorDetailsFragmentSubcomponent {
    private final EnvironmentalSensorDetailsFragmentSubcomponentImpl environmentalSensorDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private EnvironmentalSensorDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EnvironmentalSensorDetailsFragment instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EnvironmentalSensorDetailsFragment instance) {
      // One error presenter per subcomponent. The raw cast bridges the application binding's
      // declared type.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(EnvironmentalSensorDetailsFragment instance) {
      injectEnvironmentalSensorDetailsFragment(instance);
    }

    private EnvironmentalSensorDetailsFragment injectEnvironmentalSensorDetailsFragment(
        EnvironmentalSensorDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The application name comes from a static call, not a provider, so it is computed again on
      // every injection with no caching at this level.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      // The version is read through the parent's provider, unlike the name on the previous line.
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  private static final class EnvironmentalSensorDetailsFragmentSubcomponentFactory implements FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease.EnvironmentalSensorDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EnvironmentalSensorDetailsFragmentSubcomponentFactory(
        AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_EnvironmentalSensorDetailsFragment$rdmApp_otaReadyRelease.EnvironmentalSensorDetailsFragmentSubcomponent create(
        EnvironmentalSensorDetailsFragment instance) {
      // A null fragment fails here before construction.
      Preconditions.checkNotNull(instance);
      return new EnvironmentalSensorDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Graph for one EditUserHolidayFragment. It adds the holiday item mapper to the base fragment
   * members.
   */
  private static final class EditUserHolidayFragmentSubcomponentImpl implements FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease.EditUserHolidayFragmentSubcomponent {
    private final EditUserHolidayFragmentSubcomponentImpl editUserHolidayFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private EditUserHolidayFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditUserHolidayFragment instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditUserHolidayFragment instance) {
      // Per-subcomponent presenter, built the same way as in the other fragment graphs.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(EditUserHolidayFragment instance) {
      injectEditUserHolidayFragment(instance);
    }

    private EditUserHolidayFragment injectEditUserHolidayFragment(EditUserHolidayFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The mapper is taken from the parent's provider, so this subcomponent does not cache it.
      EditUserHolidayFragment_MembersInjector.injectUserHolidayItemMapper(instance, appComponentImpl.userHolidayItemMapperProvider.get());
      return instance;
    }
  }

  private static final class EditUserHolidayFragmentSubcomponentFactory implements FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease.EditUserHolidayFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditUserHolidayFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease.EditUserHolidayFragmentSubcomponent create(
        EditUserHolidayFragment instance) {
      // A null fragment is rejected with NullPointerException.
      Preconditions.checkNotNull(instance);
      return new EditUserHolidayFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Graph for one EditHomePilotFragment. It is the only fragment graph here that also caches a
   * ValidationHelper.
   */
  private static final class EditHomePilotFragmentSubcomponentImpl implements FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease.EditHomePilotFragmentSubcomponent {
    private final EditHomePilotFragmentSubcomponentImpl editHomePilotFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private Provider<ValidationHelper> validationHelperProvider;

    private EditHomePilotFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditHomePilotFragment instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditHomePilotFragment instance) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
      // ValidationHelper reads resources through the parent's rdmResourcesProvider, and the raw
      // cast matches that provider to the factory's declared parameter type. DoubleCheck keeps one
      // helper per subcomponent.
      this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
    }

    @Override
    public void inject(EditHomePilotFragment instance) {
      injectEditHomePilotFragment(instance);
    }

    private EditHomePilotFragment injectEditHomePilotFragment(EditHomePilotFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The validation helper is set after the base fragment members, from the cached provider
      // above.
      EditHomePilotFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
      return instance;
    }
  }

  private static final class EditHomePilotFragmentSubcomponentFactory implements FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease.EditHomePilotFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private EditHomePilotFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease.EditHomePilotFragmentSubcomponent create(
        EditHomePilotFragment instance) {
      // A null fragment fails here before any provider is created.
      Preconditions.checkNotNull(instance);
      return new EditHomePilotFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Graph for one EditAccountFragment. It holds the same two per-subcomponent providers as the
   * other fragment graphs.
   */
  private static final class EditAccountFragmentSubcomponentImpl implements FragmentsModule_EditAccountFragment$rdmApp_otaReadyRelease.EditAccountFragmentSubcomponent {
    private final EditAccountFragmentSubcomponentImpl editAccountFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private EditAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        EditAccountFragment instance) {
      this.appComponentImpl = appComponentImpl;

      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditAccountFragment instance) {
      // Built once at construction and cached by DoubleCheck for the life of this subcomponent.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }
  }

}
