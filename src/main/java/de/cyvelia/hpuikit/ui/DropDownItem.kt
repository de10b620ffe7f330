package de.cyvelia.hpuikit.ui

/** An entry of [DropDownMenu]: the id is shown and identifies the selection. */
data class DropDownItem(val id: String, val secondaryText: String)
