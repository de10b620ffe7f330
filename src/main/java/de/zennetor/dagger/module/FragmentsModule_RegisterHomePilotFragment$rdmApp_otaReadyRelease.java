/*
 * Registers injection for RegisterHomePilotFragment through a fragment-scoped subcomponent whose
 * factory is stored under the fragment's class in the map of AndroidInjector factories.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.homepilot.RegisterHomePilotFragment;

@dagger.Module(subcomponents = FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease.RegisterHomePilotFragmentSubcomponent.class)
public abstract class FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease {
  /**
   * Every binding in this module is abstract, so the module is never instantiated.
   */
  private FragmentsModule_RegisterHomePilotFragment$rdmApp_otaReadyRelease() {}

  /**
   * The factory is exposed as AndroidInjector.Factory<?> so it fits the shared map, and it is
   * found only by RegisterHomePilotFragment's own class.
   */
  @Binds
  @IntoMap
  @ClassKey(RegisterHomePilotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterHomePilotFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface RegisterHomePilotFragmentSubcomponent extends AndroidInjector<RegisterHomePilotFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RegisterHomePilotFragment> {}
  }
}
