package de.zennetor.ui

import de.zennetor.ui.resources.RdmDrawableResourceProvider
import de.zennetor.ui.resources.RdmStringsResourceProvider
import de.telreren.core.ui.resources.ResourcesProvider
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's strings and drawables behind the one ResourcesProvider that the libraries ask for.
 */
@Singleton
class RdmResourcesProvider @Inject constructor(
    override val stringsProvider: RdmStringsResourceProvider,
    override val drawablesProvider: RdmDrawableResourceProvider
) : ResourcesProvider
