/*
 * Qualifier annotation that separates one injected binding from others of the same type; runtime
 * retention keeps it visible.
 */
package de.zennetor.hpfoundation.core.dagger.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DeviceName
