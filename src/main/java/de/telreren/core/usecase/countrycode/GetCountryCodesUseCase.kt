/*
 * Exposes the country code dictionary as an RxJava Single, returning the repository's Single
 * directly with no mapping, caching or error handling of its own.
 */
package de.telreren.core.usecase.countrycode

import de.telreren.core.data.countrycode.CountryCodesRepository
import de.telreren.core.model.countrycode.CountryCodesDict
import io.reactivex.Single
import javax.inject.Inject

class GetCountryCodesUseCase @Inject constructor(
    private val countryCodesRepository: CountryCodesRepository
) {
    fun execute(): Single<CountryCodesDict> {
        return countryCodesRepository.getCountryCodesSingle()
    }
}
