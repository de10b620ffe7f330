package de.zennetor.hpfoundation.modules.alarms

enum class ErrorType {

    BLOCK_DET_EVT,
    OBSTACLE_DET_EVT,
    LIGHT_BARR_TRG_EVT,
    PASS_DOOR_TRG_EVT;

    companion object {

        /**
         * Only these four error types map. Any other throws IllegalArgumentException, so callers
         * must pass one of them.
         */
        fun fromErrorType(errorType: ErrorType): ErrorType = when (errorType) {
            ErrorType.BLOCKING_DETECTED -> BLOCK_DET_EVT
            ErrorType.BARRIER_DETECTED -> OBSTACLE_DET_EVT
            ErrorType.LIGHT_BARRIER_TRIGGERED -> LIGHT_BARR_TRG_EVT
            ErrorType.PASS_DOOR_CONTACT_TRIGGERED -> PASS_DOOR_TRG_EVT
            else -> throw IllegalArgumentException(
                "Unsupported error type= $errorType, can't map it "
                        + "to valid a valid ErrorType instance"
            )
        }
    }
}
