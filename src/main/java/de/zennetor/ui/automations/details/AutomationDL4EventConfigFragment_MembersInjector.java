/*
 * Fills the injectable fields of an AutomationDL4EventConfigFragment through Dagger's
 * MembersInjector contract. The six providers are stored at construction, reached either directly
 * or through create. Each injectMembers call then asks every provider for a value and writes it
 * into the fragment. The four fields that belong to BaseFragment are set first, by delegating to
 * BaseFragment_MembersInjector, and then the two static helpers here set resProvider and
 * resourcesProvider. Nothing is cached between calls, so injecting the same fragment again fetches
 * fresh values from the providers.
 */
package de.zennetor.ui.automations.details;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.RdmResourcesProvider;
import de.zennetor.ui.automations.AutomationResProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for AutomationDL4EventConfigFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationDL4EventConfigFragment_MembersInjector implements MembersInjector<AutomationDL4EventConfigFragment> {
  // The first four providers feed the BaseFragment fields through BaseFragment_MembersInjector.
  // The last two feed fields declared on the fragment itself.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // This one and resourcesProvider below have similar names but different types,
  // AutomationResProvider and RdmResourcesProvider. Because the types differ, passing them in the
  // wrong order fails to compile.
  private final Provider<AutomationResProvider> resProvider;

  private final Provider<RdmResourcesProvider> resourcesProvider;

  // Stores the providers without checking them. A null provider only shows up later, as a
  // NullPointerException when injectMembers calls get() on it.
  public AutomationDL4EventConfigFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<AutomationResProvider> resProvider,
      Provider<RdmResourcesProvider> resourcesProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.resProvider = resProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // Static factory that takes the same arguments in the same order as the constructor and just
  // returns a new injector.
  public static MembersInjector<AutomationDL4EventConfigFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider, Provider<AutomationResProvider> resProvider,
      Provider<RdmResourcesProvider> resourcesProvider) {
    return new AutomationDL4EventConfigFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, resProvider, resourcesProvider);
  }

  @Override
  public void injectMembers(AutomationDL4EventConfigFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectResProvider(instance, resProvider.get());
    injectResourcesProvider(instance, resourcesProvider.get());
  }

  // This is a plain field write, so resProvider must be visible from this package. A null value is
  // stored as it is.
  public static void injectResProvider(AutomationDL4EventConfigFragment instance,
      AutomationResProvider resProvider) {
    instance.resProvider = resProvider;
  }

  // Same direct assignment as injectResProvider, applied to the RdmResourcesProvider field.
  public static void injectResourcesProvider(AutomationDL4EventConfigFragment instance,
      RdmResourcesProvider resourcesProvider) {
    instance.resourcesProvider = resourcesProvider;
  }
}
