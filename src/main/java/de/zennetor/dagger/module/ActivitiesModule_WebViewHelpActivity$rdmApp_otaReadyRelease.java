/*
 * Lets dagger.android inject WebViewHelpActivity by declaring an activity-scoped subcomponent and
 * binding its factory into the injector map keyed by WebViewHelpActivity's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.common.WebViewHelpActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

@dagger.Module(subcomponents = ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease.WebViewHelpActivitySubcomponent.class)
public abstract class ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease {
  /**
   * The private constructor means this abstract module cannot be instantiated; it contributes only
   * declarations.
   */
  private ActivitiesModule_WebViewHelpActivity$rdmApp_otaReadyRelease() {}

  /**
   * Dagger rejects duplicate map keys, so no other module may contribute an entry for
   * WebViewHelpActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(WebViewHelpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewHelpActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ActivityScopedModule.class)
  @ActivityScope
  public interface WebViewHelpActivitySubcomponent extends AndroidInjector<WebViewHelpActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<WebViewHelpActivity> {}
  }
}
