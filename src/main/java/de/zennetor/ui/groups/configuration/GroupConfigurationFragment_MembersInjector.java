/*
 * Injects a GroupConfigurationFragment from six stored providers. injectMembers resolves the four
 * BaseFragment providers and passes their values to BaseFragment_MembersInjector's setters. It
 * then sets the fragment's RdmResourcesProvider and HueLampDataProvider through the two static
 * setters below. Providers are only called inside injectMembers, so constructing the injector
 * resolves nothing, and each injection fetches its values anew.
 */
package de.zennetor.ui.groups.configuration;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.RdmResourcesProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for GroupConfigurationFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupConfigurationFragment_MembersInjector implements MembersInjector<GroupConfigurationFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Supplies the fragment's resourcesProvider field, which is typed RdmResourcesProvider rather
  // than a drawable-only provider.
  private final Provider<RdmResourcesProvider> resourcesProvider;

  // The field name is hueDataProvider, so its setter is injectHueDataProvider, even though the
  // type is HueLampDataProvider.
  private final Provider<HueLampDataProvider> hueDataProvider;

  public GroupConfigurationFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmResourcesProvider> resourcesProvider,
      Provider<HueLampDataProvider> hueDataProvider) {
    // Stores the six providers as given; a null one fails only when its get() is called during
    // injection.
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.resourcesProvider = resourcesProvider;
    this.hueDataProvider = hueDataProvider;
  }

  public static MembersInjector<GroupConfigurationFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmResourcesProvider> resourcesProvider,
      Provider<HueLampDataProvider> hueDataProvider) {
    // Forwards the providers positionally, so the order here has to match the constructor's
    // parameters.
    return new GroupConfigurationFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, resourcesProvider, hueDataProvider);
  }

  @Override
  public void injectMembers(GroupConfigurationFragment instance) {
    // The four inherited fields are set first, each right after its provider's get() returns. An
    // exception there skips everything below.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // The fragment's own two fields follow, resources before hue data, matching the constructor
    // order.
    injectResourcesProvider(instance, resourcesProvider.get());
    injectHueDataProvider(instance, hueDataProvider.get());
  }

  public static void injectResourcesProvider(GroupConfigurationFragment instance,
      RdmResourcesProvider resourcesProvider) {
    // Plain assignment into a non-private field; the value is neither checked nor copied.
    instance.resourcesProvider = resourcesProvider;
  }

  public static void injectHueDataProvider(GroupConfigurationFragment instance,
      HueLampDataProvider hueDataProvider) {
    // The last write of injectMembers; once it returns, every field this injector covers is set.
    instance.hueDataProvider = hueDataProvider;
  }
}
