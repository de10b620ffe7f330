/*
 * Binary-retention Dagger qualifier, kept in compiled classes but not visible through runtime
 * reflection.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
