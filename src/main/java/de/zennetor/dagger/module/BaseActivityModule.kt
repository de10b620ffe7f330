/*
 * Exposes an injected AppCompatActivity as a plain Context, scoped once per @ActivityScope
 * component that installs this module.
 */
package de.zennetor.dagger.module

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import dagger.Binds
import dagger.Module
import de.telreren.core.common.dagger.scope.ActivityScope

@Module
abstract class BaseActivityModule {

    @Binds
    @ActivityScope
    internal abstract fun activityContext(activity: AppCompatActivity): Context

}
