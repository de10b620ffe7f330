/*
 * Provides the injector for AutomationDL5SourceSelectFragment: this module declares the
 * subcomponent and files its factory in dagger-android's map under the fragment's class, so each
 * injection gets its own subcomponent with FragmentScopedModule installed.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationDL5SourceSelectFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease.AutomationDL5SourceSelectFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AutomDL5SourceSelectFragment$rdmApp_otaReadyRelease() {}

  /**
   * Abstract binding with no body, because Dagger implements the subcomponent factory itself.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationDL5SourceSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationDL5SourceSelectFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent, and so one set of fragment-scoped objects, per injected fragment.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationDL5SourceSelectFragmentSubcomponent extends AndroidInjector<AutomationDL5SourceSelectFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationDL5SourceSelectFragment> {}
  }
}
