/*
 * Makes AutomationSceneSelectFragment injectable: the module declares
 * AutomationSceneSelectFragmentSubcomponent and binds its factory into dagger-android's
 * class-keyed map, so each injected fragment gets a new subcomponent with FragmentScopedModule's
 * bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.AutomationSceneSelectFragment;

@dagger.Module(subcomponents = FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease.AutomationSceneSelectFragmentSubcomponent.class)
public abstract class FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AutomationSceneSelectFragment$rdmApp_otaReadyRelease() {}

  /**
   * The ClassKey is the lookup key and must be unique across the map's entries.
   */
  @Binds
  @IntoMap
  @ClassKey(AutomationSceneSelectFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AutomationSceneSelectFragmentSubcomponent.Factory builder);

  /**
   * Fragment-scoped bindings are created once per subcomponent, and so once per injected fragment.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AutomationSceneSelectFragmentSubcomponent extends AndroidInjector<AutomationSceneSelectFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AutomationSceneSelectFragment> {}
  }
}
