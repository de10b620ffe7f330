/*
 * Makes ActuatorDetailsFragment injectable through dagger.android. The fragment's subcomponent,
 * built with FragmentScopedModule, is declared here, and its factory is bound into the injector
 * map keyed by the fragment class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.control.detailview.actuators.ActuatorDetailsFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(
    subcomponents = FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease.ActuatorDetailsFragmentSubcomponent.class
)
public abstract class FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ActuatorDetailsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(ActuatorDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActuatorDetailsFragmentSubcomponent.Factory builder);

  /**
   * A new subcomponent is made per injected fragment, so FragmentScope bindings are shared only
   * within one fragment instance, not across fragments.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ActuatorDetailsFragmentSubcomponent
      extends AndroidInjector<ActuatorDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActuatorDetailsFragment> {}
  }
}
