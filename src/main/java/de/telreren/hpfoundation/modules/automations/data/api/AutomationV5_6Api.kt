package de.telreren.hpfoundation.modules.automations.data.api

import de.telreren.hpfoundation.modules.automations.domain.model.Automation
import de.telreren.hpfoundation.modules.automations.domain.model.MultiStepAutomation
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import de.telreren.hpfoundation.modules.network.PayloadResponseV5
import de.telreren.hpfoundation.modules.network.ResponseV5
import de.telreren.hpfoundation.modules.target_select.data.api.Executable
import de.telreren.hpfoundation.modules.target_select.data.api.ExecutableUpdate
import de.telreren.hpfoundation.modules.target_select.data.api.getAsExecutableUpdate
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Always yields a MultiStepAutomation. Arguments are positional, so their order must match its
 * constructor.
 */
fun AutomationV5_6Api.AutomationDetailsV5_6.toAutomation(): Automation {
    return MultiStepAutomation(
        automation,
        autoConfig,
        isEnabled,
        activeStep,
        isManualExecutable
    )
}

interface AutomationV5_6Api : AutomationCommonApi {

    /**
     * Get all automations.
     * @return an object containing a list with all automations.
     */
    @GET(AUTOMATION_V2_PREFIX)
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    /**
     * The response is the wrapper; the automations themselves are in automationList.
     */
    fun getAutomations(): Single<AutomationsResponseV5_6>

    /**
     * Deletes the automation with the given [automationId].
     * @param automationId id of the automation to delete
     * @return a [ResponseV5] object if the automation was deleted successfully
     */
    @DELETE("$AUTOMATION_V2_PREFIX/{automationId}")
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    override fun deleteAutomation(@Path("automationId") automationId: Int): Single<ResponseV5>

    /**
     * Gets the details of the automation with the given [automationId].
     * @param automationId the id of the automation to fetch the details of
     * @return an [AutomationDetailsV5_6] object that contains all details of the given automation
     */
    @GET("$AUTOMATION_V2_PREFIX/{automationId}")
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    fun getAutomationDetails(@Path("automationId") automationId: Int): Single<AutomationDetailsV5_6>

    /**
     * Gets the options for automation trigger.
     *
     * @return an [AutomationV5Api.AutomationOptions] object
     */
    @GET("$AUTOMATION_V2_PREFIX/options")
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    override fun getAutomationOptions(): Single<AutomationV5Api.AutomationOptions>

    /**
     * Enables/disables the automation with the given [automationId].
     * @param automationId id of the automation to enable/disable
     * @param setAutomationActiveUpdate object to define whether the automation is enabled
     * @return a [ResponseV5] object if the setting was successful
     */
    @PUT("$AUTOMATION_V2_PREFIX/{automationId}")
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    override fun setAutomationActive(
        @Path("automationId") automationId: Int,
        @Body setAutomationActiveUpdate: AutomationV5Api.SetAutomationActiveRequestV5
    ): Single<ResponseV5>

    /**
     * Creates a new automation from the given [createRequest] object.
     * @param createRequest object containing all details for the new automation
     * @return a [PayloadResponseV5] if the creation was successful.
     */
    @POST(AUTOMATION_V2_PREFIX)
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    override fun createAutomation(@Body createRequest: AutomationV5Api.AutomationCreateRequestV5): Single<PayloadResponseV5>

    /**
     * Updates an existing automation with the given [automationId] based on a [automationUpdate] object.
     * @param automationId the id of the automation to update
     * @param automationUpdate an object (based on [MultiStepAutomation]) containing the new automation details.
     * @return a [ResponseV5] object if the automation was updated successfully
     */
    @PUT("$AUTOMATION_V2_PREFIX/{automationId}")
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    /**
     * Uses the same PUT path as setAutomationActive. This body carries the full trigger and
     * enabled flag, so any step left out of it is not sent.
     */
    fun updateAutomation(
        @Path("automationId") automationId: Int,
        @Body automationUpdate: AutomationUpdateRequestV5_6
    ): Single<ResponseV5>

    /**
     * Duplicates the automation with the given [duplicateRequest] request parameters.
     * @param duplicateRequest a request object defining the automation to duplicate
     * @return a [PayloadResponseV5] if the duplication was successful.
     */
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    /**
     * Posts to the same path as createAutomation; only the request body type tells the server to
     * duplicate rather than create.
     */
    @POST(AUTOMATION_V2_PREFIX)
    override fun duplicateAutomation(@Body duplicateRequest: AutomationV5Api.AutomationDuplicateRequestV5): Single<PayloadResponseV5>

    /**
     * Performs a [StartAutomation] or [StopAutomation] action on the given automation.
     */
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    @POST("$AUTOMATION_V2_PREFIX/{automationId}/actions")
    fun executeAutomationAction(
        @Path("automationId") automationId: Int,
        @Body action: AutomationActionV5_6
    ): Single<PayloadResponseV5>

    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    /**
     * Shares the actions endpoint with executeAutomationAction, so the body alone decides whether
     * auto-configuration starts or the automation runs or stops.
     */
    @POST("$AUTOMATION_V2_PREFIX/{automationId}/actions")
    override fun startAutoConfiguration(
        @Path("automationId") automationId: Int,
        @Body startAutoConfigRequest: AutomationV5Api.StartAutoConfigRequestV5
    ): Single<PayloadResponseV5>


