/*
 * Runtime-retained qualifier that Dagger matches on together with the injected type.
 */
package de.telreren.core.common.dagger.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NewsBaseUrl
