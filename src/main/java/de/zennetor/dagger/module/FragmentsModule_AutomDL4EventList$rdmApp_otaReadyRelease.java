/*
 * Registers the injector for AutomationDL4EventSelectFragment: its subcomponent factory enters the
 * class-keyed injector map, and injecting such a fragment creates a new fragment-scoped
 * subcomponent backed by FragmentScopedModule.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL4EventSelectFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease.AutomationDL4EventSelectFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease {
  /**
   * Private, so the module class is never instantiated; its other members are all abstract or
   * nested types.
   */
  private FragmentsModule_AutomDL4EventList$rdmApp_otaReadyRelease() {}

  /**
   * The ClassKey picks which fragment class this factory serves.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL4EventSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL4EventSelectFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL4EventSelectFragmentSubcomponent extends AndroidInjector<AutomationDL4EventSelectFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL4EventSelectFragment> {}
  }
}
