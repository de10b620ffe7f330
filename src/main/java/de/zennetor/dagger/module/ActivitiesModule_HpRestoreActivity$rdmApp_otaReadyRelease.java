package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.settings.HpRestoreActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link HpRestoreActivity} and all modules, which are available
 * within a scope related to the corresponding {@link HpRestoreActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease.HpRestoreActivitySubcomponent.class)
public abstract class ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease {

    /**
     * This module is never instantiated, since it serves only its annotations and abstract
     * binding.
     */
    private ActivitiesModule_HpRestoreActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link HpRestoreActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link HpRestoreActivitySubcomponent} which is used to inject the
     *                {@link HpRestoreActivity} within the scope.
     * @return The injector factory for the {@link HpRestoreActivity}.
     */
    @Binds
    @ClassKey(HpRestoreActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HpRestoreActivitySubcomponent.Factory builder);

    /**
     * Each HpRestoreActivity instance is injected through its own subcomponent, so ActivityScope
     * objects are rebuilt when the activity is recreated. The ClassKey must stay
     * HpRestoreActivity, or no injector factory is found for it.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface HpRestoreActivitySubcomponent extends AndroidInjector<HpRestoreActivity> {
        /**
         * Factory for the {@link HpRestoreActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<HpRestoreActivity> {
        }
    }
}
