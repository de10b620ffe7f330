/*
 * Makes AddHomePilotFragment injectable. Its fragment-scoped subcomponent is declared on this
 * module, and the subcomponent's factory is bound into the dagger.android injector map keyed by
 * AddHomePilotFragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.homepilot.AddHomePilotFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(
    subcomponents = FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease.AddHomePilotFragmentSubcomponent.class
)
public abstract class FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AddHomePilotFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AddHomePilotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AddHomePilotFragmentSubcomponent.Factory builder);

  /**
   * Each injected fragment gets its own subcomponent, so FragmentScope objects are not shared
   * between fragment instances.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AddHomePilotFragmentSubcomponent extends AndroidInjector<AddHomePilotFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddHomePilotFragment> {}
  }
}
