/*
 * Creates a new SceneTargetSectionTitleHolder on each build call with the same layout. Unlike the
 * other factories here it takes no fragment, since section titles have no listeners.
 */
package de.zennetor.ui.scenes.details

import android.view.ViewGroup
import de.zennetor.hpcommons.typedviewholder.TypedViewHolder
import de.zennetor.hpcommons.typedviewholder.TypedViewHolderFactory
import de.zennetor.ui.scenes.details.TargetConfigListItem.SectionTitleDTO

class SceneTargetSectionTitleHolderFactory(val layout: Int, clazz: Class<SectionTitleDTO>) :
    TypedViewHolderFactory<SectionTitleDTO>(clazz) {

    override fun build(parent: ViewGroup): TypedViewHolder<SectionTitleDTO> {
        return SceneTargetSectionTitleHolder(layout, parent)
    }

}
