/*
 * Registers injection for RdmWrcLoginFragment: its subcomponent Factory is placed in the
 * class-keyed injector map under that class. The nested fragment-scoped subcomponent installs
 * FragmentScopedModule. A new one is created each time the dispatcher injects an instance.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.wrconnect.login.RdmWrcLoginFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(subcomponents = FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease.RdmWrcLoginFragmentSubcomponent.class)
public abstract class FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_WrcLoginFragment$rdmApp_otaReadyRelease() {}

  /**
   * Both the key and the injected type are RdmWrcLoginFragment, and that is the class the
   * dispatcher must see at injection time.
   */
  @Binds
  @IntoMap
  @ClassKey(RdmWrcLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RdmWrcLoginFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface RdmWrcLoginFragmentSubcomponent extends AndroidInjector<RdmWrcLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RdmWrcLoginFragment> {}
  }
}
