/*
 * Generates injector subcomponents for three services. Each has @ServiceScope and lists no extra
 * modules, so the services draw only on the parent graph plus their own instance.
 */
package de.zennetor.dagger.module

import dagger.Module
import dagger.android.ContributesAndroidInjector
import de.zennetor.push.RdmFirebaseMessagingService
import de.zennetor.widget.HpWidgetJobService
import de.zennetor.widget.ListViewWidgetService
import de.telreren.core.common.dagger.scope.ServiceScope

@Module
abstract class ServiceModule {

    @ServiceScope
    @ContributesAndroidInjector
    internal abstract fun rdmFirebaseMessagingService(): RdmFirebaseMessagingService

    @ServiceScope
    @ContributesAndroidInjector
    internal abstract fun hpWidgetJobService(): HpWidgetJobService

    @ServiceScope
    @ContributesAndroidInjector
    internal abstract fun listViewWidgetJobService(): ListViewWidgetService
}
