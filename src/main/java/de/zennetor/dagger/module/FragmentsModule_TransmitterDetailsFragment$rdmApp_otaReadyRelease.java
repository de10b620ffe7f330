/*
 * Registers TransmitterDetailsFragment for member injection. It declares a fragment-scoped
 * subcomponent built with FragmentScopedModule and adds that subcomponent's factory to the map of
 * injector factories, keyed by the fragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.transmitters.TransmitterDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease.TransmitterDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_TransmitterDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * Each key may be contributed once. Another module keyed on TransmitterDetailsFragment would
   * collide with this one when the graph is built.
   */
  @Binds
  @IntoMap
  @ClassKey(TransmitterDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TransmitterDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface TransmitterDetailsFragmentSubcomponent extends AndroidInjector<TransmitterDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TransmitterDetailsFragment> {}
  }
}
