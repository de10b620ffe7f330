/*
 * Gives names to HTTP status codes, such as 407 for proxy authentication, so response checks in
 * the WRC module compare against constants rather than raw numbers.
 */
package de.zennetor.hpfoundation.modules.wrc

const val RESPONSE_OK = 200
const val PROXY_AUTHENTICATION_REQUIRED = 407
const val HOME_PILOT_PASSWORD_NOT_INITIALIZED = 403
const val HOME_PILOT_SERVICE_NOT_AVAILABLE = 503
const val WRC_ERROR_CODE_HOME_PILOT_ALREADY_STARTED_REGISTER = 412
const val WRC_ERROR_CODE_EMAIL_ALREADY_EXISTS = 409
const val WRC_ERROR_CODE_ACCOUNT_UNCONFIRMED = 423
const val WRC_ERROR_CODE_DATA_VALIDATION_FAILED = 422
const val WRC_ERROR_CODE_BAD_REQUEST = 400
const val WRC_ERROR_CODE_NOT_FOUND = 404
const val WRC_ERROR_CODE_AUTHORIZATION_FAILED = 401