    @GET("$AUTOMATION_V2_PREFIX/{automationId}/confstatus")
    @Headers(
        "Accept: application/json", "Authorization: DEVICE_HEADER_AUTH_TOKEN_PLACEHOLDER_VALUE")
    /**
     * Reads the progress of a run started through startAutoConfiguration for the same
     * automationId.
     */
    override fun getAutoConfigurationStatus(@Path("automationId") automationId: Int): Single<AutomationV5Api.AutoConfigStatusResponseV5>

    /**
     * The list sits under the JSON key "automation", the same key used for a single trigger inside
     * each details object.
     */
    data class AutomationsResponseV5_6(
        @JsonProperty("automation")
        val automationList: List<AutomationDetailsV5_6>
    )

    /**
     * isManualExecutable is the only nullable field here, so it may be missing or null in the
     * response.
     */
    data class AutomationDetailsV5_6(
        @JsonProperty("automation")
        val automation: AutomationTriggerV5_6,
        @JsonProperty("is_enabled")
        val isEnabled: Boolean,
        @JsonProperty("active_step")
        val activeStep: Int,
        @JsonProperty("auto_config")
        val autoConfig: Boolean,
        @JsonProperty("is_manual_executable")
        val isManualExecutable: Boolean?,
    )

    /**
     * A "stability" field in the response is skipped, so it is neither stored nor sent back on
     * update. Parcelize lets the trigger be passed through a Bundle.
     */
    @JsonIgnoreProperties("stability")
    @Parcelize
    data class AutomationTriggerV5_6(
            @JsonProperty("id")
            val id: Int,
            @JsonProperty("name")
            val name: String,
            @JsonProperty("description")
            val description: String,
            @JsonProperty("steps")
            val steps: List<AutomationStepV5_6>,
    ) : Parcelable

    /**
     * Event is nullable because a step may have no event. The other fields are non-null and must
     * be present in the response.
     */
    @JsonIgnoreProperties("stability")
    @Parcelize
    data class AutomationStepV5_6(
        @JsonProperty("event")
        val event: AutomationV5Api.TriggerEvent?,
        @JsonProperty("conditions")
        val conditions: List<AutomationV5Api.TriggerCondition>,
        @JsonProperty("push_message")
        val pushMessage: AutomationV5Api.Message,
        @JsonProperty("executables")
        val executables: List<Executable>
    ) : Parcelable

    /**
     * Each action is a singleton whose only serialized field is request_type, so the request body
     * for each action is fixed.
     */
    sealed class AutomationActionV5_6(
        @JsonProperty("request_type")
        val requestType: String,
    ) {
        object StartAutomation : AutomationActionV5_6("EXECUTEAUTOMATION")

        object StopAutomation : AutomationActionV5_6("STOPAUTOMATION")
    }

    /**
     * A null field is left out of the JSON rather than written as null. Here both fields are
     * non-null, so they are always sent.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class AutomationUpdateRequestV5_6(
        @JsonProperty("automation")
        val trigger: AutomationTriggerUpdateV5_6,
        @JsonProperty("is_enabled")
        val enabled: Boolean,
    ) {

        companion object {

            /**
             * The id is not copied because it travels in the path. activeStep, autoConfig and
             * isManualExecutable come from the details response and are never sent back. Steps
             * keep their list order.
             */
            fun fromUpdate(updatedAutomation: MultiStepAutomation): AutomationUpdateRequestV5_6 {
                return AutomationUpdateRequestV5_6(
                    trigger = with(updatedAutomation) {
                        AutomationTriggerUpdateV5_6(
                            name = name,
                            description = description,
                            steps = trigger.steps.map { step ->
                                AutomationStepUpdateV5_6(
                                    event = AutomationV5Api.TriggerEventUpdateV5.fromEvent(step.event),
                                    conditions = step.conditions.map {
                                        // Each condition and event goes through its V5 update
                                        // mapper, so only the fields those update types declare
                                        // reach the request.
                                        AutomationV5Api.TriggerConditionUpdateV5.fromCondition(it)
                                    },
                                    pushMessage = step.pushMessage,
                                    executables = step.executables.map { it.getAsExecutableUpdate() }
                                )
                            }
                        )
                    },
                    enabled = updatedAutomation.isEnabled
                )
            }
        }
    }

    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class AutomationTriggerUpdateV5_6(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("description")
        val description: String,
        @JsonProperty("steps")
        val steps: List<AutomationStepUpdateV5_6>
    )

    /**
     * With NON_NULL, a step whose event is null is sent without an "event" key. Empty conditions
     * or executables lists are still written as [].
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    data class AutomationStepUpdateV5_6(
        @JsonProperty("event")
        val event: AutomationV5Api.TriggerEventUpdateV5?,
        @JsonProperty("conditions")
        val conditions: List<AutomationV5Api.TriggerConditionUpdateV5>,
        @JsonProperty("push_message")
        val pushMessage: AutomationV5Api.Message,
        @JsonProperty("executables")
        val executables: List<ExecutableUpdate>
    )

    companion object {
        /**
         * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
         */
        private const val AUTOMATION_V2_PREFIX = "automation/v2"
    }
}
