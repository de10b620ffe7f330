package de.telreren.core.ui.controlview.dimmers;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDimmerControlView_MembersInjector implements MembersInjector<BaseDimmerControlView> {
  private final Provider<DimmerControlSliderBarViewProvider> dimmerControlSliderBarViewProvider;

  public BaseDimmerControlView_MembersInjector(
      Provider<DimmerControlSliderBarViewProvider> dimmerControlSliderBarViewProvider) {
    this.dimmerControlSliderBarViewProvider = dimmerControlSliderBarViewProvider;
  }

  public static MembersInjector<BaseDimmerControlView> create(
      Provider<DimmerControlSliderBarViewProvider> dimmerControlSliderBarViewProvider) {
    return new BaseDimmerControlView_MembersInjector(dimmerControlSliderBarViewProvider);
  }

  @Override
  public void injectMembers(BaseDimmerControlView instance) {
    injectDimmerControlSliderBarViewProvider(instance, dimmerControlSliderBarViewProvider.get());
  }

  public static void injectDimmerControlSliderBarViewProvider(BaseDimmerControlView instance,
      DimmerControlSliderBarViewProvider dimmerControlSliderBarViewProvider) {
    instance.dimmerControlSliderBarViewProvider = dimmerControlSliderBarViewProvider;
  }
}
