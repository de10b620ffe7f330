/*
 * Persists the favourite RGB and temperature colour lists as JSON arrays in the app's
 * SharedPreferences using Jackson. Every read and write is wrapped with fromCallable, so it runs
 * only on subscription, on the subscribing thread, and any exception reaches the subscriber as an
 * error.
 */
package de.telreren.hpfoundation.modules.hue.favourite.data

import android.content.SharedPreferences

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

import de.telreren.core.model.hue.RgbColor
import de.telreren.core.model.hue.TemperatureColor
import de.telreren.core.model.hue.rgbColor
import de.telreren.core.model.hue.temperatureColor
import de.telreren.hpfoundation.AppFoundation

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HueFavouriteColorRepository @Inject constructor(
    appFoundation: AppFoundation,
    private val mapper: ObjectMapper
) {
    private val sharedPreferences: SharedPreferences = appFoundation.sharedPreferences
    /**
     * Used as the default for a missing key, so a list that was never written parses to an empty
     * list.
     */
    private val emptyListJson = mapper.writeValueAsString(emptyList<Any>())

    fun getFavouriteRgbColors(): Single<List<RgbColor>> {
        return Single.fromCallable {
            val output = sharedPreferences.getString(
                /* key = */ KEY_FAVOURITE_RGB_COLORS,
                /* defValue = */ emptyListJson
            )

            // Stored RGB values are strings, and each one is turned back into an RgbColor;
            // malformed JSON makes readValue throw.
            val colors: List<String> = mapper.readValue(output, stringListTypeReference)
            return@fromCallable colors.map { it.rgbColor() }
        }
    }

    fun getFavouriteTemperatureColors(): Single<List<TemperatureColor>> {
        return Single.fromCallable {
            val output = sharedPreferences.getString(
                /* key = */ KEY_FAVOURITE_TEMPERATURE_COLORS,
                /* defValue = */ emptyListJson
            )

            // Temperatures are stored as plain ints, in the order they were saved.
            val colors: List<Int> = mapper.readValue(output, intListTypeReference)
            return@fromCallable colors.map { it.temperatureColor() }
        }
    }

    fun setFavouriteRgbColors(newColors: List<RgbColor>): Completable {
        return Completable.fromCallable {
            // Only each colour's value is written, and list order is kept, so the newest-first
            // order built by the add use cases survives a round trip.
            val json = mapper.writeValueAsString(newColors.map { it.value })
            // commit writes synchronously, so the Completable finishes only after the write has
            // been attempted.
            sharedPreferences
                .edit()
                .putString(KEY_FAVOURITE_RGB_COLORS, json)
                .commit()

            Unit
        }
    }

    fun setFavouriteTemperatureColors(newColors: List<TemperatureColor>): Completable {
        return Completable.fromCallable {
            val json = mapper.writeValueAsString(newColors.map { it.value })
            sharedPreferences
                .edit()
                .putString(KEY_FAVOURITE_TEMPERATURE_COLORS, json)
                .commit()

            Unit
        }
    }

    companion object {
        /**
         * Changing either key loses access to the lists saved under the old one.
         */
        private const val KEY_FAVOURITE_RGB_COLORS = "dfgcg45"
        private const val KEY_FAVOURITE_TEMPERATURE_COLORS = "dfgcg4RGEGRE5"

        private val stringListTypeReference = object : TypeReference<List<String>>() {}
        private val intListTypeReference = object : TypeReference<List<Int>>() {}
    }
}
