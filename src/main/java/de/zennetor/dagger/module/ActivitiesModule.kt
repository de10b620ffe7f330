/*
 * Registers each activity type that the app's AndroidInjector can inject. For every method Dagger
 * generates a small subcomponent for that one activity, scoped with @ActivityScope and installing
 * ActivityScopedModule. The activity's injected fields can therefore use both the singleton graph
 * and the per-activity bindings. The generated factories go into the map that
 * AndroidSupportInjectionModule holds in AppComponent, keyed by activity class, and a factory is
 * looked up each time an activity of that class is injected.
 */
package de.zennetor.dagger.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.zennetor.ui.MainActivity
import de.zennetor.ui.automations.details.AutomationConfigurationActivity
import de.zennetor.ui.automations.list.SceneAutomationHelpActivity
import de.zennetor.ui.common.WebViewHelpActivity
import de.zennetor.ui.devices.TyxalAlarmPinEnterActivity
import de.zennetor.ui.devices.cameras.CameraFullScreenPreviewActivity
import de.zennetor.ui.devices.configuration.DeviceConfigurationActivity
import de.zennetor.ui.devices.control.detailview.sensors.TyxalAlarmEventLogActivity
import de.zennetor.ui.devices.management.DeviceManagementActivity
import de.zennetor.ui.feedback.BlockingScreenActivity
import de.zennetor.ui.groups.configuration.GroupConfigurationActivity
import de.zennetor.ui.groups.scene.SceneGroupManagementActivity
import de.zennetor.ui.news.NewsWebViewActivity
import de.zennetor.ui.onboarding.OnboardingTooltipActivity
import de.zennetor.ui.onboarding.UpdatedAppInfoScreenActivity
import de.zennetor.ui.scenes.details.SceneConfigurationActivity
import de.zennetor.ui.settings.HpRestoreActivity
import de.zennetor.ui.settings.SettingsActivity
import de.zennetor.ui.wrconnect.RdmWrConnectActivity
import de.telreren.core.common.dagger.scope.ActivityScope

/**
 * Dagger never calls these methods; it reads their annotations and return types at compile time to
 * generate the injector code.
 */
@Module
abstract class ActivitiesModule {

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    /**
     * Only the return type matters. An activity class without a method here fails when it is
     * injected, because no injector factory is bound for that class.
     */
    internal abstract fun mainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun deviceManagementActivity(): DeviceManagementActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun cameraFullScreenPreviewActivity(): CameraFullScreenPreviewActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun blockingScreenActivity(): BlockingScreenActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun sceneGroupManagementActivity(): SceneGroupManagementActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun settingsActivity(): SettingsActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun hpRestoreActivity(): HpRestoreActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun webViewHelpActivity(): WebViewHelpActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun newsWebViewActivity(): NewsWebViewActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun deviceConfigurationActivity(): DeviceConfigurationActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    /**
     * The injector is keyed by RdmWrConnectActivity, the return type, not by the method name.
     */
    internal abstract fun wrcActivity(): RdmWrConnectActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun automationsHelpActivity(): SceneAutomationHelpActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun groupConfigurationActivity(): GroupConfigurationActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun sceneConfigurationActivity(): SceneConfigurationActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun onboardingTooltipActivity(): OnboardingTooltipActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun updateInfoScreenActivity(): UpdatedAppInfoScreenActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun automationConfigurationActivity(): AutomationConfigurationActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    internal abstract fun tyxalAlarmPinEnterActivity(): TyxalAlarmPinEnterActivity

    @ActivityScope
    @ContributesAndroidInjector(
            modules = [ActivityScopedModule::class]
    )
    /**
     * A new activity needs its own block like these. If ActivityScopedModule is left out,
     * BaseActivityHelper is unbound for that activity as soon as it asks for one.
     */
    internal abstract fun tyxalAlarmEventLogActivity(): TyxalAlarmEventLogActivity
}
