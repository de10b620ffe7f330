/*
 * Connects MultiStepAutomationDL2Fragment to dagger.android: its subcomponent, scoped to
 * @FragmentScope with FragmentScopedModule installed, is made through the factory bound here into
 * the class-keyed injector map.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.automations.details.MultiStepAutomationDL2Fragment;

@dagger.Module(subcomponents = FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease.MultiStepAutomationDL2FragmentSubcomponent.class)
public abstract class FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease {
  /**
   * Instantiation is blocked because the module consists only of abstract binding declarations.
   */
  private FragmentsModule_MultiStepAutomationDL2Fragment$rdmApp_otaReadyRelease() {}

  /**
   * The dispatching injector selects this entry when the class of the fragment being injected
   * equals MultiStepAutomationDL2Fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiStepAutomationDL2Fragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiStepAutomationDL2FragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings are shared within one subcomponent, so two fragments of this type each get
   * their own copies.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface MultiStepAutomationDL2FragmentSubcomponent extends AndroidInjector<MultiStepAutomationDL2Fragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MultiStepAutomationDL2Fragment> {}
  }
}
