/*
 * Pairs an image path with its passport response and error text, both nullable.
 */
package unnamed

import com.bravebex.dzswgrfp.data.model.bean.PassportResponse

data class PassportRecognitionResult(
    val imagePath: String,
    val response: PassportResponse?,
    val error: String?
)
