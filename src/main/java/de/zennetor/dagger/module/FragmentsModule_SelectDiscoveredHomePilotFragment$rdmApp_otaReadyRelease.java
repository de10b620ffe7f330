/*
 * Adds a dagger.android injector for SelectDiscoveredHomePilotFragment. It declares a
 * fragment-scoped subcomponent configured by FragmentScopedModule and binds that subcomponent's
 * factory into the class-keyed injector-factory map, so injecting the fragment resolves through
 * it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.homepilot.SelectDiscoveredHomePilotFragment;

@dagger.Module(subcomponents = FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease.SelectDiscoveredHomePilotFragmentSubcomponent.class)
public abstract class FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SelectDiscoveredHomePilotFragment$rdmApp_otaReadyRelease() {}

  /**
   * Objects bound in FragmentScope inside this subcomponent are shared only for the lifetime of
   * one subcomponent, which is one injection of the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectDiscoveredHomePilotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectDiscoveredHomePilotFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SelectDiscoveredHomePilotFragmentSubcomponent extends AndroidInjector<SelectDiscoveredHomePilotFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SelectDiscoveredHomePilotFragment> {}
  }
}
