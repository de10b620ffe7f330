/*
 * Defines the singleton-scoped graph for the foundation layer. Builder.build is the entry point,
 * and inject then fills the annotated fields of an HpFoundationImpl or an Application from that
 * graph.
 */
package de.telreren.hpfoundation.core.dagger.component

import android.app.Application

import dagger.Component

import de.telreren.hpfoundation.AppFoundation
import de.telreren.hpfoundation.HpFoundationImpl
import de.telreren.hpfoundation.core.dagger.module.HpFoundationModule

import javax.inject.Singleton

@Singleton
@Component(modules = [HpFoundationModule::class])
interface HpFoundationComponent {
  class Builder {
    /**
     * The module keeps both arguments and serves them as bindings for as long as the component
     * lives.
     */
    fun build(application: Application, appFoundation: AppFoundation): HpFoundationComponent {
      return DaggerHpFoundationComponent.builder()
          .hpFoundationModule(HpFoundationModule(application, appFoundation))
          .build()
    }
  }

  fun inject(hpFoundationImpl: HpFoundationImpl)
  fun inject(application: Application)
}
