/*
 * Registers how MainActivity gets injected: the subcomponent's factory is bound into Dagger's
 * class-keyed map of injector factories, and each injection creates a MainActivitySubcomponent
 * with ActivityScopedModule's bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.ActivityScope;
import de.zennetor.ui.MainActivity;

@dagger.Module(subcomponents = ActivitiesModule_MainActivity$rdmApp_otaReadyRelease.MainActivitySubcomponent.class)
public abstract class ActivitiesModule_MainActivity$rdmApp_otaReadyRelease {
  private ActivitiesModule_MainActivity$rdmApp_otaReadyRelease() {}

  /**
   * The key is MainActivity's class, and Dagger rejects a second entry under the same key in this
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainActivitySubcomponent.Factory builder);

  /**
   * ActivityScope bindings from ActivityScopedModule are kept once per subcomponent, so once per
   * injected activity.
   */
  @Subcomponent(modules = ActivityScopedModule.class)
  @ActivityScope
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
