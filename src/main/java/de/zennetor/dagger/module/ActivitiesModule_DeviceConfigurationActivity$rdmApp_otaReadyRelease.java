package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.configuration.DeviceConfigurationActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link DeviceConfigurationActivity} and all modules, which are available
 * within a scope related to the corresponding {@link DeviceConfigurationActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease.DeviceConfigurationActivitySubcomponent.class)
public abstract class ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease {

    /**
     * This module is read only for its annotations and abstract binding, so it is never
     * instantiated.
     */
    private ActivitiesModule_DeviceConfigurationActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link DeviceConfigurationActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link DeviceConfigurationActivitySubcomponent} which is used to inject the
     *                {@link DeviceConfigurationActivity} within the scope.
     * @return The injector factory for the {@link DeviceConfigurationActivity}.
     */
    @Binds
    @ClassKey(DeviceConfigurationActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeviceConfigurationActivitySubcomponent.Factory builder);

    /**
     * One subcomponent is made per DeviceConfigurationActivity instance. ActivityScope bindings
     * from ActivityScopedModule are reused within it and rebuilt for the next instance. The
     * ClassKey must remain DeviceConfigurationActivity, because a subclass would not be matched by
     * the exact-class lookup.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface DeviceConfigurationActivitySubcomponent extends AndroidInjector<DeviceConfigurationActivity> {
        /**
         * Factory for the {@link DeviceConfigurationActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DeviceConfigurationActivity> {
        }
    }
}
