/*
 * Registers injection for ManageHomePilotFragment: a child subcomponent scoped to @FragmentScope
 * is declared, and its factory goes into the multibound map under the fragment's class, where the
 * dispatching injector finds it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.ManageHomePilotFragment;

@dagger.Module(subcomponents = FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease.ManageHomePilotFragmentSubcomponent.class)
public abstract class FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ManageHomePilotFragment$rdmApp_otaReadyRelease() {}

  /**
   * Only an instance whose class is exactly ManageHomePilotFragment selects this entry, and a
   * repeated key for the same class fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(ManageHomePilotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ManageHomePilotFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ManageHomePilotFragmentSubcomponent extends AndroidInjector<ManageHomePilotFragment> {
    /**
     * Each call to create makes a fresh subcomponent for the given fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ManageHomePilotFragment> {}
  }
}
