/*
 * Makes SettingsActivity injectable through dagger.android. The subcomponent below is declared on
 * this module, and its factory is bound into the injector map keyed by the activity class. Each
 * injection then builds a fresh activity-scoped subcomponent with ActivityScopedModule.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.settings.SettingsActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

@dagger.Module(subcomponents = ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease.SettingsActivitySubcomponent.class)
public abstract class ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease {
  private ActivitiesModule_SettingsActivity$rdmApp_otaReadyRelease() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of SettingsActivity finds no factory in
   * this map.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ActivityScopedModule.class)
  @ActivityScope
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SettingsActivity> {}
  }
}
