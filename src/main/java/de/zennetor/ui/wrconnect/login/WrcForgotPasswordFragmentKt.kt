@file:JvmName("WrcForgotPasswordFragmentKt")

package de.zennetor.ui.wrconnect.login

// - ARGUMENTS -

const val ARG_LOGIN_EMAIL = "ARG_LOGIN_EMAIL"
