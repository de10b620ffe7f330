/*
 * Dagger qualifier marking a specific binding among several of one type, and is kept at runtime.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationChannelId
