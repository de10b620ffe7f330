/*
 * Wires ChooseHomePilotFragment into dagger-android: the module binds its subcomponent factory
 * into the class-keyed injector map, and each injection creates a new
 * ChooseHomePilotFragmentSubcomponent with FragmentScopedModule's bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.homepilot.ChooseHomePilotFragment;

@dagger.Module(subcomponents = FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease.ChooseHomePilotFragmentSubcomponent.class)
public abstract class FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ChooseHomePilotFragment$rdmApp_otaReadyRelease() {}

  /**
   * The ClassKey names the fragment this entry serves, and another entry with the same key would
   * make the graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseHomePilotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseHomePilotFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is created per fragment injection.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ChooseHomePilotFragmentSubcomponent extends AndroidInjector<ChooseHomePilotFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseHomePilotFragment> {}
  }
}
