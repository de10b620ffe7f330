/*
 * Lets dagger-android inject CameraDetailsFragment: the module declares
 * CameraDetailsFragmentSubcomponent and places its factory in the injector map under the
 * fragment's class, with one new subcomponent per injection.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.devices.control.detailview.cameras.CameraDetailsFragment;

@dagger.Module(subcomponents = FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease.CameraDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_CameraDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The value is widened to AndroidInjector.Factory<?>, the map's shared value type, and the key
   * must be unique.
   */
  @Binds
  @IntoMap
  @ClassKey(CameraDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CameraDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface CameraDetailsFragmentSubcomponent extends AndroidInjector<CameraDetailsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CameraDetailsFragment> {}
  }
}
