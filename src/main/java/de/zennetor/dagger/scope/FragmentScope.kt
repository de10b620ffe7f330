/*
 * Declares a JSR-330 scope annotation, kept at runtime, for scoping injected bindings.
 */
package de.zennetor.dagger.scope

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
