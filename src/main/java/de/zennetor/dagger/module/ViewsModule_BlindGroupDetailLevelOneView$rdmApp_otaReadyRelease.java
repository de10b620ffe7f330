/*
 * Binds the injector factory for BlindGroupDetailLevelOneView into the class-keyed map, so the
 * dispatcher can build a view-scoped subcomponent for each instance. The subcomponent has no
 * modules of its own. It resolves the view's dependencies from its parent.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.ViewScope;
import de.telreren.core.ui.controlview.blinds.BlindGroupDetailLevelOneView;

@dagger.Module(subcomponents = ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease.BlindGroupDetailLevelOneViewSubcomponent.class)
public abstract class ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease {
  private ViewsModule_BlindGroupDetailLevelOneView$rdmApp_otaReadyRelease() {}

  /**
   * Lookup uses the instance's exact runtime class, so a subclass of BlindGroupDetailLevelOneView
   * would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(BlindGroupDetailLevelOneView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlindGroupDetailLevelOneViewSubcomponent.Factory builder);

  @Subcomponent
  @ViewScope
  public interface BlindGroupDetailLevelOneViewSubcomponent
      extends AndroidInjector<BlindGroupDetailLevelOneView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlindGroupDetailLevelOneView> {}
  }
}
