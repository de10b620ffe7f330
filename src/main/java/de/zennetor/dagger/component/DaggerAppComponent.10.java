package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_MainActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideApplicationNameFactory;
import de.zennetor.dagger.module.FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease;
import de.zennetor.ui.MainActivity;
import de.zennetor.ui.devices.control.detailview.DetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.actuators.HueLampDetailsFragment;
import de.zennetor.ui.devices.control.detailview.actuators.HueLampDetailsFragment_MembersInjector;
import de.zennetor.ui.devices.control.detailview.sensors.MultiSensorDetailsFragment;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.settings.HpWrConnectSettingsFragment;
import de.zennetor.ui.settings.ManageAccountFragment;
import de.zennetor.ui.settings.ManageHomePilotFragment;
import de.zennetor.widget.ListViewWidgetService;
import de.zennetor.widget.ListViewWidgetService_MembersInjector;
import de.telreren.core.ui.controlview.dimmers.BaseDimmerControlView_MembersInjector;
import de.telreren.core.ui.controlview.hue.HueLampDimmerDetailLevelOneView;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * Dagger component. It holds the nested subcomponent implementations and their factories for
 * fragments, activities, a service and a view, and wires their members into the instances
 * they are given.
 */
public final class DaggerAppComponent {
  /**
   * Subcomponent for one MultiSensorDetailsFragment. It keeps the parent component for shared
   * bindings and owns its own error presenter and fragment helper providers. The fragment passed
   * to the constructor is not stored.
   */
  private static final class MultiSensorDetailsFragmentSubcomponentImpl implements FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease.MultiSensorDetailsFragmentSubcomponent {
    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private MultiSensorDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MultiSensorDetailsFragment multiSensorDetailsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      // The providers must be assigned here, before inject() can run. The injection method calls
      // get() on them and would throw NullPointerException on a field that is still null.
      initialize(multiSensorDetailsFragmentArg);

    }

