/*
 * Qualifier annotation that Dagger uses to pick this binding over others of the same type.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WrcBaseUrl
