/*
 * Provides the injection route for MultiSensorDetailsFragment: a subcomponent declared for it
 * receives the fragment instance and injects its members, and the subcomponent's factory is
 * reachable by class key from the parent's map of AndroidInjector factories.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.sensors.MultiSensorDetailsFragment;

/**
 * Listing the subcomponent makes it a child, so it can draw on the bindings of whichever component
 * installs this module.
 */
@dagger.Module(subcomponents = FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease.MultiSensorDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_MultiSensorDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The map entry is keyed by MultiSensorDetailsFragment.class, and a duplicate of that key
   * elsewhere in the same map is rejected at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(MultiSensorDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MultiSensorDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface MultiSensorDetailsFragmentSubcomponent extends AndroidInjector<MultiSensorDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MultiSensorDetailsFragment> {}
  }
}
