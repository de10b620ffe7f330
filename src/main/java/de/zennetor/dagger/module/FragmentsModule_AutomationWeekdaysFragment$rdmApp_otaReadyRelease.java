/*
 * Registers injection for AutomationDL5WeekdaysFragment: that class keys an entry in the
 * injector-factory map whose value is the factory of AutomationDL5WeekdaysFragmentSubcomponent,
 * which dagger-android uses to build one fragment-scoped subcomponent per injection.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL5WeekdaysFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease.AutomationDL5WeekdaysFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AutomationWeekdaysFragment$rdmApp_otaReadyRelease() {}

  /**
   * The subcomponent's Factory is bound as AndroidInjector.Factory<?> so that it fits the shared
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL5WeekdaysFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL5WeekdaysFragmentSubcomponent.Factory builder);

  /**
   * Installs FragmentScopedModule into each subcomponent this factory creates.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL5WeekdaysFragmentSubcomponent extends AndroidInjector<AutomationDL5WeekdaysFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL5WeekdaysFragment> {}
  }
}
