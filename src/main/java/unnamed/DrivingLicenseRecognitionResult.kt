/*
 * Pairs an image path and license side with a recognition response and error text, either of which
 * may be null.
 */
package unnamed

import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseSide

data class DrivingLicenseRecognitionResult(val imagePath: String, val side: DrivingLicenseSide, val response: DrivingLicenseResponse?, val error: String?);
