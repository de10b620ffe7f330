/*
 * A reified shortcut that uses the type argument's class as the factory's lookup key.
 */
package de.telreren.hpfoundation.modules.network

inline fun <reified T> SetupAwareRepositoriesFactory.getRepo(): T = getRepo(T::class)
