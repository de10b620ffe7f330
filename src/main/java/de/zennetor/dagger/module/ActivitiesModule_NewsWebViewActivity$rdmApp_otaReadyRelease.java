package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.news.NewsWebViewActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

/**
 * Module which binds the {@link NewsWebViewActivity} and all modules, which are available
 * within a scope related to the corresponding {@link NewsWebViewActivity}.
 */
@dagger.Module(subcomponents = ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease.NewsWebViewActivitySubcomponent.class)
public abstract class ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease {

    /**
     * This module is only read for its annotations and abstract binding, so it is never
     * instantiated.
     */
    private ActivitiesModule_NewsWebViewActivity$rdmApp_otaReadyRelease() {
        // Do nothing.
    }

    /**
     * This method adds the {@link NewsWebViewActivity} and all its related modules available in an
     * {@link ActivityScope ActivityScope} to the multi-binding map of activities.
     *
     * @param builder The {@link NewsWebViewActivitySubcomponent} which is used to inject the
     *                {@link NewsWebViewActivity} within the scope.
     * @return The injector factory for the {@link NewsWebViewActivity}.
     */
    @Binds
    @ClassKey(NewsWebViewActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NewsWebViewActivitySubcomponent.Factory builder);

    /**
     * One subcomponent is created per NewsWebViewActivity instance. Its ActivityScope objects are
     * not shared with other activities. The ClassKey must name this exact class, because injection
     * looks it up by runtime class.
     */
    @ActivityScope
    @Subcomponent(modules = {ActivityScopedModule.class})
    public interface NewsWebViewActivitySubcomponent extends AndroidInjector<NewsWebViewActivity> {
        /**
         * Factory for the {@link NewsWebViewActivitySubcomponent}.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NewsWebViewActivity> {
        }
    }
}
