/*
 * Fills the dependency fields of a SceneAutomationHelpActivity from four providers. injectMembers
 * sets the three BaseActivity fields through BaseActivity_MembersInjector, then the activity's own
 * brand string. Each call takes one value per provider, and the injector can be reused across
 * activity instances.
 */
package de.zennetor.ui.automations.list;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;
import de.telreren.core.common.dagger.qualifier.BrandUrlParam;
import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;
import javax.inject.Provider;

/**
 * Dagger members injector for SceneAutomationHelpActivity, as dagger-compiler 2.44.2 writes it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SceneAutomationHelpActivity_MembersInjector implements MembersInjector<SceneAutomationHelpActivity> {
  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  // Supplies a plain String, so the @BrandUrlParam qualifier on injectBrand picks out which String
  // binding feeds it.
  private final Provider<String> brandProvider;

  public SceneAutomationHelpActivity_MembersInjector(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<String> brandProvider) {
    // Stores the providers without null checks; a missing provider only fails when get() is called
    // on it in injectMembers.
    this.baseActivityHelperProvider = baseActivityHelperProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.brandProvider = brandProvider;
  }

  public static MembersInjector<SceneAutomationHelpActivity> create(
      Provider<BaseActivityHelper> baseActivityHelperProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<ViewModelProvider.Factory> vmFactoryProvider, Provider<String> brandProvider) {
    return new SceneAutomationHelpActivity_MembersInjector(baseActivityHelperProvider, hpFoundationProvider, vmFactoryProvider, brandProvider);
  }

  // Inherited activity fields are set before brand; if any get() throws, the fields after it stay
  // unset.
  @Override
  public void injectMembers(SceneAutomationHelpActivity instance) {
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    injectBrand(instance, brandProvider.get());
  }

  // The qualifier marks the String as the brand URL parameter rather than some other String in the
  // graph. The field is written directly, so it must be visible from this package.
  @BrandUrlParam
  public static void injectBrand(SceneAutomationHelpActivity instance, String brand) {
    instance.brand = brand;
  }
}
