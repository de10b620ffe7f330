/*
 * Lets dagger-android inject AppIncompatibleAlertDialogFragment: the subcomponent's factory is put
 * into the multibound map of injector factories under that fragment's class, and each injection
 * builds a new AppIncompatibleAlertDialogFragmentSubcomponent carrying FragmentScopedModule's
 * bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.AppIncompatibleAlertDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease.AppIncompatibleAlertDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_AppIncompatibleAlertDialogFragment$rdmApp_otaReadyRelease() {}

  /**
   * Binds the concrete subcomponent factory as the map's value type AndroidInjector.Factory<?>;
   * reusing this ClassKey in another IntoMap binding makes the Dagger graph fail.
   */
  @Binds
  @IntoMap
  @ClassKey(AppIncompatibleAlertDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AppIncompatibleAlertDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface AppIncompatibleAlertDialogFragmentSubcomponent extends AndroidInjector<AppIncompatibleAlertDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AppIncompatibleAlertDialogFragment> {}
  }
}
