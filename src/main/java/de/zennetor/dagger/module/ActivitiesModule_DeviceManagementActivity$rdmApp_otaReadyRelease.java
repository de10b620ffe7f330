package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.management.DeviceManagementActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link DeviceManagementActivity} and all modules, which are available
 * within a scope related to the corresponding {@link DeviceManagementActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease.DeviceManagementActivitySubcomponent.class)
public abstract class ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease {

    /**
     * This module only provides annotations and an abstract binding, so it is never instantiated.
     */
    private ActivitiesModule_DeviceManagementActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link DeviceManagementActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link DeviceManagementActivitySubcomponent} which is used to inject the
     *                {@link DeviceManagementActivity} within the scope.
     * @return The injector factory for the {@link DeviceManagementActivity}.
     */
    @Binds
    @ClassKey(DeviceManagementActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceManagementActivitySubcomponent.Factory builder);

    /**
     * Each DeviceManagementActivity instance gets a new subcomponent, so its ActivityScope objects
     * last only for that instance. The ClassKey must name this exact class, or injection finds no
     * factory for the activity.
     */
    @ActivityScope
    @Subcomponent(modules = {
            ActivityScopedModule.class
    })
    public interface DeviceManagementActivitySubcomponent extends AndroidInjector<DeviceManagementActivity> {
        /**
         * Factory for the {@link DeviceManagementActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceManagementActivity> {
        }
    }
}
