/*
 * Makes MultiStepAutomationDetailsFragment injectable by declaring a dedicated child subcomponent
 * and binding that subcomponent's factory into the map of injector factories keyed by fragment
 * class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.automations.MultiStepAutomationDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease.MultiStepAutomationDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_MultiStepAutomationDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The concrete factory is exposed as AndroidInjector.Factory<?> under
   * MultiStepAutomationDetailsFragment's class key, and a second binding with the same key fails
   * the build.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiStepAutomationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiStepAutomationDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface MultiStepAutomationDetailsFragmentSubcomponent extends AndroidInjector<MultiStepAutomationDetailsFragment> {
    /**
     * create receives the fragment itself, which the subcomponent then injects.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MultiStepAutomationDetailsFragment> {}
  }
}
