package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.groups.scene.SceneGroupManagementActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link SceneGroupManagementActivity} and all modules, which are available
 * within a scope related to the corresponding {@link SceneGroupManagementActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease.SceneGroupManagementActivitySubcomponent.class)
public abstract class ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease {

    /**
     * This module only contributes annotations and an abstract binding, so it is never
     * instantiated.
     */
    private ActivitiesModule_SceneGroupManagementActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link SceneGroupManagementActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link SceneGroupManagementActivitySubcomponent} which is used to inject the
     *                {@link SceneGroupManagementActivity} within the scope.
     * @return The injector factory for the {@link SceneGroupManagementActivity}.
     */
    @Binds
    @ClassKey(SceneGroupManagementActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SceneGroupManagementActivitySubcomponent.Factory builder);

    /**
     * Each SceneGroupManagementActivity instance is injected through its own subcomponent, so
     * ActivityScope objects from ActivityScopedModule are never shared across instances. The
     * ClassKey must name this exact class, or the lookup by runtime class finds no factory.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface SceneGroupManagementActivitySubcomponent extends AndroidInjector<SceneGroupManagementActivity> {
        /**
         * Factory for the {@link SceneGroupManagementActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SceneGroupManagementActivity> {
        }
    }
}
