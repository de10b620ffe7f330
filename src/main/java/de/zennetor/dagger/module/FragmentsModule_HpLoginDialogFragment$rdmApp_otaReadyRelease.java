/*
 * Supplies the injector for HpLoginDialogFragment. The multibound map pairs its class with this
 * subcomponent's factory, and that factory builds a new fragment-scoped subcomponent around each
 * instance before injecting it.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.hplogin.HpLoginDialogFragment;

/**
 * Naming the subcomponent here lets the including component create it and provide the Factory
 * consumed by the binding below.
 */
@dagger.Module(subcomponents = FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease.HpLoginDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_HpLoginDialogFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(HpLoginDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HpLoginDialogFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface HpLoginDialogFragmentSubcomponent extends AndroidInjector<HpLoginDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<HpLoginDialogFragment> {}
  }
}
