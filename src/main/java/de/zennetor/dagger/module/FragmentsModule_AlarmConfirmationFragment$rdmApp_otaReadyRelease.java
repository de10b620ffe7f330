/*
 * Wires AlarmConfirmationFragment into dagger.android injection. The declared subcomponent, using
 * FragmentScopedModule, is reached through a factory bound into the injector map under the
 * fragment class, and a fresh one is built for every injected fragment.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.alarms.AlarmConfirmationFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(
    subcomponents = FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease.AlarmConfirmationFragmentSubcomponent.class
)
public abstract class FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AlarmConfirmationFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(AlarmConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AlarmConfirmationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AlarmConfirmationFragmentSubcomponent
      extends AndroidInjector<AlarmConfirmationFragment> {
    /**
     * Dagger implements this Factory; the injector calls create with the fragment, then injects it
     * through the returned subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AlarmConfirmationFragment> {}
  }
}
