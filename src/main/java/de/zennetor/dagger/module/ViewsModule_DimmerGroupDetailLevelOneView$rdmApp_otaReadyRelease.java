/*
 * Adds DimmerGroupDetailLevelOneView to the class-keyed injector map, so the dispatcher can inject
 * it. At that point a fresh view-scoped subcomponent is created from the nested Factory. The
 * subcomponent contributes no modules and relies on the parent component's bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.ViewScope;
import de.telreren.core.ui.controlview.dimmers.DimmerGroupDetailLevelOneView;

@dagger.Module(subcomponents = ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease.DimmerGroupDetailLevelOneViewSubcomponent.class)
public abstract class ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease {
  private ViewsModule_DimmerGroupDetailLevelOneView$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(DimmerGroupDetailLevelOneView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DimmerGroupDetailLevelOneViewSubcomponent.Factory builder);

  @Subcomponent
  @ViewScope
  public interface DimmerGroupDetailLevelOneViewSubcomponent
      extends AndroidInjector<DimmerGroupDetailLevelOneView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DimmerGroupDetailLevelOneView> {}
  }
}
