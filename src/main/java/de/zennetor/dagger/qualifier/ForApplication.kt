/*
 * Qualifier that marks a dependency as the one bound for the application.
 */
package de.zennetor.dagger.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ForApplication
