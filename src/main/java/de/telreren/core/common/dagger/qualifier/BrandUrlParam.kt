/*
 * Dagger qualifier marking a distinct binding of a shared type, and is retained at runtime.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BrandUrlParam
