/*
 * Hooks HpLoggedOutFragment into the class-keyed injector map. Its entry there is the factory of a
 * subcomponent created per fragment instance with FragmentScopedModule installed, which is then
 * used to inject that instance.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.hplogin.HpLoggedOutFragment;

@dagger.Module(subcomponents = FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease.HpLoggedOutFragmentSubcomponent.class)
public abstract class FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpLoggedOutFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpLoggedOutFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpLoggedOutFragmentSubcomponent.Factory builder);

  /**
   * FragmentScope limits scoped bindings to one object per subcomponent, which means one per
   * HpLoggedOutFragment instance.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpLoggedOutFragmentSubcomponent extends AndroidInjector<HpLoggedOutFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpLoggedOutFragment> {}
  }
}
