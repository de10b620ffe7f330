/*
 * Lets dagger.android inject AddHomePilotErrorFragment. A subcomponent using FragmentScopedModule
 * is declared, and its factory is placed in the class-keyed injector map, from which one
 * subcomponent is created per injected fragment.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.homepilot.AddHomePilotErrorFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(
    subcomponents = FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease.AddHomePilotErrorFragmentSubcomponent.class
)
public abstract class FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AddHomePilotErrorFragment$rdmApp_otaReadyRelease() {}

  /**
   * Binding to the wildcard AndroidInjector.Factory type lets factories for different fragment
   * types live in one map.
   */
  @Binds
  @IntoMap
  @ClassKey(AddHomePilotErrorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddHomePilotErrorFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AddHomePilotErrorFragmentSubcomponent
      extends AndroidInjector<AddHomePilotErrorFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddHomePilotErrorFragment> {}
  }
}
