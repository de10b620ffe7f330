/*
 * Gives names to HTTP status codes for WRC and HomePilot outcomes, exposed to Java as
 * WrcErrorCodesKt through @file:JvmName. Some give standard codes a specific meaning, such as 403
 * for an uninitialized HomePilot password.
 */
@file:JvmName("WrcErrorCodesKt")

package de.telreren.hpfoundation.modules.wrc

const val RESPONSE_OK = 200
const val PROXY_AUTHENTICATION_REQUIRED = 407
const val HOME_PILOT_PASSWORD_NOT_INITIALIZED =
    403
const val WRC_ERROR_CODE_BAD_REQUEST = 400
const val WRC_ERROR_CODE_AUTHORIZATION_FAILED = 401
const val WRC_ERROR_CODE_NOT_FOUND = 404

const val WRC_ERROR_CODE_EMAIL_ALREADY_EXISTS = 409

/**
 * Returned if the account is not confirmed after registering.
 */
const val WRC_ERROR_CODE_ACCOUNT_UNCONFIRMED = 423
const val HOME_PILOT_SERVICE_NOT_AVAILABLE = 503

const val WRC_ERROR_CODE_HOME_PILOT_ALREADY_STARTED_REGISTER = 412
const val WRC_ERROR_CODE_DATA_VALIDATION_FAILED = 422
