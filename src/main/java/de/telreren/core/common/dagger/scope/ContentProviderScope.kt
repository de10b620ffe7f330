/*
 * Dagger scope that shares one instance of each binding per component annotated with it.
 */
package de.telreren.core.common.dagger.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContentProviderScope
