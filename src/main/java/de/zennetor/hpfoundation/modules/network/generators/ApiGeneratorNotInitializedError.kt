/*
 * Signals that an API was requested before ApiGenerator.initFor ran.
 */
package de.zennetor.hpfoundation.modules.network.generators

class ApiGeneratorNotInitializedError : Throwable("Initialize ApiGenerator before requesting APIs!")
