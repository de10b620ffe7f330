package de.zennetor.ui.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import de.zennetor.base.BaseActivity_MembersInjector;
import de.zennetor.hpfoundation.HpFoundation;

import javax.inject.Provider;

/**
 * Injects WebViewHelpActivity with only the view model factory and HpFoundation from its base
 * activity.
 */
public final class WebViewHelpActivity_MembersInjector implements MembersInjector<WebViewHelpActivity> {
  private final Provider<ViewModelProvider.Factory> vmFactoryProvider;

  private final Provider<HpFoundation> hpFoundationProvider;

  public WebViewHelpActivity_MembersInjector(Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.hpFoundationProvider = hpFoundationProvider;
  }

  /**
   * Keeps the providers as given. They are first asked for values in injectMembers.
   */
  public static MembersInjector<WebViewHelpActivity> create(
      Provider<ViewModelProvider.Factory> vmFactoryProvider,
      Provider<HpFoundation> hpFoundationProvider) {
    return new WebViewHelpActivity_MembersInjector(vmFactoryProvider, hpFoundationProvider);
  }

  @Override
  public void injectMembers(WebViewHelpActivity instance) {
    // A fresh get() runs per call, so injecting twice can replace the members with new objects if
    // the bindings are unscoped.
    BaseActivity_MembersInjector.injectVmFactory(instance, vmFactoryProvider.get());
    BaseActivity_MembersInjector.injectHpFoundation(instance, hpFoundationProvider.get());
  }
}
