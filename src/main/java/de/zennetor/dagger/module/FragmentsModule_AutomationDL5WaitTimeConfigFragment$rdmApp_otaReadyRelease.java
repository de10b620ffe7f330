/*
 * Declares the injection subcomponent for AutomationDL5WaitTimeConfigFragment and registers its
 * factory in the class-keyed injector map; dagger-android finds the factory through that key,
 * builds a subcomponent per fragment instance and injects it with FragmentScopedModule's bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL5WaitTimeConfigFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease.AutomationDL5WaitTimeConfigFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AutomationDL5WaitTimeConfigFragment$rdmApp_otaReadyRelease() {}

  /**
   * Dagger rejects duplicate ClassKey entries in this map, so each fragment class may be
   * registered only once.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL5WaitTimeConfigFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL5WaitTimeConfigFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope here matches scoped bindings to this subcomponent's lifetime.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL5WaitTimeConfigFragmentSubcomponent extends AndroidInjector<AutomationDL5WaitTimeConfigFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL5WaitTimeConfigFragment> {}
  }
}
