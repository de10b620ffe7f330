package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.automations.list.SceneAutomationHelpActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link SceneAutomationHelpActivity} and all modules, which are available
 * within a scope related to the corresponding {@link SceneAutomationHelpActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease.SceneAutomationHelpActivitySubcomponent.class)
public abstract class ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease {

    /**
     * This module is only read for its annotations and its abstract binding, so it must never be
     * instantiated.
     */
    private ActivitiesModule_AutomationsHelpActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link SceneAutomationHelpActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link SceneAutomationHelpActivitySubcomponent} which is used to inject the
     *                {@link SceneAutomationHelpActivity} within the scope.
     * @return The injector factory for the {@link SceneAutomationHelpActivity}.
     */
    @Binds
    @ClassKey(SceneAutomationHelpActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SceneAutomationHelpActivitySubcomponent.Factory builder);

    /**
     * Each injected SceneAutomationHelpActivity gets its own subcomponent, so a recreated activity
     * receives fresh ActivityScope objects. The ClassKey must stay SceneAutomationHelpActivity. A
     * mismatch leaves that activity without an injector factory and its injection fails.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface SceneAutomationHelpActivitySubcomponent extends AndroidInjector<SceneAutomationHelpActivity> {
        /**
         * Factory for the {@link SceneAutomationHelpActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SceneAutomationHelpActivity> {
        }
    }
}
