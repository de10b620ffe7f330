/*
 * Makes RdmFirebaseMessagingService injectable by adding its subcomponent Factory to the
 * class-keyed map read by the dispatcher. On injection a new @ServiceScope subcomponent is created
 * for the service instance. It adds no modules and draws all bindings from its parent.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.push.RdmFirebaseMessagingService;
import de.telreren.core.common.dagger.scope.ServiceScope;

@dagger.Module(subcomponents = ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease.RdmFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease {
  private ServiceModule_RdmFirebaseMessagingService$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(RdmFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RdmFirebaseMessagingServiceSubcomponent.Factory builder);

  /**
   * Service-scoped objects are shared only within the subcomponent built for one service instance,
   * since each injection creates a new one through Factory.
   */
  @Subcomponent
  @ServiceScope
  public interface RdmFirebaseMessagingServiceSubcomponent
      extends AndroidInjector<RdmFirebaseMessagingService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RdmFirebaseMessagingService> {}
  }
}
