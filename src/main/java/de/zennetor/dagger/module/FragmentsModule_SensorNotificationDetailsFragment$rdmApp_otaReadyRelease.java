/*
 * Registers SensorNotificationDetailsFragment for member injection. The module declares a
 * FragmentScope subcomponent built from FragmentScopedModule and contributes the subcomponent's
 * factory to the injector-factory map, keyed by that fragment class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.notifications.SensorNotificationDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease.SensorNotificationDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SensorNotificationDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Binds expose the existing factory under the key without any provider code. The lookup matches
   * the exact class SensorNotificationDetailsFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SensorNotificationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SensorNotificationDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SensorNotificationDetailsFragmentSubcomponent extends AndroidInjector<SensorNotificationDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SensorNotificationDetailsFragment> {}
  }
}
