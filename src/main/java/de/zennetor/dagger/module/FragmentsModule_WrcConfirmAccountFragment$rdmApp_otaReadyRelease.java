/*
 * Makes WrcConfirmAccountFragment injectable through the dagger-android dispatcher by putting its
 * subcomponent Factory into the class-keyed map. The subcomponent declared below is a child of
 * whichever component includes this module. It adds FragmentScopedModule's bindings for the
 * lifetime of one injection.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.wrconnect.WrcConfirmAccountFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(subcomponents = FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease.WrcConfirmAccountFragmentSubcomponent.class)
public abstract class FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_WrcConfirmAccountFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WrcConfirmAccountFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WrcConfirmAccountFragmentSubcomponent.Factory builder);

  /**
   * Without listing FragmentScopedModule here, bindings from that module would be unavailable to
   * this fragment unless the parent component supplied them itself.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface WrcConfirmAccountFragmentSubcomponent
      extends AndroidInjector<WrcConfirmAccountFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WrcConfirmAccountFragment> {}
  }
}
