/*
 * Qualifier that lets Dagger inject this particular binding instead of another of the same type.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
