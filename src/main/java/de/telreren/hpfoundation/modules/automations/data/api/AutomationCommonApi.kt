/*
 * Declares the automation calls shared by AutomationV5Api and AutomationV5_6Api, so code can use
 * either version through this one type. Only path and body parameters are marked here. Each
 * subinterface overrides the methods with its own HTTP method, URL and headers. Request and
 * response types are the ones nested in AutomationV5Api, so both versions exchange the same shapes
 * for these calls.
 */
package de.telreren.hpfoundation.modules.automations.data.api

import de.telreren.hpfoundation.modules.network.PayloadResponseV5
import de.telreren.hpfoundation.modules.network.ResponseV5
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Path

interface AutomationCommonApi {

    fun getAutoConfigurationStatus(
        @Path("automationId") automationId: Int
    ): Single<AutomationV5Api.AutoConfigStatusResponseV5>

    fun startAutoConfiguration(
        @Path("automationId") automationId: Int,
        @Body startAutoConfigRequest: AutomationV5Api.StartAutoConfigRequestV5
    ): Single<PayloadResponseV5>

    fun getAutomationOptions(): Single<AutomationV5Api.AutomationOptions>

    fun createAutomation(
        @Body createRequest: AutomationV5Api.AutomationCreateRequestV5
    ): Single<PayloadResponseV5>

    fun duplicateAutomation(
        @Body duplicateRequest: AutomationV5Api.AutomationDuplicateRequestV5
    ): Single<PayloadResponseV5>

    fun deleteAutomation(@Path("automationId") automationId: Int): Single<ResponseV5>

    fun setAutomationActive(
        @Path("automationId") automationId: Int,
        @Body setAutomationActiveUpdate: AutomationV5Api.SetAutomationActiveRequestV5
    ): Single<ResponseV5>
}
