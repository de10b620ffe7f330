package de.zennetor.dagger.component;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import de.zennetor.base.RdmBaseActivityHelper;
import de.zennetor.base.RdmBaseActivityHelper_Factory;
import de.zennetor.base.RdmBaseFragmentHelper;
import de.zennetor.base.RdmBaseFragmentHelper_Factory;
import de.zennetor.dagger.module.ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.AppModule_Companion_ProvideBrandUrlParamFactory;
import de.zennetor.dagger.module.FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease;
import de.zennetor.dagger.module.FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease;
import de.zennetor.ui.automations.list.SceneAutomationHelpActivity;
import de.zennetor.ui.automations.list.SceneAutomationHelpActivity_MembersInjector;
import de.zennetor.ui.devices.management.ReplaceDeviceFragment;
import de.zennetor.ui.devices.management.ReplaceDeviceFragment_MembersInjector;
import de.zennetor.ui.feedback.RdmErrorPresenter;
import de.zennetor.ui.feedback.RdmErrorPresenter_Factory;
import de.zennetor.ui.homepilot.RegisterHomePilotFragment;
import de.zennetor.ui.homepilot.RegisterHomePilotFragment_MembersInjector;
import de.zennetor.ui.scenes.details.SceneConfigurationActivity;
import de.zennetor.ui.scenes.details.SceneConfigurationFragment;
import de.zennetor.ui.wrconnect.RdmWrConnectActivity;
import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment;
import de.telreren.core.ui.validation.ValidationHelper;
import de.telreren.core.ui.validation.ValidationHelper_Factory;
import de.telreren.core.usecase.account_management.GetAccountsUseCase;
import de.telreren.core.usecase.gateway_management.AckCurrentHomePilotRegisterPromptUseCase;
import de.telreren.core.usecase.gateway_management.GetAccountGatewaysUseCase;
import de.telreren.core.usecase.gateway_management.GetCurrentGatewayUseCase;
import de.telreren.core.usecase.gateway_management.SelectAccountCurrentGatewayUseCase;
import de.telreren.core.usecase.gateway_management.SelectCurrentGatewayUseCase;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.login.BaseWrcLoginFragment_MembersInjector;
import de.telreren.features.startup.BaseWrConnectActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Entry point that wires fragments and activities to app-wide bindings. Each nested factory below
 * receives the single AppComponentImpl and creates one subcomponent per screen instance.
 */
public final class DaggerAppComponent {
    private static final class ReplaceDeviceFragmentSubcomponentImpl implements FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease.ReplaceDeviceFragmentSubcomponent {
        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

        private final ReplaceDeviceFragmentSubcomponentImpl replaceDeviceFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * The fragment is only passed through to initialize(). The subcomponent lives as long as
         * the caller keeps it, and every provider it caches lives with it.
         */
        private ReplaceDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ReplaceDeviceFragment fragmentParam) {
          this.appComponentImpl = appComponentImpl;
          initialize(fragmentParam);

        }

