/*
 * Supplies the injector used for EditHomePilotFragment. The class-keyed map entry yields this
 * subcomponent's factory, and each fragment instance passed to it gets a separate subcomponent
 * with FragmentScopedModule installed.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.EditHomePilotFragment;

@dagger.Module(subcomponents = FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease.EditHomePilotFragmentSubcomponent.class)
public abstract class FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_EditHomePilotFragment$rdmApp_otaReadyRelease() {}

  /**
   * No body is written; Dagger binds the abstract return type to the subcomponent factory that the
   * including component creates.
   */
  @Binds
  @IntoMap
  @ClassKey(EditHomePilotFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditHomePilotFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface EditHomePilotFragmentSubcomponent extends AndroidInjector<EditHomePilotFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditHomePilotFragment> {}
  }
}
