package unnamed

import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitSide

/**
 * The three optional arguments stay null; both trailing flags are sent as the text "false".
 */
internal suspend fun recognizeExitPermit(
    accessToken: String,
    imageBase64: String,
    side: ExitEntryPermitSide
) =
    ApiClient.lazyValue.value.recognizeExitEntryPermit(
        accessToken,
        imageBase64,
        null,
        null,
        null,
        side.value,
        "false",
        "false"
    )
