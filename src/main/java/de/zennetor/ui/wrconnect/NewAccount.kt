/*
 * Holds the sixteen string fields entered when creating a new account, from personal and address
 * data to email and password.
 */
package de.zennetor.ui.wrconnect

data class NewAccount(
    val gender: String,
    val title: String,
    val firstName: String,
    val lastName: String,
    val street: String,
    val postcode: String,
    val town: String,
    val country: String,
    val birthDate: String,
    val telephone: String,
    val fax: String,
    val userGroup: String,
    val company: String,
    val distributor: String,
    val email: String,
    val password: String
)
