/*
 * Injects the fields of a SceneDetailsFragment from seven stored providers. injectMembers first
 * sets the four BaseFragment fields through BaseFragment_MembersInjector. It then sets this
 * fragment's drawable provider, automation resource provider and hue lamp data provider through
 * the static setters below. Unlike the notification detail injectors, it has no app name or
 * version step, so nothing is routed through DetailsFragment_MembersInjector.
 */
package de.zennetor.ui.devices.control.detailview.scenes;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.model.hue.presentation.HueLampDataProvider;
import de.telreren.features.common.BaseFragmentHelper;
import de.telreren.features.common.BaseFragment_MembersInjector;
import de.telreren.features.common.ErrorPresenter;
import de.telreren.hpfoundation.HpFoundation;
import de.zennetor.ui.automations.AutomationResProvider;
import de.zennetor.ui.resources.RdmDrawableResourceProvider;
import javax.inject.Provider;

/**
 * Dagger members injector for SceneDetailsFragment, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneDetailsFragment_MembersInjector implements MembersInjector<SceneDetailsFragment> {
  private final Provider<BaseFragmentHelper> baseHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<ErrorPresenter> errorPresenterProvider;

  // Supplies the RdmDrawableResourceProvider that injectDrawableResourceProvider writes into the
  // fragment.
  private final Provider<RdmDrawableResourceProvider> drawableResourceProvider;

  // Typed AutomationResProvider but named after the fragment field it fills. The setter name
  // follows the field name, not the type.
  private final Provider<AutomationResProvider> eventGroupDisplayResProvider;

  // Provides the HueLampDataProvider that is written to the fragment's hueLampDataProvider field
  // last.
  private final Provider<HueLampDataProvider> hueLampDataProvider;

  public SceneDetailsFragment_MembersInjector(Provider<BaseFragmentHelper> baseHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmDrawableResourceProvider> drawableResourceProvider,
      Provider<AutomationResProvider> eventGroupDisplayResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    // Stores the seven providers without calling them, so building this injector never resolves a
    // dependency.
    this.baseHelperProvider = baseHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.errorPresenterProvider = errorPresenterProvider;
    this.drawableResourceProvider = drawableResourceProvider;
    this.eventGroupDisplayResProvider = eventGroupDisplayResProvider;
    this.hueLampDataProvider = hueLampDataProvider;
  }

  public static MembersInjector<SceneDetailsFragment> create(
      Provider<BaseFragmentHelper> baseHelperProvider, Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<ErrorPresenter> errorPresenterProvider,
      Provider<RdmDrawableResourceProvider> drawableResourceProvider,
      Provider<AutomationResProvider> eventGroupDisplayResProvider,
      Provider<HueLampDataProvider> hueLampDataProvider) {
    // Passes the seven providers to the constructor in the same order they were received.
    return new SceneDetailsFragment_MembersInjector(baseHelperProvider, hpFoundationProvider, vmFactoryProvider, errorPresenterProvider, drawableResourceProvider, eventGroupDisplayResProvider, hueLampDataProvider);
  }

  @Override
  public void injectMembers(SceneDetailsFragment instance) {
    // Base-class fields come first. If a get() here throws, none of the scene-specific fields
    // below are assigned.
    BaseFragment_MembersInjector.injectBaseHelper(instance, baseHelperProvider.get());
    BaseFragment_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseFragment_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseFragment_MembersInjector.injectErrorPresenter(instance, errorPresenterProvider.get());
    // The scene-specific fields follow in the order the constructor declares their providers.
    injectDrawableResourceProvider(instance, drawableResourceProvider.get());
    injectEventGroupDisplayResProvider(instance, eventGroupDisplayResProvider.get());
    injectHueLampDataProvider(instance, hueLampDataProvider.get());
  }

  public static void injectDrawableResourceProvider(SceneDetailsFragment instance,
      RdmDrawableResourceProvider drawableResourceProvider) {
    // Writes straight to the field, which the fragment must therefore declare as non-private.
    instance.drawableResourceProvider = drawableResourceProvider;
  }

  public static void injectEventGroupDisplayResProvider(SceneDetailsFragment instance,
      AutomationResProvider eventGroupDisplayResProvider) {
    // Assigns the AutomationResProvider to the field named eventGroupDisplayResProvider; the value
    // is not converted or checked.
    instance.eventGroupDisplayResProvider = eventGroupDisplayResProvider;
  }

  public static void injectHueLampDataProvider(SceneDetailsFragment instance,
      HueLampDataProvider hueLampDataProvider) {
    // The last assignment of injectMembers; the value is stored unchanged, null included.
    instance.hueLampDataProvider = hueLampDataProvider;
  }
}
