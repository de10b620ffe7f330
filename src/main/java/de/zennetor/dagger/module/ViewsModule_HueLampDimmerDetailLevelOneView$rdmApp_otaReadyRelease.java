/*
 * Registers HueLampDimmerDetailLevelOneView with the dagger-android dispatcher by placing its
 * subcomponent Factory in the class-keyed map. On injection the dispatcher finds the entry by
 * class. It builds a new @ViewScope subcomponent that fills the view from the parent component's
 * bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.ViewScope;
import de.telreren.core.ui.controlview.hue.HueLampDimmerDetailLevelOneView;

@dagger.Module(subcomponents = ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease.HueLampDimmerDetailLevelOneViewSubcomponent.class)
public abstract class ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease {
  private ViewsModule_HueLampDimmerDetailLevelOneView$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HueLampDimmerDetailLevelOneView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HueLampDimmerDetailLevelOneViewSubcomponent.Factory builder);

  @Subcomponent
  @ViewScope
  public interface HueLampDimmerDetailLevelOneViewSubcomponent
      extends AndroidInjector<HueLampDimmerDetailLevelOneView> {
    /**
     * create is invoked with the view instance; every call yields a separate subcomponent, so
     * view-scoped objects are not shared between two views.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HueLampDimmerDetailLevelOneView> {}
  }
}
