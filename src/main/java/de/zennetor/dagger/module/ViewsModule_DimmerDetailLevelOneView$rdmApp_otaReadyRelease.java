/*
 * Makes DimmerDetailLevelOneView injectable: its subcomponent Factory is added to the class-keyed
 * map under that class. Each injection creates a new @ViewScope subcomponent through the Factory.
 * That subcomponent draws every binding from the parent component.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.ViewScope;
import de.telreren.core.ui.controlview.dimmers.DimmerDetailLevelOneView;

@dagger.Module(subcomponents = ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease.DimmerDetailLevelOneViewSubcomponent.class)
public abstract class ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease {
  private ViewsModule_DimmerDetailLevelOneView$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DimmerDetailLevelOneView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DimmerDetailLevelOneViewSubcomponent.Factory builder);

  /**
   * The view instance passed to create is the only binding this subcomponent adds; all others are
   * inherited.
   */
  @Subcomponent
  @ViewScope
  public interface DimmerDetailLevelOneViewSubcomponent
      extends AndroidInjector<DimmerDetailLevelOneView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DimmerDetailLevelOneView> {}
  }
}
