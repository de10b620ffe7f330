/*
 * Exposes an injected Service as a plain Context, once per @ServiceScope component that installs
 * this module.
 */
package de.zennetor.dagger.module

import android.app.Service
import android.content.Context
import dagger.Binds
import dagger.Module
import de.telreren.core.common.dagger.scope.ServiceScope

@Module
abstract class BaseServiceModule {

    @ServiceScope
    @Binds
    internal abstract fun activityContext(service: Service): Context
}
