/*
 * Registers how Dagger's Android support injects an AutomationDL2Fragment. The module names a
 * fragment-scoped subcomponent and binds that subcomponent's factory into a map keyed by the
 * fragment class. When the fragment is injected, the dispatching injector looks up its class in
 * that map and uses the factory to build the subcomponent.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL2Fragment;

@dagger.Module(
    subcomponents = FragmentsModule_AutomationConfigurationFragment$app_otaReadyRelease.AutomationDL2FragmentSubcomponent.class
)
public abstract class FragmentsModule_AutomationConfigurationFragment$app_otaReadyRelease {
  /**
   * The class only carries annotations for Dagger, and the private constructor stops it from being
   * instantiated.
   */
  private FragmentsModule_AutomationConfigurationFragment$app_otaReadyRelease() {}

  /**
   * The key is the exact class AutomationDL2Fragment, so a subclass of it gets no entry unless it
   * is registered under its own class.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL2FragmentSubcomponent.Factory builder);

  @Subcomponent
  @FragmentScope
  public interface AutomationDL2FragmentSubcomponent extends AndroidInjector<AutomationDL2Fragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AutomationDL2Fragment> {}
  }
}
