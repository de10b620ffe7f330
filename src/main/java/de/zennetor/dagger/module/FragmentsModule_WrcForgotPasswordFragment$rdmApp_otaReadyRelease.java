/*
 * Binds the injector factory for WrcForgotPasswordFragment into the class-keyed map so the
 * dispatcher can inject it. Injection goes through the nested subcomponent, which is created per
 * fragment instance and draws on FragmentScopedModule plus the parent component's bindings.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.wrconnect.login.WrcForgotPasswordFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(subcomponents = FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease.WrcForgotPasswordFragmentSubcomponent.class)
public abstract class FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_WrcForgotPasswordFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WrcForgotPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WrcForgotPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface WrcForgotPasswordFragmentSubcomponent
      extends AndroidInjector<WrcForgotPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WrcForgotPasswordFragment> {}
  }
}
