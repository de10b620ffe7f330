/*
 * Gives UpdatedAppInfoScreenActivity dagger.android injection. This module declares a per-activity
 * subcomponent built with ActivityScopedModule and places its factory in the injector map under
 * the UpdatedAppInfoScreenActivity class key.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.onboarding.UpdatedAppInfoScreenActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

@dagger.Module(
    subcomponents = ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease.UpdatedAppInfoScreenActivitySubcomponent.class
)
public abstract class ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease {
  private ActivitiesModule_UpdateInfoScreenActivity$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(UpdatedAppInfoScreenActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UpdatedAppInfoScreenActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a new instance of this subcomponent, so ActivityScope objects are kept
   * for one activity and recreated for the next.
   */
  @Subcomponent(modules = ActivityScopedModule.class)
  @ActivityScope
  public interface UpdatedAppInfoScreenActivitySubcomponent
      extends AndroidInjector<UpdatedAppInfoScreenActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<UpdatedAppInfoScreenActivity> {}
  }
}
