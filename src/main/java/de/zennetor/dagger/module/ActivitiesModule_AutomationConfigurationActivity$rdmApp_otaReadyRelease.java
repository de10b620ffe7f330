package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.automations.details.AutomationConfigurationActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link AutomationConfigurationActivity} and all modules, which are available
 * within a scope related to the corresponding {@link AutomationConfigurationActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease.AutomationConfigurationActivitySubcomponent.class)
public abstract class ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease {

    /**
     * This module is only read for its annotations and its abstract binding, so it is never
     * instantiated.
     */
    private ActivitiesModule_AutomationConfigurationActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link AutomationConfigurationActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link AutomationConfigurationActivitySubcomponent} which is used to inject the
     *                {@link AutomationConfigurationActivity} within the scope.
     * @return The injector factory for the {@link AutomationConfigurationActivity}.
     */
    @Binds
    @ClassKey(AutomationConfigurationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AutomationConfigurationActivitySubcomponent.Factory builder);

    /**
     * A new subcomponent is created for each AutomationConfigurationActivity instance being
     * injected. ActivityScope objects from ActivityScopedModule live exactly as long as that
     * subcomponent. The ClassKey above must name this same activity class, because the lookup uses
     * the instance's exact class and does not match subclasses.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface AutomationConfigurationActivitySubcomponent extends AndroidInjector<AutomationConfigurationActivity> {
        /**
         * Factory for the {@link AutomationConfigurationActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<AutomationConfigurationActivity> {
        }
    }
}
