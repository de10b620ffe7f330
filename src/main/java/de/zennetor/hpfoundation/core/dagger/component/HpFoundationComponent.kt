/*
 * Declares the singleton-scoped graph built from HpFoundationModule and its included modules, and
 * the two injection targets. Builder is the one entry point for creating a graph from the
 * Application.
 */
package de.zennetor.hpfoundation.core.dagger.component

import android.app.Application

import dagger.Component

import de.zennetor.hpfoundation.HpFoundationImpl
import de.zennetor.hpfoundation.core.dagger.module.HpFoundationModule

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        HpFoundationModule::class
    ]
)
interface HpFoundationComponent {

    fun inject(hpFoundationImpl: HpFoundationImpl)

    fun inject(application: Application)

    class Builder {
        // Each call creates a new graph, so @Singleton objects are shared only among objects
        // injected from the same returned component.
        fun build(application: Application): HpFoundationComponent {
            val component = DaggerHpFoundationComponent
                .builder()
                .hpFoundationModule(HpFoundationModule(application))
                .build()
            return component
        }
    }
}
