package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.cameras.CameraFullScreenPreviewActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link CameraFullScreenPreviewActivity} and all modules, which are available
 * within a scope related to the corresponding {@link CameraFullScreenPreviewActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease.CameraFullScreenPreviewActivitySubcomponent.class)
public abstract class ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease {

    /**
     * This module only contributes its annotations and abstract binding, so it is never
     * instantiated.
     */
    private ActivitiesModule_CameraFullScreenPreviewActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link CameraFullScreenPreviewActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link CameraFullScreenPreviewActivitySubcomponent} which is used to inject the
     *                {@link CameraFullScreenPreviewActivity} within the scope.
     * @return The injector factory for the {@link CameraFullScreenPreviewActivity}.
     */
    @Binds
    @ClassKey(CameraFullScreenPreviewActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CameraFullScreenPreviewActivitySubcomponent.Factory builder);

    /**
     * Every CameraFullScreenPreviewActivity instance is injected through its own new subcomponent,
     * so ActivityScope objects are never shared between two previews. The ClassKey must match this
     * activity type exactly, or the lookup by runtime class finds no factory.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface CameraFullScreenPreviewActivitySubcomponent extends AndroidInjector<CameraFullScreenPreviewActivity> {
        /**
         * Factory for the {@link CameraFullScreenPreviewActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CameraFullScreenPreviewActivity> {
        }
    }
}
