/*
 * Lets HomePilotSettingsFragment receive its dependencies through the class-keyed injector map.
 * Its entry there is the factory of a subcomponent built per fragment instance, with
 * FragmentScopedModule installed and FragmentScope applied.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HomePilotSettingsFragment;

@dagger.Module(subcomponents = FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease.HomePilotSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HomePilotSettingsFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HomePilotSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomePilotSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HomePilotSettingsFragmentSubcomponent extends AndroidInjector<HomePilotSettingsFragment> {
    /**
     * The Factory takes the fragment itself as the seed instance, so the fragment object is
     * available as a binding inside its own subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HomePilotSettingsFragment> {}
  }
}
