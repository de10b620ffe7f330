/*
 * Makes AutomationDL5EventNamesFragment injectable through dagger-android by mapping its class to
 * the factory of AutomationDL5EventNamesFragmentSubcomponent; each inject call builds a new
 * subcomponent that includes FragmentScopedModule.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL5EventNamesFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease.AutomationDL5EventNamesFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AutomDL5EventNamesFragment$rdmApp_otaReadyRelease() {}

  /**
   * Widening to AndroidInjector.Factory<?> lets this entry share one map with the other injector
   * factories.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL5EventNamesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL5EventNamesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL5EventNamesFragmentSubcomponent extends AndroidInjector<AutomationDL5EventNamesFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL5EventNamesFragment> {}
  }
}
