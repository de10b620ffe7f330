/*
 * Parses a JSON raw resource into a country-code dictionary once and serves it through a Single.
 */
package de.telreren.core.data.countrycode

import android.content.Context

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.core.common.dagger.qualifier.ForApplication
import de.telreren.core.data.R
import de.telreren.core.model.countrycode.CountryCodesDict

import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CountryCodesRepository @Inject constructor(
    @ForApplication
    private val context: Context
) {
    /**
     * The resource is read only on first access; if parsing throws, nothing is cached and the next
     * access tries again.
     */
    private val cachedCountryCodes by lazy {
        val countries: Map<String, String> =
            ObjectMapper().readValue(
                context.resources.openRawResource(R.raw.country_descriptions),
                object : TypeReference<Map<String, String>>() {}
            )

        CountryCodesDict(countries)
    }

    fun getCountryCodesSingle(): Single<CountryCodesDict> =
        Single.fromCallable {
            cachedCountryCodes
        }
}
