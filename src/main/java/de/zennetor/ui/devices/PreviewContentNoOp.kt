/*
 * Empty no-argument function object that does nothing when invoked.
 */
package de.zennetor.ui.devices

internal object PreviewContentNoOp : () -> Unit {
  override operator fun invoke() {}
}
