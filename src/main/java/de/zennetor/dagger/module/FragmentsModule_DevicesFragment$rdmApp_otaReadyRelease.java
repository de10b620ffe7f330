/*
 * Lets DevicesFragment be injected. Its class is the map key for the factory of a fragment-scoped
 * subcomponent, and that factory builds one subcomponent per fragment instance, which then fills
 * the fragment's injected members.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.DevicesFragment;

@dagger.Module(subcomponents = FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease.DevicesFragmentSubcomponent.class)
public abstract class FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_DevicesFragment$rdmApp_otaReadyRelease() {}

  /**
   * The lookup uses the fragment's exact runtime class, so a subclass of DevicesFragment finds no
   * entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(DevicesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DevicesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface DevicesFragmentSubcomponent extends AndroidInjector<DevicesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<DevicesFragment> {}
  }
}
