/*
 * Makes EditUserHolidayFragment injectable through the class-keyed injector map. It pairs the
 * fragment class with a subcomponent factory whose create call wraps one fragment instance in a
 * fragment-scoped graph.
 */
package de.zennetor.dagger.module;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import de.telreren.core.common.dagger.scope.FragmentScope;
import de.zennetor.ui.settings.holidays.EditUserHolidayFragment;

@dagger.Module(subcomponents = FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease.EditUserHolidayFragmentSubcomponent.class)
public abstract class FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease {
  private FragmentsModule_EditUserHolidayFragment$rdmApp_otaReadyRelease() {}

  @Binds
  @IntoMap
  @ClassKey(EditUserHolidayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EditUserHolidayFragmentSubcomponent.Factory builder);

  /**
   * Installing FragmentScopedModule here gives this fragment the same set of fragment-level
   * bindings as the other fragment subcomponents in this package.
   */
  @Subcomponent(modules = FragmentScopedModule.class)
  @FragmentScope
  public interface EditUserHolidayFragmentSubcomponent extends AndroidInjector<EditUserHolidayFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<EditUserHolidayFragment> {}
  }
}
