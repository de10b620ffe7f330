/*
 * Runtime-retained Dagger qualifier that tells apart two bindings of a shared type.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class WrcUrl
