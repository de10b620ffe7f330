/*
 * Sets the injected fields of a SelectGroupItemsFragment from five javax.inject providers. The
 * constructor and create only store the providers. Every provider is asked for a value inside
 * injectMembers, once per call. The four fields the fragment shares with BaseFragment are written
 * through the static setters of BaseFragment_MembersInjector, and its own field through
 * injectHueDataProvider.
 */
package de.zennetor.ui.groups.configuration;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for SelectGroupItemsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectGroupItemsFragment_MembersInjector implements MembersInjector<SelectGroupItemsFragment> {
  // Held unresolved; get() runs only in injectMembers, so each injected fragment asks this
  // provider again.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  private final Provider<HueLampDataProvider> hueDataProvider;

  public SelectGroupItemsFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HueLampDataProvider> hueDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.hueDataProvider = hueDataProvider;
  }

  // Same as the constructor. Callers must pass the providers in this parameter order, which
  // matches the fields the constructor fills.
  public static MembersInjector<SelectGroupItemsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<HueLampDataProvider> hueDataProvider) {
    return new SelectGroupItemsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, hueDataProvider);
  }

  @Override
  public void injectMembers(SelectGroupItemsFragment instance) {
    // Base-class fields are set first and the fragment's own field last. If a get() throws, the
    // fields set before it stay set and the rest stay unset.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectHueDataProvider(instance, hueDataProvider.get());
  }

  // Static, so the single field can be set without building an injector. It writes the field
  // directly, which works only while hueDataProvider is not private to SelectGroupItemsFragment.
  public static void injectHueDataProvider(SelectGroupItemsFragment instance,
      HueLampDataProvider hueDataProvider) {
    instance.hueDataProvider = hueDataProvider;
  }
}
