/*
 * Binds the injector factory for ListViewWidgetService into the class-keyed map, so the dispatcher
 * can create a service-scoped subcomponent for it. The subcomponent adds no modules of its own. It
 * relies on the parent component for every dependency.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.widget.ListViewWidgetService;
import de.telreren.core.common.dagger.scope.ServiceScope;

@dagger.Module(subcomponents = ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease.ListViewWidgetServiceSubcomponent.class)
public abstract class ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease {
  private ServiceModule_ListViewWidgetJobService$rdmApp_otaReadyRelease() {}

  /**
   * The key is ListViewWidgetService, which is the class looked up when that service injects
   * itself; the module's own name does not affect lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(ListViewWidgetService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ListViewWidgetServiceSubcomponent.Factory builder);

  @Subcomponent
  @ServiceScope
  public interface ListViewWidgetServiceSubcomponent
      extends AndroidInjector<ListViewWidgetService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ListViewWidgetService> {}
  }
}
