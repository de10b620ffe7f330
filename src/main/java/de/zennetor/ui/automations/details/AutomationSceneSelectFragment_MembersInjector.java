/*
 * Injects an AutomationSceneSelectFragment through Dagger's MembersInjector contract. Six
 * providers are stored at construction. injectMembers sends four values to
 * BaseFragment_MembersInjector for the base-class fields, then sets the fragment's own
 * drawableResourceProvider and hueDataProvider through two static helpers. Unlike most injectors
 * in this package, it supplies a HueLampDataProvider and an RdmDrawableResourceProvider instead of
 * an AutomationResProvider. Each call asks every provider again, so no value is shared between
 * injections.
 */
package de.zennetor.ui.automations.details;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.resources.RdmDrawableResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for AutomationSceneSelectFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutomationSceneSelectFragment_MembersInjector implements MembersInjector<AutomationSceneSelectFragment> {
  // The first four providers serve the BaseFragment fields through the shared base injector.
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Each of the last two providers has its own field on the fragment. Their types differ, so the
  // compiler rejects them if passed in swapped order.
  private final Provider<RdmDrawableResourceProvider> drawableResourceProvider;

  private final Provider<HueLampDataProvider> hueDataProvider;

  // Stores the six references as given. A null provider is detected only when injectMembers calls
  // its get().
  public AutomationSceneSelectFragment_MembersInjector(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmDrawableResourceProvider> drawableResourceProvider,
      Provider<HueLampDataProvider> hueDataProvider) {
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.drawableResourceProvider = drawableResourceProvider;
    this.hueDataProvider = hueDataProvider;
  }

  // Static factory whose parameter list matches the constructor one for one.
  public static MembersInjector<AutomationSceneSelectFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmDrawableResourceProvider> drawableResourceProvider,
      Provider<HueLampDataProvider> hueDataProvider) {
    return new AutomationSceneSelectFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, drawableResourceProvider, hueDataProvider);
  }

  @Override
  public void injectMembers(AutomationSceneSelectFragment instance) {
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    injectDrawableResourceProvider(instance, drawableResourceProvider.get());
    injectHueDataProvider(instance, hueDataProvider.get());
  }

  // Plain field write, so the field must be visible from this package. Null is stored without a
  // check.
  public static void injectDrawableResourceProvider(AutomationSceneSelectFragment instance,
      RdmDrawableResourceProvider drawableResourceProvider) {
    instance.drawableResourceProvider = drawableResourceProvider;
  }

  // Same direct assignment for the HueLampDataProvider field, also with no null check.
  public static void injectHueDataProvider(AutomationSceneSelectFragment instance,
      HueLampDataProvider hueDataProvider) {
    instance.hueDataProvider = hueDataProvider;
  }
}
