/*
 * Supplies the fragment-level helper and error presenter under their shared interface types. Each
 * is scoped, so a single instance lives for each @FragmentScope component that installs this
 * module.
 */
package de.zennetor.dagger.module

import dagger.Binds
import dagger.Module
import de.zennetor.base.RdmBaseFragmentHelper
import de.zennetor.ui.feedback.RdmErrorPresenter
import de.telreren.core.common.dagger.scope.FragmentScope
import de.telreren.features.common.BaseFragmentHelper
import de.telreren.features.common.ErrorPresenter

@Module
abstract class FragmentScopedModule {

    @FragmentScope
    @Binds
    abstract fun bindBaseHelper(helper: RdmBaseFragmentHelper): BaseFragmentHelper

    @FragmentScope
    @Binds
    abstract fun bindErrorPresenter(rdmErrorPresenter: RdmErrorPresenter): ErrorPresenter
}
