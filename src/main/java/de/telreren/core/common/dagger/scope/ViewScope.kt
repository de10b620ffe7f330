/*
 * Dagger scope that keeps scoped bindings as single instances for the life of their component.
 */
package de.telreren.core.common.dagger.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewScope
