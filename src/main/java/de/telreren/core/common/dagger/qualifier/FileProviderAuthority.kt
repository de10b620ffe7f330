/*
 * Dagger qualifier keyed on a binding's type plus this annotation, and is kept at runtime.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FileProviderAuthority
