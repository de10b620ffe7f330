/*
 * Registers BlindDetailLevelOneView for dagger-android injection by binding its subcomponent
 * Factory into the class-keyed map. When the view injects itself, the dispatcher finds this entry
 * by its class. It then creates a view-scoped subcomponent whose dependencies all come from the
 * parent component.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.ViewScope;
import de.telreren.core.ui.controlview.blinds.BlindDetailLevelOneView;

@dagger.Module(subcomponents = ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease.BlindDetailLevelOneViewSubcomponent.class)
public abstract class ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease {
  private ViewsModule_BlindDetailLevelOneView$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(BlindDetailLevelOneView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlindDetailLevelOneViewSubcomponent.Factory builder);

  @Subcomponent
  @ViewScope
  public interface BlindDetailLevelOneViewSubcomponent
      extends AndroidInjector<BlindDetailLevelOneView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BlindDetailLevelOneView> {}
  }
}
