/*
 * Pairs an image path and permit side with a recognition response and error text, either of which
 * may be null.
 */
package unnamed

import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitResponse
import com.bravebex.dzswgrfp.data.model.bean.ExitEntryPermitSide

data class ExitEntryPermitRecognitionResult(val imagePath: String, val side: ExitEntryPermitSide, val response: ExitEntryPermitResponse?, val error: String?)
