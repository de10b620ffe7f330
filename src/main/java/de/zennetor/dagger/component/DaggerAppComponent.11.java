package de.zennetor.dagger.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.settings.HpRestoreActivity;
import de.zennetor.ui.settings.HpRestoreDialogFragment;
import de.zennetor.ui.settings.HpRestoreDialogFragment_MembersInjector;
import de.zennetor.ui.settings.HpRestoreFragment;
import de.zennetor.ui.settings.HpWrConnectSettingsFragment;
import de.zennetor.ui.settings.network.HpNetworkSettingsFragment;
import de.zennetor.ui.settings.network.HpWifiNetworkSettingsFragment;
import de.zennetor.ui.settings.network.HpWifiNetworkSettingsFragment_MembersInjector;
import de.zennetor.ui.settings.timelocation.HpTimeZoneSelectSettingsFragment;
import de.zennetor.widget.HpWidgetJobService;
import de.zennetor.widget.HpWidgetJobService_MembersInjector;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.ui.validation.ValidationHelper_Factory;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseDialogFragment_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;

import javax.inject.Provider;

/**
 * The raw Provider casts in the initialize methods would otherwise raise rawtypes and unchecked
 * warnings.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {

    private static final class HpWrConnectSettingsFragmentSubcomponentImpl implements FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease.HpWrConnectSettingsFragmentSubcomponent {
        private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private final AppComponentImpl appComponentImpl;

        private HpWrConnectSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HpWrConnectSettingsFragment arg0) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(HpWrConnectSettingsFragment arg0) {
            // Fills the fields of the given fragment in place. The instance returned by the helper
            // method is discarded.
            injectHpWrConnectSettingsFragment(arg0);
        }

        private HpWrConnectSettingsFragment injectHpWrConnectSettingsFragment(HpWrConnectSettingsFragment instance) {
            BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
            BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
            BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
            return instance;
        }
    }

    // Each create() call builds a fresh subcomponent. Nothing is cached between calls, so separate
    // targets never share per-subcomponent state.
    private static final class HpWrConnectSettingsFragmentSubcomponentFactory implements FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease.HpWrConnectSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HpWrConnectSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_HpWrConnectSettingsFragment$rdmApp_otaReadyRelease.HpWrConnectSettingsFragmentSubcomponent create(HpWrConnectSettingsFragment arg0) {
            // Preconditions.checkNotNull throws NullPointerException for a null target, so a bad
            // call fails here rather than later during injection.
            Preconditions.checkNotNull(arg0);
            return new HpWrConnectSettingsFragmentSubcomponentImpl(appComponentImpl, arg0);
        }
    }

    // Subcomponent for the Wi-Fi settings fragment. It is the only fragment subcomponent here that
    // also owns a ValidationHelper provider.
    private static final class HpWifiNetworkSettingsFragmentSubcomponentImpl implements FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease.HpWifiNetworkSettingsFragmentSubcomponent {
        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

        private Provider<ValidationHelper> validationHelperProvider;

        private final HpWifiNetworkSettingsFragmentSubcomponentImpl hpWifiNetworkSettingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Per-target providers must be built before inject() runs, which is why initialize is
         * called from the constructor.
         */
        private HpWifiNetworkSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HpWifiNetworkSettingsFragment arg0) {
            this.appComponentImpl = appComponentImpl;

            initialize(arg0);

        }

        /**
         * Builds the three per-subcomponent providers. The error presenter depends on foundation,
         * snackbar presenter and application providers held by the app component.
         */
        private void initialize(final HpWifiNetworkSettingsFragment arg0) {
            // The raw (Provider) cast adapts the application provider to the parameter type the
            // factory expects, and the class-level suppression covers it. DoubleCheck caches the
            // result. The first get() builds the presenter, and every later get() on this
            // subcomponent returns that same object. Two injections through one subcomponent share
            // one presenter, while two subcomponents get two separate presenters.
            this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
            // The helper factory takes no arguments, so the helper draws nothing from the graph.
            // DoubleCheck still keeps one instance per subcomponent.
            this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
            // ValidationHelper is built from the app component's resources provider. Like the
            // other providers here it is cached per subcomponent, not shared across the app.
            this.validationHelperProvider = DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
        }

        @Override
        public void inject(HpWifiNetworkSettingsFragment arg0) {
            injectHpWifiNetworkSettingsFragment(arg0);
        }

        /**
         * Members declared on the base class are set first through BaseFragment_MembersInjector.
         * The field declared on HpWifiNetworkSettingsFragment itself comes last. Keep that order
         * when adding fields, so base members are always in place before subclass members.
         */
        private HpWifiNetworkSettingsFragment injectHpWifiNetworkSettingsFragment(HpWifiNetworkSettingsFragment instance) {
            BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
            BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
            BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
            HpWifiNetworkSettingsFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
            return instance;
        }
    }

    private static final class HpWifiNetworkSettingsFragmentSubcomponentFactory implements FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease.HpWifiNetworkSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HpWifiNetworkSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_HpWifiNetworkSettingsFragment$rdmApp_otaReadyRelease.HpWifiNetworkSettingsFragmentSubcomponent create(HpWifiNetworkSettingsFragment arg0) {
            // A null fragment is rejected before any providers are built.
            Preconditions.checkNotNull(arg0);
            return new HpWifiNetworkSettingsFragmentSubcomponentImpl(appComponentImpl, arg0);
        }
    }

    // Subcomponent for the widget job service. Every dependency it injects is owned by the app
    // component.
    private static final class HpWidgetJobServiceSubcomponentImpl implements ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease.HpWidgetJobServiceSubcomponent {
        private final HpWidgetJobServiceSubcomponentImpl hpWidgetJobServiceSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private HpWidgetJobServiceSubcomponentImpl(AppComponentImpl appComponentImpl, HpWidgetJobService arg0) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(HpWidgetJobService arg0) {
            injectHpWidgetJobService(arg0);
        }

        /**
         * The job service takes every dependency straight from the app component, so this
         * subcomponent needs no initialize step and no providers of its own. The application
         * object is what gets injected as the Context.
         */
        private HpWidgetJobService injectHpWidgetJobService(HpWidgetJobService instance) {
            HpWidgetJobService_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
            HpWidgetJobService_MembersInjector.injectWidgetDataRefreshHelper(instance, appComponentImpl.hpWidgetDataRefreshHelperProvider.get());
            HpWidgetJobService_MembersInjector.injectWidgetErrorHelper(instance, appComponentImpl.hpWidgetErrorHelperProvider.get());
            HpWidgetJobService_MembersInjector.injectWidgetCommandHelper(instance, appComponentImpl.hpWidgetCommandHelperProvider.get());
            HpWidgetJobService_MembersInjector.injectWidgetViewUpdateHelper(instance, appComponentImpl.hpWidgetViewUpdateHelperProvider.get());
            HpWidgetJobService_MembersInjector.injectContext(instance, appComponentImpl.bindApplicationProvider.get());
            // appWidgetManager() is a method call on the app component rather than a stored
            // provider field. It is evaluated on every injection of a service.
            HpWidgetJobService_MembersInjector.injectAppWidgetManager(instance, appComponentImpl.appWidgetManager());
            HpWidgetJobService_MembersInjector.injectPrefakePositionHelper(instance, appComponentImpl.prefakePositionHelperProvider.get());
            return instance;
        }
    }

    private static final class HpWidgetJobServiceSubcomponentFactory implements ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease.HpWidgetJobServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HpWidgetJobServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease.HpWidgetJobServiceSubcomponent create(HpWidgetJobService arg0) {
            // A null service is rejected before the subcomponent exists.
            Preconditions.checkNotNull(arg0);
            return new HpWidgetJobServiceSubcomponentImpl(appComponentImpl, arg0);
        }
    }

    // Subcomponent for the time zone selection fragment. It owns its error presenter and base
    // helper providers.
    private static final class HpTimeZoneSelectSettingsFragmentSubcomponentImpl implements FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease.HpTimeZoneSelectSettingsFragmentSubcomponent {
        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

        private final HpTimeZoneSelectSettingsFragmentSubcomponentImpl hpTimeZoneSelectSettingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private HpTimeZoneSelectSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HpTimeZoneSelectSettingsFragment arg0) {
            this.appComponentImpl = appComponentImpl;

            initialize(arg0);

        }

        /**
         * Same wiring as the Wi-Fi settings fragment, but without a validation helper.
         */
        private void initialize(final HpTimeZoneSelectSettingsFragment arg0) {
            this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
            this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
        }

        @Override
        public void inject(HpTimeZoneSelectSettingsFragment arg0) {
            injectHpTimeZoneSelectSettingsFragment(arg0);
        }

        /**
         * Base-class members only, in the same order as the other BaseFragment targets.
         */
        private HpTimeZoneSelectSettingsFragment injectHpTimeZoneSelectSettingsFragment(HpTimeZoneSelectSettingsFragment instance) {
            BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
            BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
            BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
            return instance;
        }
    }

    private static final class HpTimeZoneSelectSettingsFragmentSubcomponentFactory implements FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease.HpTimeZoneSelectSettingsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HpTimeZoneSelectSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_ProvideHpTimeZoneSelectSettingsFragment$rdmApp_otaReadyRelease.HpTimeZoneSelectSettingsFragmentSubcomponent create(HpTimeZoneSelectSettingsFragment arg0) {
            // A null fragment throws here, and no subcomponent is created.
            Preconditions.checkNotNull(arg0);
            return new HpTimeZoneSelectSettingsFragmentSubcomponentImpl(appComponentImpl, arg0);
        }
    }

    // Subcomponent for the restore fragment. It owns its error presenter and base helper
    // providers.
    private static final class HpRestoreFragmentSubcomponentImpl implements FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease.HpRestoreFragmentSubcomponent {
        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

        private final HpRestoreFragmentSubcomponentImpl hpRestoreFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private HpRestoreFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HpRestoreFragment arg0) {
            this.appComponentImpl = appComponentImpl;

            initialize(arg0);

        }

        /**
         * Error presenter and base helper only. Each restore fragment subcomponent gets its own
         * cached pair.
         */
        private void initialize(final HpRestoreFragment arg0) {
            this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
            this.rdmBaseFragmentHelperProvider = DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
        }

        @Override
        public void inject(HpRestoreFragment arg0) {
            injectHpRestoreFragment(arg0);
        }

        /**
         * Base-class members only, in the same order as the other BaseFragment targets.
         */
        private HpRestoreFragment injectHpRestoreFragment(HpRestoreFragment instance) {
            BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
            BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
            BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
            BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
            return instance;
        }
    }

    private static final class HpRestoreFragmentSubcomponentFactory implements FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease.HpRestoreFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HpRestoreFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_HpRestoreFragment$rdmApp_otaReadyRelease.HpRestoreFragmentSubcomponent create(HpRestoreFragment arg0) {
            // A null fragment throws here, and no subcomponent is created.
            Preconditions.checkNotNull(arg0);
            return new HpRestoreFragmentSubcomponentImpl(appComponentImpl, arg0);
        }
    }

    // Subcomponent for the restore dialog. It owns only an error presenter provider.
    private static final class HpRestoreDialogFragmentSubcomponentImpl implements FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease.HpRestoreDialogFragmentSubcomponent {
        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private final HpRestoreDialogFragmentSubcomponentImpl hpRestoreDialogFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private HpRestoreDialogFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HpRestoreDialogFragment arg0) {
            this.appComponentImpl = appComponentImpl;

            initialize(arg0);

        }

        /**
         * Only the error presenter needs a per-subcomponent provider. The view-model factory and
         * HpFoundation come from the app component.
         */
        private void initialize(final HpRestoreDialogFragment arg0) {
            this.rdmErrorPresenterProvider = DoubleCheck.provider(RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider, appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
        }

        @Override
        public void inject(HpRestoreDialogFragment arg0) {
            injectHpRestoreDialogFragment(arg0);
        }

        /**
         * The dialog gets its view-model factory and error presenter through the
         * BaseDialogFragment injector, but its HpFoundation through its own injector. No base
         * fragment helper is bound for it.
         */
        private HpRestoreDialogFragment injectHpRestoreDialogFragment(HpRestoreDialogFragment instance) {
            BaseDialogFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
            BaseDialogFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
            HpRestoreDialogFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
            return instance;
        }
    }

    private static final class HpRestoreDialogFragmentSubcomponentFactory implements FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease.HpRestoreDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HpRestoreDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_HpRestoreDialogFragment$rdmApp_otaReadyRelease.HpRestoreDialogFragmentSubcomponent create(HpRestoreDialogFragment arg0) {
            // A null dialog throws here, and no subcomponent is created.
            Preconditions.checkNotNull(arg0);
            return new HpRestoreDialogFragmentSubcomponentImpl(appComponentImpl, arg0);
        }
    }

    // Subcomponent for the restore activity. It owns only an activity helper provider.
    private static final class HpRestoreActivitySubcomponentImpl implements ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease.HpRestoreActivitySubcomponent {
        private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

        private final HpRestoreActivitySubcomponentImpl hpRestoreActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private HpRestoreActivitySubcomponentImpl(AppComponentImpl appComponentImpl, HpRestoreActivity arg0) {
            this.appComponentImpl = appComponentImpl;

            initialize(arg0);

        }

        /**
         * One activity helper is cached per subcomponent.
         */
        private void initialize(final HpRestoreActivity arg0) {
            this.rdmBaseActivityHelperProvider = DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
        }

        @Override
        public void inject(HpRestoreActivity arg0) {
            injectHpRestoreActivity(arg0);
        }

        /**
         * Activities receive the view-model factory, HpFoundation and the activity helper. No
         * error presenter is bound for this target.
         */
        private HpRestoreActivity injectHpRestoreActivity(HpRestoreActivity instance) {
            BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
            BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
            BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
            return instance;
        }
    }

    private static final class HpRestoreActivitySubcomponentFactory implements ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease.HpRestoreActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private HpRestoreActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease.HpRestoreActivitySubcomponent create(HpRestoreActivity arg0) {
            // A null activity throws here, and no subcomponent is created.
            Preconditions.checkNotNull(arg0);
            return new HpRestoreActivitySubcomponentImpl(appComponentImpl, arg0);
        }
    }

    // Subcomponent for the network settings fragment. Its provider fields match the Wi-Fi settings
    // one, including a ValidationHelper.
    private static final class HpNetworkSettingsFragmentSubcomponentImpl implements FragmentsModule_HpNetworkSettingsFragment$rdmApp_otaReadyRelease.HpNetworkSettingsFragmentSubcomponent {
        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

        private Provider<ValidationHelper> validationHelperProvider;

        private final HpNetworkSettingsFragmentSubcomponentImpl hpNetworkSettingsFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private HpNetworkSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, HpNetworkSettingsFragment arg0) {
            this.appComponentImpl = appComponentImpl;

            initialize(arg0);

        }

    }
}