    /**
     * The unchecked suppression covers the raw Provider cast of bindApplicationProvider below.
     * That cast passes the parent's application binding to a factory parameter of a different
     * generic type.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MultiSensorDetailsFragment multiSensorDetailsFragmentArg) {
      // DoubleCheck memoizes the factory, so the first get() builds the presenter and later calls
      // in this subcomponent return that same object. Each create() call builds a new
      // subcomponent, so every injected fragment gets its own presenter. The foundation, snack bar
      // presenter and application inputs are shared from the parent component.
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      // The helper factory takes no inputs. Wrapping it keeps one helper per subcomponent, so
      // injecting again through this subcomponent reuses the same helper.
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(MultiSensorDetailsFragment multiSensorDetailsFragmentArg) {
      injectMultiSensorDetailsFragment(multiSensorDetailsFragmentArg);
    }

    /**
     * Members are set base type first: the BaseFragment fields, then the DetailsFragment fields.
     * The fragment instance is returned as given, and inject() ignores the return value.
     */
    private MultiSensorDetailsFragment injectMultiSensorDetailsFragment(
        MultiSensorDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      // The application name comes from a static provision method rather than a provider, so it is
      // evaluated again on every injection.
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      // The version is read from the parent's provider at injection time, so the fragment keeps
      // whatever value that provider yields at that moment.
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      return instance;
    }
  }

  /**
   * Builds a new subcomponent on every create() call. Nothing is cached between fragments, so each
   * one gets fresh per-subcomponent providers.
   */
  private static final class MultiSensorDetailsFragmentSubcomponentFactory implements FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease.MultiSensorDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MultiSensorDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease.MultiSensorDetailsFragmentSubcomponent create(MultiSensorDetailsFragment multiSensorDetailsFragmentArg) {
      // A null fragment fails here with NullPointerException, so a subcomponent is never built
      // around null.
      Preconditions.checkNotNull(multiSensorDetailsFragmentArg);
      return new MultiSensorDetailsFragmentSubcomponentImpl(appComponentImpl, multiSensorDetailsFragmentArg);
    }
  }

  /**
   * Subcomponent for ManageHomePilotFragment. Its providers are wired the same way as the
   * multi-sensor subcomponent, but it injects only the BaseFragment members.
   */
  private static final class ManageHomePilotFragmentSubcomponentImpl implements FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease.ManageHomePilotFragmentSubcomponent {
    private final ManageHomePilotFragmentSubcomponentImpl manageHomePilotFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private ManageHomePilotFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ManageHomePilotFragment manageHomePilotFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(manageHomePilotFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManageHomePilotFragment manageHomePilotFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ManageHomePilotFragment manageHomePilotFragmentArg) {
      injectManageHomePilotFragment(manageHomePilotFragmentArg);
    }

    /**
     * Only the four BaseFragment members are set. This fragment receives no application name,
     * version or data provider.
     */
    private ManageHomePilotFragment injectManageHomePilotFragment(
        ManageHomePilotFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class ManageHomePilotFragmentSubcomponentFactory implements FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease.ManageHomePilotFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ManageHomePilotFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease.ManageHomePilotFragmentSubcomponent create(ManageHomePilotFragment manageHomePilotFragmentArg) {
      // Rejects a null fragment with NullPointerException before any providers are created.
      Preconditions.checkNotNull(manageHomePilotFragmentArg);
      return new ManageHomePilotFragmentSubcomponentImpl(appComponentImpl, manageHomePilotFragmentArg);
    }
  }

  /**
   * Subcomponent for ManageAccountFragment. It has the same per-subcomponent presenter and helper
   * as the other settings fragments and injects only the BaseFragment members.
   */
  private static final class ManageAccountFragmentSubcomponentImpl implements FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease.ManageAccountFragmentSubcomponent {
    private final ManageAccountFragmentSubcomponentImpl manageAccountFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private ManageAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ManageAccountFragment manageAccountFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(manageAccountFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManageAccountFragment manageAccountFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(ManageAccountFragment manageAccountFragmentArg) {
      injectManageAccountFragment(manageAccountFragmentArg);
    }

    /**
     * The foundation and view model factory are shared through the parent. The error presenter and
     * base helper belong to this subcomponent alone.
     */
    private ManageAccountFragment injectManageAccountFragment(ManageAccountFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      return instance;
    }
  }

  private static final class ManageAccountFragmentSubcomponentFactory implements FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease.ManageAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ManageAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_ManageAccountFragment$rdmApp_otaReadyRelease.ManageAccountFragmentSubcomponent create(ManageAccountFragment manageAccountFragmentArg) {
      // A null fragment fails here instead of producing a subcomponent that could inject nothing.
      Preconditions.checkNotNull(manageAccountFragmentArg);
      return new ManageAccountFragmentSubcomponentImpl(appComponentImpl, manageAccountFragmentArg);
    }
  }

  /**
   * Subcomponent for MainActivity. It owns only the activity helper provider; the view model
   * factory and foundation come from the parent component.
   */
  private static final class MainActivitySubcomponentImpl implements ActivitiesModule_MainActivity$rdmApp_otaReadyRelease.MainActivitySubcomponent {
    private final MainActivitySubcomponentImpl mainActivitySubcomponentImpl = this;

    private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainActivity mainActivityArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(mainActivityArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainActivity mainActivityArg) {
      // Memoized, so repeated get() calls within this subcomponent return one helper. A new
      // activity injected through a new subcomponent gets a new helper.
      this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
    }

    @Override
    public void inject(MainActivity mainActivityArg) {
      injectMainActivity(mainActivityArg);
    }

    /**
     * All three members are declared on BaseActivity. Unlike the fragments, no error presenter is
     * injected here.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
      return instance;
    }
  }

  private static final class MainActivitySubcomponentFactory implements ActivitiesModule_MainActivity$rdmApp_otaReadyRelease.MainActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivitiesModule_MainActivity$rdmApp_otaReadyRelease.MainActivitySubcomponent create(MainActivity mainActivityArg) {
      // A null activity fails here with NullPointerException.
      Preconditions.checkNotNull(mainActivityArg);
      return new MainActivitySubcomponentImpl(appComponentImpl, mainActivityArg);
    }
  }

  /**
   * Subcomponent for ListViewWidgetService. It has no providers of its own and no initialize step,
   * so construction only keeps the parent reference; the service argument is not stored.
   */
  private static final class ListViewWidgetServiceSubcomponentImpl implements ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease.ListViewWidgetServiceSubcomponent {
    private final ListViewWidgetServiceSubcomponentImpl listViewWidgetServiceSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ListViewWidgetServiceSubcomponentImpl(AppComponentImpl appComponentImpl,
        ListViewWidgetService listViewWidgetServiceArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ListViewWidgetService listViewWidgetServiceArg) {
      injectListViewWidgetService(listViewWidgetServiceArg);
    }

    /**
     * All four members come from the parent's providers. Whether the service shares these objects
     * with other users depends on how those providers are scoped.
     */
    private ListViewWidgetService injectListViewWidgetService(ListViewWidgetService instance) {
      ListViewWidgetService_MembersInjector.injectDataRefreshHelper(instance, appComponentImpl.hpWidgetDataRefreshHelperProvider.get());
      ListViewWidgetService_MembersInjector.injectWidgetRepository(instance, appComponentImpl.widgetRepositoryProvider.get());
      ListViewWidgetService_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      ListViewWidgetService_MembersInjector.injectStringsResourceProvider(instance, appComponentImpl.rdmStringsResourceProvider.get());
      return instance;
    }
  }

  private static final class ListViewWidgetServiceSubcomponentFactory implements ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease.ListViewWidgetServiceSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private ListViewWidgetServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease.ListViewWidgetServiceSubcomponent create(ListViewWidgetService listViewWidgetServiceArg) {
      // A null service fails here with NullPointerException.
      Preconditions.checkNotNull(listViewWidgetServiceArg);
      return new ListViewWidgetServiceSubcomponentImpl(appComponentImpl, listViewWidgetServiceArg);
    }
  }

  /**
   * Subcomponent for HueLampDimmerDetailLevelOneView. Like the widget service subcomponent, it
   * holds no providers and does not keep the view it was created for.
   */
  private static final class HueLampDimmerDetailLevelOneViewSubcomponentImpl implements ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease.HueLampDimmerDetailLevelOneViewSubcomponent {
    private final HueLampDimmerDetailLevelOneViewSubcomponentImpl hueLampDimmerDetailLevelOneViewSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private HueLampDimmerDetailLevelOneViewSubcomponentImpl(AppComponentImpl appComponentImpl,
        HueLampDimmerDetailLevelOneView hueLampDimmerDetailLevelOneViewArg) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(HueLampDimmerDetailLevelOneView hueLampDimmerDetailLevelOneViewArg) {
      injectHueLampDimmerDetailLevelOneView(hueLampDimmerDetailLevelOneViewArg);
    }

    private HueLampDimmerDetailLevelOneView injectHueLampDimmerDetailLevelOneView(
        HueLampDimmerDetailLevelOneView instance) {
      // The view's single member is taken from the parent component at injection time.
      BaseDimmerControlView_MembersInjector.injectDimmerControlSliderBarViewProvider(instance, appComponentImpl.rdmDimmerControlSliderBarViewProvider.get());
      return instance;
    }
  }

  private static final class HueLampDimmerDetailLevelOneViewSubcomponentFactory implements ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease.HueLampDimmerDetailLevelOneViewSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HueLampDimmerDetailLevelOneViewSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease.HueLampDimmerDetailLevelOneViewSubcomponent create(HueLampDimmerDetailLevelOneView hueLampDimmerDetailLevelOneViewArg) {
      // A null view fails here with NullPointerException.
      Preconditions.checkNotNull(hueLampDimmerDetailLevelOneViewArg);
      return new HueLampDimmerDetailLevelOneViewSubcomponentImpl(appComponentImpl, hueLampDimmerDetailLevelOneViewArg);
    }
  }

  /**
   * Subcomponent for HueLampDetailsFragment. It carries the same presenter and helper providers as
   * the other detail fragment and adds the hue lamp data member.
   */
  private static final class HueLampDetailsFragmentSubcomponentImpl implements FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease.HueLampDetailsFragmentSubcomponent {
    private final HueLampDetailsFragmentSubcomponentImpl hueLampDetailsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private HueLampDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HueLampDetailsFragment hueLampDetailsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(hueLampDetailsFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HueLampDetailsFragment hueLampDetailsFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HueLampDetailsFragment hueLampDetailsFragmentArg) {
      injectHueLampDetailsFragment(hueLampDetailsFragmentArg);
    }

    /**
     * Members are set in type order: BaseFragment, then DetailsFragment, then this fragment's own
     * hue lamp data member, which comes from the parent component.
     */
    private HueLampDetailsFragment injectHueLampDetailsFragment(HueLampDetailsFragment instance) {
      BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
      BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
      BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
      DetailsFragment_MembersInjector.injectAppName(instance, AppModule_Companion_ProvideApplicationNameFactory.provideApplicationName());
      DetailsFragment_MembersInjector.injectAppVersion(instance, appComponentImpl.provideApplicationVersionProvider.get());
      HueLampDetailsFragment_MembersInjector.injectHueLampDataProvider(instance, appComponentImpl.hueLampDataProvider.get());
      return instance;
    }
  }

  private static final class HueLampDetailsFragmentSubcomponentFactory implements FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease.HueLampDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private HueLampDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease.HueLampDetailsFragmentSubcomponent create(HueLampDetailsFragment hueLampDetailsFragmentArg) {
      // Rejects a null fragment with NullPointerException before the subcomponent's providers are
      // built.
      Preconditions.checkNotNull(hueLampDetailsFragmentArg);
      return new HueLampDetailsFragmentSubcomponentImpl(appComponentImpl, hueLampDetailsFragmentArg);
    }
  }

  /**
   * Subcomponent for HpWrConnectSettingsFragment. It builds its own memoized error presenter and
   * fragment helper in the same way as the other fragment subcomponents.
   */
  private static final class HpWrConnectSettingsFragmentSubcomponentImpl implements FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease.HpWrConnectSettingsFragmentSubcomponent {
    private final HpWrConnectSettingsFragmentSubcomponentImpl hpWrConnectSettingsFragmentSubcomponentImpl = this;

    private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

    private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

    private final AppComponentImpl appComponentImpl;

    private HpWrConnectSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        HpWrConnectSettingsFragment hpWrConnectSettingsFragmentArg) {
      this.appComponentImpl = appComponentImpl;
      initialize(hpWrConnectSettingsFragmentArg);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final HpWrConnectSettingsFragment hpWrConnectSettingsFragmentArg) {
      this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
      this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
    }

    @Override
    public void inject(HpWrConnectSettingsFragment hpWrConnectSettingsFragmentArg) {
      injectHpWrConnectSettingsFragment(hpWrConnectSettingsFragmentArg);
    }

  }

}
