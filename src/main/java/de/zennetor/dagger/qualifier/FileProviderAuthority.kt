/*
 * Qualifier that tells apart the injected String holding the file provider authority.
 */
package de.zennetor.dagger.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class FileProviderAuthority
