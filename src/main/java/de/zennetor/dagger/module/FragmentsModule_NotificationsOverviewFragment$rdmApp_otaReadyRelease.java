/*
 * Makes NotificationsOverviewFragment injectable through dagger.android: the module declares a
 * child subcomponent with FragmentScopedModule installed, and binds its factory into the parent's
 * map under the fragment's class.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.notifications.NotificationsOverviewFragment;

/**
 * Because the subcomponent is listed here, it becomes a child of each component that installs this
 * module and inherits that component's bindings.
 */
@dagger.Module(subcomponents = FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease.NotificationsOverviewFragmentSubcomponent.class)
public abstract class FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_NotificationsOverviewFragment$rdmApp_otaReadyRelease() {}

  /**
   * The entry is keyed by NotificationsOverviewFragment.class, and adding a second entry for the
   * same class fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(NotificationsOverviewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsOverviewFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface NotificationsOverviewFragmentSubcomponent extends AndroidInjector<NotificationsOverviewFragment> {
    /**
     * create is called once per injection and returns a new subcomponent bound to the given
     * fragment.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<NotificationsOverviewFragment> {}
  }
}
