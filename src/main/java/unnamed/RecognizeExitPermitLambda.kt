/*
 * Calls the exit-entry permit recognition endpoint on the ApiClient held in lazyValue, passing the
 * token, image and side value, null for three optional fields and "false" for the last two. The
 * wrapper asserts that the response is not null.
 */
package unnamed

import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitResponse
import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitSide
import kotlinx.coroutines.CoroutineScope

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

/** The call as the block RecognitionHelper runs on the IO dispatcher. */
fun RecognizeExitPermitLambda(accessToken: String, imageBase64: String, side: ExitEntryPermitSide): suspend CoroutineScope.() -> ExitEntryPermitResponse =
    { recognizeExitPermit(accessToken, imageBase64, side)!! }
