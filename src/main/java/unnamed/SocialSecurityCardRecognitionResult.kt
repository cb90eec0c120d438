/*
 * Holds an image path together with the recognition response and an error message, either of which
 * may be null.
 */
package unnamed

import com.bravebex.dzswgrfp.data.model.bean.SocialSecurityCardResponse

data class SocialSecurityCardRecognitionResult(
    val imagePath: String,
    val response: SocialSecurityCardResponse?,
    val error: String?
)
