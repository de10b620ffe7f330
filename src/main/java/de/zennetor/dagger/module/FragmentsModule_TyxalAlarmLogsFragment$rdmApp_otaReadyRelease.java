/*
 * Registers an injector factory for TyxalAlarmLogsFragment in the class-keyed multibound map that
 * the dagger-android dispatcher reads. When the fragment asks to be injected, the dispatcher finds
 * this entry by its class. It then uses the nested Factory to build a fresh subcomponent, which
 * carries FragmentScopedModule's bindings and fills the fragment's fields.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmLogsFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(subcomponents = FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease.TyxalAlarmLogsFragmentSubcomponent.class)
public abstract class FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease {
  /**
   * Private because the abstract holder is never instantiated; Dagger only reads its annotations.
   */
  private FragmentsModule_TyxalAlarmLogsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(TyxalAlarmLogsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TyxalAlarmLogsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface TyxalAlarmLogsFragmentSubcomponent
      extends AndroidInjector<TyxalAlarmLogsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TyxalAlarmLogsFragment> {}
  }
}
