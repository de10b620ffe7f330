/*
 * Scope annotation that Dagger uses to hold a single instance of each scoped binding within its
 * component.
 */
package de.telreren.core.common.dagger.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BroadcastReceiverScope
