package de.zennetor.hpfoundation.modules.wrc.auth

import com.fasterxml.jackson.annotation.JsonProperty
import de.zennetor.hpfoundation.modules.wrc.accounts.UserAuthToken
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthApi {

    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8", HEADER_ACCEPT_JSON_TYPE)
    @FormUrlEncoded
    @POST("/api/v1/create-account")
    fun createAccount(
            @Field(PARAM_CLIENT_ID) clientId: String,
            @Field(PARAM_CLIENT_NAME) clientName: String,
            @Field(PARAM_EMAIL) email: String,
            @Field("plainPassword") plainPassword: String
    ): Single<CreateAccountResponse>

    /**
     * Completable, so any response body is discarded and only success or failure counts.
     */
    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8", HEADER_ACCEPT_JSON_TYPE)
    @FormUrlEncoded
    @POST("/forgot-password/")
    fun forgotPassword(
            @Field(PARAM_EMAIL) email: String
    ): Completable

    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8", HEADER_ACCEPT_JSON_TYPE)
    @FormUrlEncoded
    @POST(POST_USER_TOKEN_URL)
    fun login(
            @Field(PARAM_USERNAME) userName: String,
            @Field(PARAM_PASSWORD) password: String,
            @Field(PARAM_CLIENT_ID) clientId: String,
            @Field(PARAM_CLIENT_NAME) clientName: String,
            @Field(PARAM_GRANT_TYPE) grantType: String,
            @Field(PARAM_SCOPE) scope: String
    ): Single<LoginResponse>

    /**
     * Shares the token URL with login. The extra header marks the request as a refresh, and the
     * account id goes as a header, not a form field.
     */
    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8", HEADER_ACCEPT_JSON_TYPE,
            "$REFRESH_TOKEN_HEADER: yes")
    @FormUrlEncoded
    @POST(POST_USER_TOKEN_URL)
    fun refreshLogin(
            @Field(PARAM_REFRESH_TOKEN) refreshToken: String,
            @Field(PARAM_GRANT_TYPE) grantType: String,
            @Header(ACCOUNT_ID_HEADER) accountId: String
    ): Single<LoginResponse>

    /**
     * The raw Response lets callers read the status code. Retrofit then completes the Single even
     * on a non-2xx reply.
     */
    @Headers("Content-type: application/x-www-form-urlencoded; charset=utf-8", HEADER_ACCEPT_JSON_TYPE)
    @FormUrlEncoded
    @POST("/oauth/v2/revoke")
    fun revokeLogin(
            @Field("token") userAccessToken: String
    ): Single<Response<ResponseBody>>

    /**
     * JSON keys reuse the OAuth form names, and all four are required constructor parameters.
     */
    data class LoginResponse(
            @param:JsonProperty(PARAM_ACCESS_TOKEN) val accessToken: String,
            @param:JsonProperty(PARAM_TOKEN_TYPE) val tokenType: String,
            @param:JsonProperty(PARAM_TOKEN_EXPIRES) val expiresInSeconds: Int,
            @param:JsonProperty(PARAM_REFRESH_TOKEN) val refreshToken: String
    ) {
        // Only the access and refresh tokens are carried over, so token type and expiry are
        // dropped.
        fun toUserAuthToken()
                = UserAuthToken(
                token = accessToken,
                refreshToken = refreshToken
        )
    }

    data class CreateAccountResponse(
            @param:JsonProperty("account_id") val accountId: String,
            @param:JsonProperty(PARAM_REFRESH_TOKEN) val refreshToken: String
    )

    companion object {
        const val ACCOUNT_ID_HEADER = "ACCOUNT_ID_HEADER"
        const val POST_USER_TOKEN_URL = "/oauth/v2/token"
        const val REFRESH_TOKEN_HEADER = "/oauth/v2/token"
    }

}
