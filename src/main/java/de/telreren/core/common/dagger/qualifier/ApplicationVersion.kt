/*
 * Qualifier annotation that tells apart injected values sharing one type, and is readable through
 * reflection.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationVersion
