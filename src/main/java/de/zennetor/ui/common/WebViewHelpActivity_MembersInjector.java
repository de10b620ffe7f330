/*
 * Sets the three inherited fields of WebViewHelpActivity through the base activity's static
 * injectors. The providers are kept from construction and each is asked for a value only when
 * injectMembers runs.
 */
package de.zennetor.ui.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.telreren.features.common.BaseActivityHelper;
import de.telreren.features.common.BaseActivity_MembersInjector;
import de.telreren.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Injects WebViewHelpActivity with only the view model factory, HpFoundation and the base activity
 * helper from its base activity.
 */
public final class WebViewHelpActivity_MembersInjector implements MembersInjector<WebViewHelpActivity> {
  /**
   * Final and assigned once in the constructor, so the injector can be reused for many activities.
   */
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  private final Provider<BaseActivityHelper> baseActivityHelperProvider;

  public WebViewHelpActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
    this.baseActivityHelperProvider = baseActivityHelperProvider;
  }

  /**
   * Plain factory over the constructor; it calls no provider.
   */
  public static MembersInjector<WebViewHelpActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider,
      Provider<BaseActivityHelper> baseActivityHelperProvider) {
    return new WebViewHelpActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider, baseActivityHelperProvider);
  }

  @Override
  public void injectMembers(WebViewHelpActivity instance) {
    // Runs in order view model factory, HpFoundation, helper; if one get throws, the fields after
    // it stay unset.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
    BaseActivity_MembersInjector.injectBaseActivityHelper(instance, baseActivityHelperProvider.get());
  }
}
