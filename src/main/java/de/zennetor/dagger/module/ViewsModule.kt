/*
 * Registers Dagger bindings for the detail-level views and their provider interfaces. Each
 * @ContributesAndroidInjector method makes dagger-android generate a subcomponent, so an instance
 * of that view can be member-injected. The two @Binds methods map the Rdm implementations onto the
 * provider interfaces, so the graph resolves those interfaces to them.
 */
package de.zennetor.dagger.module

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.cyvelia.hpuikit.ui.di.RdmBlindFrameViewProvider
import de.cyvelia.hpuikit.ui.di.RdmDimmerControlSliderBarViewProvider
import de.telreren.core.common.dagger.scope.ViewScope
import de.telreren.core.ui.controlview.blinds.BlindDetailLevelOneView
import de.telreren.core.ui.controlview.blinds.BlindFrameViewProvider
import de.telreren.core.ui.controlview.blinds.BlindGroupDetailLevelOneView
import de.telreren.core.ui.controlview.dimmers.DimmerControlSliderBarViewProvider
import de.telreren.core.ui.controlview.dimmers.DimmerDetailLevelOneView
import de.telreren.core.ui.controlview.dimmers.DimmerGroupDetailLevelOneView
import de.telreren.core.ui.controlview.hue.HueLampDimmerDetailLevelOneView
import javax.inject.Singleton

/**
 * ViewsModule - basic dagger view module. Contains all
 * relevant view bindings which live in the dagger graph.
 */
@Module
internal abstract class ViewsModule {

    /**
     * ViewScope applies to the generated subcomponent, so ViewScope-scoped objects are shared only
     * within one injection of one view instance, not between views.
     */
    @ViewScope
    @ContributesAndroidInjector
    internal abstract fun dimmerDetailLevelOneView(): DimmerDetailLevelOneView

    @ViewScope
    @ContributesAndroidInjector
    internal abstract fun blindDetailLevelOneView(): BlindDetailLevelOneView

    @ViewScope
    @ContributesAndroidInjector
    internal abstract fun blindGroupDetailLevelOneView(): BlindGroupDetailLevelOneView

    @ViewScope
    @ContributesAndroidInjector
    internal abstract fun dimmerGroupDetailLevelOneView(): DimmerGroupDetailLevelOneView

    @ViewScope
    @ContributesAndroidInjector
    internal abstract fun hueLampDimmerDetailLevelOneView(): HueLampDimmerDetailLevelOneView

    @Singleton
    @Binds
    abstract fun bindBlindFrameViewProvider(
        blindFrameViewProvider: RdmBlindFrameViewProvider
    ): BlindFrameViewProvider

    @Singleton
    @Binds
    abstract fun bindDimmerControlSliderBarViewProvider(
        dimmerControlSliderBarViewProvider: RdmDimmerControlSliderBarViewProvider
    ): DimmerControlSliderBarViewProvider
}
