/*
 * Registers HpWidgetJobService with the dagger-android dispatcher by binding its subcomponent
 * Factory into the class-keyed map. When the service injects itself, a new service-scoped
 * subcomponent is created for it. That subcomponent fills its fields from the parent component's
 * bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.widget.HpWidgetJobService;
import de.telreren.core.common.dagger.scope.ServiceScope;

@dagger.Module(subcomponents = ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease.HpWidgetJobServiceSubcomponent.class)
public abstract class ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease {
  private ServiceModule_HpWidgetJobService$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpWidgetJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpWidgetJobServiceSubcomponent.Factory builder);

  /**
   * No modules are listed, so everything injected into the service must come from the parent
   * component or the service instance itself.
   */
  @Subcomponent
  @ServiceScope
  public interface HpWidgetJobServiceSubcomponent extends AndroidInjector<HpWidgetJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HpWidgetJobService> {}
  }
}
