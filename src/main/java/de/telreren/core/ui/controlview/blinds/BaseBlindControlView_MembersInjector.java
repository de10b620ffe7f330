package de.telreren.core.ui.controlview.blinds;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseBlindControlView_MembersInjector implements MembersInjector<BaseBlindControlView> {
  private final Provider<BlindFrameViewProvider> blindFrameViewProvider;

  public BaseBlindControlView_MembersInjector(
      Provider<BlindFrameViewProvider> blindFrameViewProvider) {
    this.blindFrameViewProvider = blindFrameViewProvider;
  }

  public static MembersInjector<BaseBlindControlView> create(
      Provider<BlindFrameViewProvider> blindFrameViewProvider) {
    return new BaseBlindControlView_MembersInjector(blindFrameViewProvider);
  }

  @Override
  public void injectMembers(BaseBlindControlView instance) {
    injectBlindFrameViewProvider(instance, blindFrameViewProvider.get());
  }

  public static void injectBlindFrameViewProvider(BaseBlindControlView instance,
      BlindFrameViewProvider blindFrameViewProvider) {
    instance.blindFrameViewProvider = blindFrameViewProvider;
  }
}
