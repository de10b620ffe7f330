/*
 * Registers the injector for ChooseAccountFragment: its class keys an entry in dagger-android's
 * factory map pointing at ChooseAccountFragmentSubcomponent's factory, which builds a new
 * subcomponent with FragmentScopedModule for each injection.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.wrconnect.login.ChooseAccountFragment;

@dagger.Module(subcomponents = FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease.ChooseAccountFragmentSubcomponent.class)
public abstract class FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ChooseAccountFragment$rdmApp_otaReadyRelease() {}

  /**
   * Dagger implements the bound factory, so only the key and the value type are declared here.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseAccountFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped instances are shared within one subcomponent only.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ChooseAccountFragmentSubcomponent extends AndroidInjector<ChooseAccountFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ChooseAccountFragment> {}
  }
}
