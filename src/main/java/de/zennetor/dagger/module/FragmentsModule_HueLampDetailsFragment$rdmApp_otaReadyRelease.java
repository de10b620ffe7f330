/*
 * Supplies the injector for HueLampDetailsFragment: a subcomponent with FragmentScopedModule
 * installed is declared, and its factory is bound into the class-keyed map so that injecting this
 * fragment creates the subcomponent and fills its members.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.actuators.HueLampDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease.HueLampDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease {
  /**
   * Holds no state and is not meant to be created, since every binding is abstract.
   */
  private FragmentsModule_HueLampDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The factory is added as a map entry keyed by HueLampDetailsFragment.class, so the lookup
   * matches that class only.
   */
  @Binds
  @IntoMap
  @ClassKey(HueLampDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HueLampDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HueLampDetailsFragmentSubcomponent extends AndroidInjector<HueLampDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HueLampDetailsFragment> {}
  }
}
