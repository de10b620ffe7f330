/*
 * Dagger scope under which each scoped binding is created once per owning component instance.
 */
package de.telreren.core.common.dagger.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
