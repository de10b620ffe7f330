/*
 * Groups one string provider and one drawable provider behind a single object.
 */
package de.telreren.core.ui.resources

interface ResourcesProvider {
    val stringsProvider: StringsResourceProvider
    val drawablesProvider: DrawablesResourceProvider
}
