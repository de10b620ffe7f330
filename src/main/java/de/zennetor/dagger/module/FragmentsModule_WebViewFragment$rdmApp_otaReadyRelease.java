/*
 * Supplies the injector for WebViewFragment by binding its subcomponent Factory into the
 * class-keyed multibound map. At injection time the dispatcher picks this entry by class. It
 * creates a subcomponent that includes FragmentScopedModule and injects the fragment.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.settings.WebViewFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(subcomponents = FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease.WebViewFragmentSubcomponent.class)
public abstract class FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_WebViewFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(WebViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WebViewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WebViewFragment> {}
  }
}
