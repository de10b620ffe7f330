/*
 * Gives StairwayDurationDialogFragment dagger.android injection. A fragment-scoped subcomponent
 * built from FragmentScopedModule injects it, and the subcomponent's factory is bound into the
 * class-keyed injector-factory map.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.configuration.stairway.StairwayDurationDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease.StairwayDurationDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_StairwayDurationDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * The key is the dialog fragment's exact class. A second entry for
   * StairwayDurationDialogFragment anywhere in the map makes the graph fail when it is built.
   */
  @Binds
  @IntoMap
  @ClassKey(StairwayDurationDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StairwayDurationDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface StairwayDurationDialogFragmentSubcomponent extends AndroidInjector<StairwayDurationDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<StairwayDurationDialogFragment> {}
  }
}
