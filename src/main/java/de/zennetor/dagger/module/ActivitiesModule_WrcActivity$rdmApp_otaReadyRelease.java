/*
 * Provides dagger.android injection for RdmWrConnectActivity. A subcomponent with
 * ActivityScopedModule is declared here, and its factory is bound into the injector map under
 * RdmWrConnectActivity's class. From that entry a new subcomponent is made per injected activity.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.wrconnect.RdmWrConnectActivity;
import de.telreren.core.common.dagger.scope.ActivityScope;

@dagger.Module(subcomponents = ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease.RdmWrConnectActivitySubcomponent.class)
public abstract class ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease {
  private ActivitiesModule_WrcActivity$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RdmWrConnectActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RdmWrConnectActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ActivityScopedModule.class)
  @ActivityScope
  public interface RdmWrConnectActivitySubcomponent extends AndroidInjector<RdmWrConnectActivity> {
    /**
     * The injector calls create with the activity instance and then injects it through the
     * returned subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RdmWrConnectActivity> {}
  }
}
