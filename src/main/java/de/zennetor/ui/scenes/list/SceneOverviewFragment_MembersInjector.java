/*
 * Stores four providers at construction and, on each injectMembers call, takes one object from
 * each and hands it to the matching BaseFragment_MembersInjector setter, which stores it on the
 * SceneOverviewFragment. Because only providers are kept, no dependency is obtained until
 * injection, and one injector can serve many fragment instances.
 */
package de.zennetor.ui.scenes.list;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Fills the view-model factory, HpFoundation, ErrorPresenter and BaseFragmentHelper fields that
 * SceneOverviewFragment takes from its base fragment.
 */
public final class SceneOverviewFragment_MembersInjector implements MembersInjector<SceneOverviewFragment> {
  /**
   * Kept as a provider rather than a factory instance, so the factory is obtained only at
   * injection time.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<BaseFragmentHelper> baseHelperProvider;

  /**
   * Nulls are not rejected here; a null provider fails with a NullPointerException on the first
   * injectMembers call.
   */
  public SceneOverviewFragment_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.baseHelperProvider = baseHelperProvider;
  }

  public static MembersInjector<SceneOverviewFragment> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<BaseFragmentHelper> baseHelperProvider) {
    // Returns a new injector each time, the same as calling the constructor.
    return new SceneOverviewFragment_MembersInjector(vmFactoryProvider, hpFoundationProvider, errorPresenterProvider, baseHelperProvider);
  }

  /**
   * The four providers are queried on every call, so repeated injection can replace the fields
   * with new objects.
   */
  @Override
  public void injectMembers(SceneOverviewFragment instance) {
    // Fixed order: if a get() throws partway, the fields already set stay set and the remaining
    // ones keep their previous values.
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
  }
}
