/*
 * Registers ActuatorNotificationDetailsFragment for dagger.android injection by declaring a
 * fragment-scoped subcomponent. Its factory is contributed to the injector map under the
 * fragment's class key.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.zennetor.ui.devices.control.detailview.notifications.ActuatorNotificationDetailsFragment;
import de.telreren.core.common.dagger.scope.FragmentScope;

@dagger.Module(
    subcomponents = FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease
        .ActuatorNotificationDetailsFragmentSubcomponent.class
)
public abstract class FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_ActuatorNotificationDetailsFragment$rdmApp_otaReadyRelease() {}

  /**
   * The key is matched against the fragment's exact runtime class, so subclasses need their own
   * entry. Dagger also rejects a second entry under the same key.
   */
  @Binds
  @IntoMap
  @ClassKey(ActuatorNotificationDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ActuatorNotificationDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface ActuatorNotificationDetailsFragmentSubcomponent
      extends AndroidInjector<ActuatorNotificationDetailsFragment> {
    /**
     * Dagger implements this Factory; create receives the fragment and returns the subcomponent
     * that injects it.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ActuatorNotificationDetailsFragment> {}
  }
}
