/*
 * Wires AutomationOverviewFragment into dagger-android: its subcomponent factory is stored in the
 * injector map under the fragment's class, and injecting the fragment builds a new subcomponent
 * carrying FragmentScopedModule.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.list.AutomationOverviewFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease.AutomationOverviewFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AutomationOverviewFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AutomationOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationOverviewFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope objects live as long as this subcomponent.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationOverviewFragmentSubcomponent extends AndroidInjector<AutomationOverviewFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationOverviewFragment> {}
  }
}
