/*
 * Injects a ReplaceDeviceFragment from five providers. injectMembers sets the four BaseFragment
 * fields through BaseFragment_MembersInjector, then writes the RdmDrawableResourceProvider into
 * the fragment's own field. The constructor only stores the providers, so every dependency is
 * fetched at injection time, once per injectMembers call.
 */
package de.zennetor.ui.devices.management;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.resources.RdmDrawableResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for ReplaceDeviceFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReplaceDeviceFragment_MembersInjector implements MembersInjector<ReplaceDeviceFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Supplies the fragment's drawableResourceProvider field, its only dependency beyond those of
  // BaseFragment.
  private final Provider<RdmDrawableResourceProvider> drawableResourceProvider;

  public ReplaceDeviceFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmDrawableResourceProvider> drawableResourceProvider) {
    // Keeps the providers as passed. A null one throws NullPointerException only when
    // injectMembers calls get() on it.
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.drawableResourceProvider = drawableResourceProvider;
  }

  public static MembersInjector<ReplaceDeviceFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmDrawableResourceProvider> drawableResourceProvider) {
    // Forwards the five providers in constructor order; it performs no caching or checks of its
    // own.
    return new ReplaceDeviceFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, drawableResourceProvider);
  }

  @Override
  public void injectMembers(ReplaceDeviceFragment instance) {
    // BaseFragment fields are filled first, one get() per line. An exception leaves the remaining
    // fields unassigned.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // The fragment's own field is set last, after its inherited dependencies exist.
    injectDrawableResourceProvider(instance, drawableResourceProvider.get());
  }

  public static void injectDrawableResourceProvider(ReplaceDeviceFragment instance,
      RdmDrawableResourceProvider drawableResourceProvider) {
    // Assigns the value straight to the field, so the fragment must not declare it private.
    instance.drawableResourceProvider = drawableResourceProvider;
  }
}