        /**
         * The raw (Provider) cast on bindApplicationProvider drops its generic type so it fits the
         * factory's parameter. Removing this annotation brings back the unchecked warning, not an
         * error.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final ReplaceDeviceFragment fragmentParam) {
          // DoubleCheck caches the first result, so every get() on this subcomponent returns the
          // same RdmErrorPresenter, built only when first requested. Each fragment gets its own
          // subcomponent from create(), and therefore its own presenter; only the providers it
          // reads from appComponentImpl are shared.
          this.rdmErrorPresenterProvider =
              DoubleCheck.provider(
                  RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
                      appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
          // Also cached per subcomponent: one helper per fragment, shared by every get() on this
          // instance.
          this.rdmBaseFragmentHelperProvider =
              DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
        }

        @Override
        public void inject(ReplaceDeviceFragment fragment) {
          injectReplaceDeviceFragment(fragment);
        }

        /**
         * Base-class fields are set first and the subclass's own fields last. The returned
         * instance is the argument itself; inject() discards it.
         */
        private ReplaceDeviceFragment injectReplaceDeviceFragment(ReplaceDeviceFragment instance) {
          BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
          BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
          BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
          // Subclass-only dependency. It comes straight from the app component, so it is not
          // scoped to this fragment.
          ReplaceDeviceFragment_MembersInjector.injectDrawableResourceProvider(instance, appComponentImpl.rdmDrawableResourceProvider.get());
          return instance;
        }
      }

      /**
       * Holds only the app component. Each create() call yields a new, independent subcomponent.
       */
      private static final class ReplaceDeviceFragmentSubcomponentFactory implements FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease.ReplaceDeviceFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private ReplaceDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_ReplaceDeviceFragment$rdmApp_otaReadyRelease.ReplaceDeviceFragmentSubcomponent create(ReplaceDeviceFragment fragment) {
          // Throws NullPointerException on a null fragment before any providers are built.
          Preconditions.checkNotNull(fragment);
          return new ReplaceDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
      }

      private static final class RegisterHomePilotFragmentSubcomponentImpl implements FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease.RegisterHomePilotFragmentSubcomponent {
        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

        private final RegisterHomePilotFragmentSubcomponentImpl registerHomePilotFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private RegisterHomePilotFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RegisterHomePilotFragment fragmentParam) {
          this.appComponentImpl = appComponentImpl;
          initialize(fragmentParam);

        }

        @SuppressWarnings("unchecked")
        private void initialize(final RegisterHomePilotFragment fragmentParam) {
          this.rdmErrorPresenterProvider =
              DoubleCheck.provider(
                  RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
                      appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
          this.rdmBaseFragmentHelperProvider =
              DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
        }

        @Override
        public void inject(RegisterHomePilotFragment fragment) {
          injectRegisterHomePilotFragment(fragment);
        }

        private RegisterHomePilotFragment injectRegisterHomePilotFragment(RegisterHomePilotFragment instance) {
          BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
          BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
          BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
          // The foundation is fetched a second time for the subclass's own field. Both reads go
          // through the same app-level provider as the base-class injection above. Whether they
          // return one object depends on how that provider is scoped.
          RegisterHomePilotFragment_MembersInjector.injectFoundation(instance, appComponentImpl.provideFoundationProvider.get());
          return instance;
        }
      }

      private static final class RegisterHomePilotFragmentSubcomponentFactory implements FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease.RegisterHomePilotFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RegisterHomePilotFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease.RegisterHomePilotFragmentSubcomponent create(RegisterHomePilotFragment fragment) {
          // A null fragment fails here with NullPointerException rather than later during
          // injection.
          Preconditions.checkNotNull(fragment);
          return new RegisterHomePilotFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
      }

      private static final class RdmWrcLoginFragmentSubcomponentImpl implements FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease.RdmWrcLoginFragmentSubcomponent {
        private Provider<RdmErrorPresenter> rdmErrorPresenterProvider;

        private Provider<RdmBaseFragmentHelper> rdmBaseFragmentHelperProvider;

        private Provider<ValidationHelper> validationHelperProvider;

        private final RdmWrcLoginFragmentSubcomponentImpl rdmWrcLoginFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private RdmWrcLoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, RdmWrcLoginFragment fragmentParam) {
          this.appComponentImpl = appComponentImpl;
          initialize(fragmentParam);

        }

        /**
         * Not cached. Every call builds a new GetAccountsUseCase, so each injection gets a fresh
         * instance over the current foundation.
         */
        private GetAccountsUseCase getAccountsUseCase() {
          return new GetAccountsUseCase(appComponentImpl.provideFoundationProvider.get());
        }

        @SuppressWarnings("unchecked")
        private void initialize(final RdmWrcLoginFragment fragmentParam) {
          this.rdmErrorPresenterProvider =
              DoubleCheck.provider(
                  RdmErrorPresenter_Factory.create(appComponentImpl.provideFoundationProvider,
                      appComponentImpl.rdmSnackBarPresenterProvider, (Provider) appComponentImpl.bindApplicationProvider));
          this.rdmBaseFragmentHelperProvider =
              DoubleCheck.provider(RdmBaseFragmentHelper_Factory.create());
          // The validation helper reads rdmResourcesProvider through a raw cast, hence the
          // method's unchecked suppression. DoubleCheck keeps one helper per login fragment.
          this.validationHelperProvider =
              DoubleCheck.provider(ValidationHelper_Factory.create((Provider) appComponentImpl.rdmResourcesProvider));
        }

        @Override
        public void inject(RdmWrcLoginFragment fragment) {
          injectRdmWrcLoginFragment(fragment);
        }

        /**
         * The two BaseWrcLoginFragment fields follow the base-fragment fields. The use case is
         * created anew at this point rather than drawn from a cached provider.
         */
        private RdmWrcLoginFragment injectRdmWrcLoginFragment(RdmWrcLoginFragment instance) {
          BaseFragment_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
          BaseFragment_MembersInjector.injectErrorPresenter(instance, rdmErrorPresenterProvider.get());
          BaseFragment_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
          BaseFragment_MembersInjector.injectBaseHelper(instance, rdmBaseFragmentHelperProvider.get());
          BaseWrcLoginFragment_MembersInjector.injectValidationHelper(instance, validationHelperProvider.get());
          BaseWrcLoginFragment_MembersInjector.injectGetAccountsUseCase(instance, getAccountsUseCase());
          return instance;
        }
      }

      private static final class RdmWrcLoginFragmentSubcomponentFactory implements FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease.RdmWrcLoginFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RdmWrcLoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease.RdmWrcLoginFragmentSubcomponent create(RdmWrcLoginFragment fragment) {
          // Rejects a null fragment with NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new RdmWrcLoginFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
      }

      private static final class RdmWrConnectActivitySubcomponentImpl implements ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease.RdmWrConnectActivitySubcomponent {
        private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

        private final RdmWrConnectActivitySubcomponentImpl rdmWrConnectActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private RdmWrConnectActivitySubcomponentImpl(AppComponentImpl appComponentImpl, RdmWrConnectActivity activityParam) {
          this.appComponentImpl = appComponentImpl;
          initialize(activityParam);

        }

        /**
         * Each use-case method below builds a new object on every call. Nothing is cached in this
         * subcomponent except the activity helper.
         */
        private GetAccountGatewaysUseCase getAccountGatewaysUseCase() {
          return new GetAccountGatewaysUseCase(appComponentImpl.provideFoundationProvider.get());
        }

        private GetCurrentGatewayUseCase getCurrentGatewayUseCase() {
          return new GetCurrentGatewayUseCase(appComponentImpl.provideFoundationProvider.get());
        }

        private AckCurrentHomePilotRegisterPromptUseCase ackCurrentHomePilotRegisterPromptUseCase(
            ) {
          return new AckCurrentHomePilotRegisterPromptUseCase(appComponentImpl.provideFoundationProvider.get());
        }

        private SelectCurrentGatewayUseCase selectCurrentGatewayUseCase() {
          return new SelectCurrentGatewayUseCase(appComponentImpl.provideFoundationProvider.get());
        }

        /**
         * Builds its own SelectCurrentGatewayUseCase through the method above, so it never shares
         * that instance with another caller. The setup repository comes from the app component.
         */
        private SelectAccountCurrentGatewayUseCase selectAccountCurrentGatewayUseCase() {
          return new SelectAccountCurrentGatewayUseCase(selectCurrentGatewayUseCase(), appComponentImpl.currentSetupRepositoryImplProvider.get());
        }

        /**
         * No generics are cast here, so this initialize needs no unchecked suppression.
         */
        private void initialize(final RdmWrConnectActivity activityParam) {
          this.rdmBaseActivityHelperProvider =
              DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
        }

        @Override
        public void inject(RdmWrConnectActivity activity) {
          injectRdmWrConnectActivity(activity);
        }

        /**
         * Activities inject the ViewModel factory before the foundation, the reverse of the
         * fragment injectors. The four BaseWrConnectActivity fields come after the base-activity
         * fields.
         */
        private RdmWrConnectActivity injectRdmWrConnectActivity(RdmWrConnectActivity instance) {
          BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
          BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
          BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
          BaseWrConnectActivity_MembersInjector.injectGetAccountGatewaysUseCase(instance, getAccountGatewaysUseCase());
          BaseWrConnectActivity_MembersInjector.injectGetCurrentGatewayUseCase(instance, getCurrentGatewayUseCase());
          BaseWrConnectActivity_MembersInjector.injectAckCurrentHomePilotRegisterPromptUseCase(instance, ackCurrentHomePilotRegisterPromptUseCase());
          // The composed use case from selectAccountCurrentGatewayUseCase(). It holds a freshly
          // built SelectCurrentGatewayUseCase of its own.
          BaseWrConnectActivity_MembersInjector.injectSelectAccountCurrentGatewayUseCase(instance, selectAccountCurrentGatewayUseCase());
          return instance;
        }
      }

      private static final class RdmWrConnectActivitySubcomponentFactory implements ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease.RdmWrConnectActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RdmWrConnectActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease.RdmWrConnectActivitySubcomponent create(RdmWrConnectActivity activity) {
          // Throws NullPointerException on a null activity.
          Preconditions.checkNotNull(activity);
          return new RdmWrConnectActivitySubcomponentImpl(appComponentImpl, activity);
        }
      }

      private static final class SceneAutomationHelpActivitySubcomponentImpl implements ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease.SceneAutomationHelpActivitySubcomponent {
        private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

        private final SceneAutomationHelpActivitySubcomponentImpl sceneAutomationHelpActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SceneAutomationHelpActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SceneAutomationHelpActivity activityParam) {
          this.appComponentImpl = appComponentImpl;
          initialize(activityParam);

        }

        private void initialize(final SceneAutomationHelpActivity activityParam) {
          // One RdmBaseActivityHelper per activity subcomponent. Different activity instances get
          // different helpers.
          this.rdmBaseActivityHelperProvider =
              DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
        }

        @Override
        public void inject(SceneAutomationHelpActivity activity) {
          injectSceneAutomationHelpActivity(activity);
        }

        private SceneAutomationHelpActivity injectSceneAutomationHelpActivity(
            SceneAutomationHelpActivity instance) {
          BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
          BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
          BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
          // A static provision method called directly, with no Provider field in between. It runs
          // again on every injection.
          SceneAutomationHelpActivity_MembersInjector.injectBrand(instance, AppModule_Companion_ProvideBrandUrlParamFactory.provideBrandUrlParam());
          return instance;
        }
      }

      private static final class SceneAutomationHelpActivitySubcomponentFactory implements ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease.SceneAutomationHelpActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SceneAutomationHelpActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease.SceneAutomationHelpActivitySubcomponent create(SceneAutomationHelpActivity activity) {
          // A null activity is rejected here before the subcomponent exists.
          Preconditions.checkNotNull(activity);
          return new SceneAutomationHelpActivitySubcomponentImpl(appComponentImpl, activity);
        }
      }

      private static final class SceneConfigurationActivitySubcomponentImpl implements ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease.SceneConfigurationActivitySubcomponent {
        private Provider<RdmBaseActivityHelper> rdmBaseActivityHelperProvider;

        private final SceneConfigurationActivitySubcomponentImpl sceneConfigurationActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private SceneConfigurationActivitySubcomponentImpl(AppComponentImpl appComponentImpl, SceneConfigurationActivity activityParam) {
          this.appComponentImpl = appComponentImpl;
          initialize(activityParam);

        }

        private void initialize(final SceneConfigurationActivity activityParam) {
          this.rdmBaseActivityHelperProvider =
              DoubleCheck.provider(RdmBaseActivityHelper_Factory.create());
        }

        @Override
        public void inject(SceneConfigurationActivity activity) {
          injectSceneConfigurationActivity(activity);
        }

        private SceneConfigurationActivity injectSceneConfigurationActivity(
            SceneConfigurationActivity instance) {
          // This activity receives only the base-activity fields. It declares no members of its
          // own to inject.
          BaseActivity_MembersInjector.injectVmFactory(instance, appComponentImpl.provideViewModelFactoryProvider.get());
          BaseActivity_MembersInjector.injectHpFoundation(instance, appComponentImpl.provideFoundationProvider.get());
          BaseActivity_MembersInjector.injectBaseActivityHelper(instance, rdmBaseActivityHelperProvider.get());
          return instance;
        }
      }

      private static final class SceneConfigurationActivitySubcomponentFactory implements ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease.SceneConfigurationActivitySubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SceneConfigurationActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease.SceneConfigurationActivitySubcomponent create(SceneConfigurationActivity activity) {
          // Throws NullPointerException on a null activity.
          Preconditions.checkNotNull(activity);
          return new SceneConfigurationActivitySubcomponentImpl(appComponentImpl, activity);
        }
      }

      /**
       * Same pattern as the other factories. Every fragment passed to create() gets its own
       * subcomponent tied to the shared app component.
       */
      private static final class SceneConfigurationFragmentSubcomponentFactory implements FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease.SceneConfigurationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SceneConfigurationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
          this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentsModule_SceneConfigurationFragment$rdmApp_otaReadyRelease.SceneConfigurationFragmentSubcomponent create(SceneConfigurationFragment fragment) {
          // A null fragment fails here with NullPointerException.
          Preconditions.checkNotNull(fragment);
          return new SceneConfigurationFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
      }

}
