/*
 * Dagger qualifier that marks one binding apart from others of the same type, and is kept at
 * runtime.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationName
