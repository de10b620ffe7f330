package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.groups.configuration.GroupConfigurationActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link GroupConfigurationActivity} and all modules, which are available
 * within a scope related to the corresponding {@link GroupConfigurationActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease.GroupConfigurationActivitySubcomponent.class)
public abstract class ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease {

    /**
     * This module is never instantiated, since only its annotations and abstract binding are used.
     */
    private ActivitiesModule_GroupConfigurationActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link GroupConfigurationActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link GroupConfigurationActivitySubcomponent} which is used to inject the
     *                {@link GroupConfigurationActivity} within the scope.
     * @return The injector factory for the {@link GroupConfigurationActivity}.
     */
    @Binds
    @ClassKey(GroupConfigurationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupConfigurationActivitySubcomponent.Factory builder);

    /**
     * A fresh subcomponent is built for each GroupConfigurationActivity instance. ActivityScope
     * objects from ActivityScopedModule are shared within that instance only. The ClassKey must
     * match the activity's exact runtime class, because subclasses are not found.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface GroupConfigurationActivitySubcomponent extends AndroidInjector<GroupConfigurationActivity> {
        /**
         * Factory for the {@link GroupConfigurationActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<GroupConfigurationActivity> {
        }
    }
}
