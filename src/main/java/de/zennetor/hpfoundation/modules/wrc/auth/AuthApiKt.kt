/*
 * Names the token request form parameters, header names and fixed header strings that the auth
 * code uses. internal keeps them within this module.
 */
@file:JvmName("AuthApiKt")

package de.zennetor.hpfoundation.modules.wrc.auth

internal const val PARAM_REFRESH_TOKEN = "refresh_token"
internal const val PARAM_ACCESS_TOKEN = "access_token"
internal const val PARAM_TOKEN_TYPE = "token_type"
internal const val PARAM_TOKEN_EXPIRES = "expires_in"
internal const val PARAM_USERNAME = "username"
internal const val PARAM_PASSWORD = "password"
internal const val PARAM_CLIENT_ID = "client_id"
internal const val PARAM_CLIENT_NAME = "client_name"
internal const val PARAM_GRANT_TYPE = "grant_type"
internal const val PARAM_SCOPE = "scope"
internal const val PARAM_EMAIL = "email"

/**
 * The authenticator reads a header with this same name to choose which HomePilot's token to
 * refresh.
 */
internal const val HEADER_HOMEPILOT_UID = "HPUID"

internal const val HEADER_AUTH_TOKEN = "Authorization"
internal const val AUTH_TOKEN_TYPE = "Bearer"

internal const val HEADER_ACCEPT_JSON_TYPE = "Accept: application/json"
internal const val DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER = "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
internal const val DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE = "DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
internal const val USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE = "USER_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE"
