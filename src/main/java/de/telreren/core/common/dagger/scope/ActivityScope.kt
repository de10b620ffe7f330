/*
 * Dagger scope, so a component with this annotation keeps one instance of each binding scoped to
 * it.
 */
package de.telreren.core.common.dagger.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
