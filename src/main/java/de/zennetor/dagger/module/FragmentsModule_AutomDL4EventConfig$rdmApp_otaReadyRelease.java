/*
 * Wires injection for AutomationDL4EventConfigFragment: a map entry keyed by that class points
 * dagger-android at this module's subcomponent factory, which creates one subcomponent per
 * injected fragment instance.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL4EventConfigFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease.AutomationDL4EventConfigFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease {
  private FragmentsModule_AutomDL4EventConfig$rdmApp_otaReadyRelease() {}

  /**
   * Only the key and the value type are declared here; Dagger supplies the factory from the
   * declared subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL4EventConfigFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL4EventConfigFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope ties the scoped bindings from FragmentScopedModule to one subcomponent, and so
   * to one injected fragment.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL4EventConfigFragmentSubcomponent extends AndroidInjector<AutomationDL4EventConfigFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL4EventConfigFragment> {}
  }
}
