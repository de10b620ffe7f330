/*
 * Reified shortcut: getRepo<T>() passes T::class to the factory's lookup.
 */
@file:JvmName("SetupAwareRepositoriesFactoryKt")

package de.zennetor.hpfoundation.modules.network

inline fun <reified T :Any> SetupAwareRepositoriesFactory.getRepo():T = this@getRepo.getRepo(T::class)
