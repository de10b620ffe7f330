/*
 * Parses a raw JSON resource into a string map on first use and serves the resulting
 * CountryCodesDict through an RxJava Single.
 */
package de.zennetor.hpcommons.translations

import android.content.Context
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpcommons.R
import io.reactivex.Single

class CountryCodesRepository(private val context: Context) {

    private val cachedCountryCodes: CountryCodesDict by lazy {

        val stream = context.resources
            .openRawResource(R.raw.country_descriptions)

        CountryCodesDict(
            ObjectMapper().readValue(
                stream,
                object : TypeReference<Map<String, String>>() {
                }
            )
        )
    }

    fun getCountryCodesSingle(): Single<CountryCodesDict> =
        Single.fromCallable {
            // The parse runs on subscription, and a failure reaches onError.
            cachedCountryCodes
        }
}
