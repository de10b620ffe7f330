package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.scenes.details.SceneConfigurationActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link SceneConfigurationActivity} and all modules, which are available
 * within a scope related to the corresponding {@link SceneConfigurationActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease.SceneConfigurationActivitySubcomponent.class)
public abstract class ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease {

    /**
     * This module is only used for its annotations and abstract binding, so it is never
     * instantiated.
     */
    private ActivitiesModule_SceneConfigurationActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link SceneConfigurationActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link SceneConfigurationActivitySubcomponent} which is used to inject the
     *                {@link SceneConfigurationActivity} within the scope.
     * @return The injector factory for the {@link SceneConfigurationActivity}.
     */
    @Binds
    @ClassKey(SceneConfigurationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SceneConfigurationActivitySubcomponent.Factory builder);

    /**
     * A new subcomponent is made for each SceneConfigurationActivity instance. ActivityScope
     * objects are shared inside it and rebuilt after recreation. The ClassKey must stay
     * SceneConfigurationActivity, because the exact runtime class selects the injector factory.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface SceneConfigurationActivitySubcomponent extends AndroidInjector<SceneConfigurationActivity> {
        /**
         * Factory for the {@link SceneConfigurationActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SceneConfigurationActivity> {
        }
    }
}
