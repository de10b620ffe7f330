/*
 * Inflates the empty-step list item binding for a parent; the view gets the parent's layout
 * parameters but is not attached.
 */
package de.zennetor.ui.automations.details

import android.view.LayoutInflater
import android.view.ViewGroup
import de.zennetor.databinding.LiAutomConfigEmptyBinding

internal object EmptyStepBindingInflater :
    (ViewGroup) -> LiAutomConfigEmptyBinding by { parent: ViewGroup ->
        LiAutomConfigEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }
