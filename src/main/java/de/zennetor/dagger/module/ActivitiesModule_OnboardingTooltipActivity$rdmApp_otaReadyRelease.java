package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.onboarding.OnboardingTooltipActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link OnboardingTooltipActivity} and all modules, which are available
 * within a scope related to the corresponding {@link OnboardingTooltipActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease.OnboardingTooltipActivitySubcomponent.class)
public abstract class ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease {

    /**
     * This module only carries annotations and an abstract binding, so it is never instantiated.
     */
    private ActivitiesModule_OnboardingTooltipActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link OnboardingTooltipActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link OnboardingTooltipActivitySubcomponent} which is used to inject the
     *                {@link OnboardingTooltipActivity} within the scope.
     * @return The injector factory for the {@link OnboardingTooltipActivity}.
     */
    @Binds
    @ClassKey(OnboardingTooltipActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingTooltipActivitySubcomponent.Factory builder);

    /**
     * Every OnboardingTooltipActivity instance receives a new subcomponent, so ActivityScope
     * objects from ActivityScopedModule live exactly as long as that instance. The ClassKey must
     * match the activity class exactly, since a subclass finds no factory.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface OnboardingTooltipActivitySubcomponent extends AndroidInjector<OnboardingTooltipActivity> {
        /**
         * Factory for the {@link OnboardingTooltipActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingTooltipActivity> {
        }
    }
}
