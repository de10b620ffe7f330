/*
 * Provides HpBackupDialogFragment's injector. The multibound map pairs its class with this
 * subcomponent's factory, which builds a fresh fragment-scoped subcomponent per instance and then
 * injects the fragment.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.HpBackupDialogFragment;

@dagger.Module(subcomponents = FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease.HpBackupDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpBackupDialogFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpBackupDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpBackupDialogFragmentSubcomponent.Factory builder);

  /**
   * As a subcomponent, it can draw on the bindings of the component that installs this module,
   * plus those from FragmentScopedModule.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpBackupDialogFragmentSubcomponent extends AndroidInjector<HpBackupDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpBackupDialogFragment> {}
  }
}
