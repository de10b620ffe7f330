/*
 * Declares an empty interface with no members in this package.
 */
package de.zennetor.hpfoundation.core.typeadapters.paperparcel

interface PaperParcelConfig
