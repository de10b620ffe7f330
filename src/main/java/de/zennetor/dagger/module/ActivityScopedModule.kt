/*
 * Binds RdmBaseActivityHelper as BaseActivityHelper, with one shared instance per activity
 * subcomponent that installs this module.
 */
package de.zennetor.dagger.module

import dagger.Binds
import dagger.Module
import de.zennetor.base.RdmBaseActivityHelper
import de.telreren.core.common.dagger.scope.ActivityScope
import de.telreren.features.common.BaseActivityHelper

@Module
abstract class ActivityScopedModule {

    @Binds
    @ActivityScope
    abstract fun bindBaseHelper(helper: RdmBaseActivityHelper): BaseActivityHelper
}
