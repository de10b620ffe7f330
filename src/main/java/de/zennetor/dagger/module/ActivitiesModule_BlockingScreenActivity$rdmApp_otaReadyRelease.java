package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.feedback.BlockingScreenActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link BlockingScreenActivity} and all modules, which are available
 * within a scope related to the corresponding {@link BlockingScreenActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease.BlockingScreenActivitySubcomponent.class)
public abstract class ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease {

    /**
     * This module only carries binding annotations, so it is never instantiated.
     */
    private ActivitiesModule_BlockingScreenActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link BlockingScreenActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link BlockingScreenActivitySubcomponent} which is used to inject the
     *                {@link BlockingScreenActivity} within the scope.
     * @return The injector factory for the {@link BlockingScreenActivity}.
     */
    @Binds
    @ClassKey(BlockingScreenActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BlockingScreenActivitySubcomponent.Factory builder);

    /**
     * One subcomponent is made per BlockingScreenActivity instance. Objects scoped with
     * ActivityScope are shared within that instance only. The ClassKey must name exactly
     * BlockingScreenActivity, because the injector map is looked up by the instance's own class.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface BlockingScreenActivitySubcomponent extends AndroidInjector<BlockingScreenActivity> {
        /**
         * Factory for the {@link BlockingScreenActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BlockingScreenActivity> {
        }
    }
}
