/*
 * Persists two favourite-colour lists in SharedPreferences as JSON arrays through Jackson, with
 * RGB colours stored as strings and temperatures as integers. Every getter and setter defers its
 * work until subscription via fromCallable. Getters turn each stored element back into a validated
 * model, so one bad element fails the whole Single.
 */
package de.zennetor.hpfoundation.modules.hue.favourite.data

import android.content.SharedPreferences
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import de.zennetor.hpfoundation.HpFoundation
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.RgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.TemperatureColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.rgbColor
import de.zennetor.hpfoundation.modules.hue.favourite.domain.model.temperatureColor
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HueFavouriteColorRepository @Inject constructor(private val hpFoundation: HpFoundation) {

  private val sharedPreferences: SharedPreferences by lazy { hpFoundation.sharedPreferences }
  private val mapper: ObjectMapper by lazy { hpFoundation.mapper }

  /**
   * Touching mapper here resolves its lazy delegate during construction. The resulting "[]" is the
   * fallback whenever a key has never been written.
   */
  private val emptyListJson = mapper.writeValueAsString(emptyList<String>())

  fun getFavouriteRgbColors(): Single<List<RgbColor>> = Single
    .fromCallable {
      val string: String? = sharedPreferences.getString(KEY_FAVOURITE_RGB_COLORS, emptyListJson)

      // rgbColor() turns any "0x" into "#" before RgbColor validates it, so an unparseable element
      // errors the Single.
      mapper.readValue<List<String>>(string, stringListTypeReference)
        .map { it.rgbColor() }
    }

  fun getFavouriteTemperatureColors(): Single<List<TemperatureColor>> = Single
    .fromCallable {
      val string: String? = sharedPreferences.getString(KEY_FAVOURITE_TEMPERATURE_COLORS, emptyListJson)

      // An integer outside the allowed temperature range makes require throw, which errors the
      // Single.
      mapper.readValue<List<Int>>(string, intListTypeReference)
        .map { it.temperatureColor() }
    }

  fun setFavouriteRgbColors(newColors: List<RgbColor>): Completable = Completable
    .fromCallable {
      // Each value is stored exactly as held, either "#"-prefixed or blank.
      val string = mapper.writeValueAsString(newColors.map(RgbColor::value))
      sharedPreferences.edit().let {
        it.putString(KEY_FAVOURITE_RGB_COLORS, string)
        it
      }.commit()
    }

  fun setFavouriteTemperatureColors(newColors: List<TemperatureColor>): Completable = Completable
    .fromCallable {
      val string = mapper.writeValueAsString(newColors.map(TemperatureColor::value))
      sharedPreferences.edit().let {
        it.putString(KEY_FAVOURITE_TEMPERATURE_COLORS, string)
        it
      }.commit()
    }

  companion object {
    /**
     * Changing either key leaves favourites saved under the old one unreachable.
     */
    private const val KEY_FAVOURITE_RGB_COLORS = "dfgcg45"
    private const val KEY_FAVOURITE_TEMPERATURE_COLORS = "dfgcg4RGEGRE5"

    /**
     * The anonymous subclasses keep the element type that erasure would drop, so Jackson builds
     * typed lists.
     */
    private val stringListTypeReference = object : TypeReference<List<String>>() {}
    private val intListTypeReference = object : TypeReference<List<Int>>() {}
  }

}
