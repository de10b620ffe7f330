/*
 * Supplies SceneConfigurationActivity with a view-model factory, an HpFoundation and a
 * BaseActivityHelper. The constructor stores three providers, and injectMembers later pulls one
 * value from each and passes it to the matching BaseActivity_MembersInjector setter. Nothing is
 * fetched until injection, and one injector can be reused across activity instances.
 */
package de.zennetor.ui.scenes.details;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

public final class SceneConfigurationActivity_MembersInjector implements MembersInjector<SceneConfigurationActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  /**
   * Only stores the providers; a null one is not caught here but surfaces as a
   * NullPointerException at injection.
   */
  public SceneConfigurationActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  public static MembersInjector<SceneConfigurationActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    // Each call builds a new injector wrapping the given providers.
    return new SceneConfigurationActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  /**
   * Each call asks all three providers again, so repeated injection can yield new objects for
   * unscoped bindings.
   */
  @Override
  public void injectMembers(SceneConfigurationActivity instance) {
    // The setters run in this order; if one get() throws, fields set above stay set and the rest
    // keep their previous values.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
