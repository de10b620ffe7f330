/*
 * Makes SceneVoiceControllFragment injectable. The module declares a FragmentScope subcomponent
 * built with FragmentScopedModule and contributes that subcomponent's factory to the
 * injector-factory map, keyed by the fragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.scenes.details.SceneVoiceControllFragment;

@dagger.Module(subcomponents = FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease.SceneVoiceControllFragmentSubcomponent.class)
public abstract class FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_SceneVoiceControllFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(SceneVoiceControllFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SceneVoiceControllFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface SceneVoiceControllFragmentSubcomponent extends AndroidInjector<SceneVoiceControllFragment> {
    /**
     * create on this factory takes the fragment instance itself and returns the injector that
     * fills its members.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<SceneVoiceControllFragment> {}
  }
}
