/*
 * Declares an empty Dagger module that contributes no bindings of its own.
 */
package de.telreren.core.usecase.di

import dagger.Module

@Module
abstract class UseCaseModule {
}
