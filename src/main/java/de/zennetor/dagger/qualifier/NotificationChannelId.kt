/*
 * Qualifier that tells apart the injected String holding the notification channel ID.
 */
package de.zennetor.dagger.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NotificationChannelId
