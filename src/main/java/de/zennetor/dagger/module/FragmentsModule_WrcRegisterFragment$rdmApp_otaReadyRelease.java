/*
 * Lets the dispatcher inject WrcRegisterFragment by adding its subcomponent Factory to the
 * class-keyed map. The nested subcomponent carries FragmentScopedModule and @FragmentScope.
 * Objects in that scope live as long as the subcomponent built for one fragment instance.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.wrconnect.register.WrcRegisterFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(subcomponents = FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease.WrcRegisterFragmentSubcomponent.class)
public abstract class FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_WrcRegisterFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WrcRegisterFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WrcRegisterFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface WrcRegisterFragmentSubcomponent extends AndroidInjector<WrcRegisterFragment> {
    /**
     * The dispatcher calls create with the fragment, which becomes available for injection inside
     * the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WrcRegisterFragment> {}
  }
}
