package unnamed

import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseResponse
import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseSide
import okhttp3.OkHttpClient

suspend fun recognizeDrivingLicenseSide(
    accessToken: String,
    imageBase64: String,
    side: DrivingLicenseSide
): Any? {
    // The arguments are positional, so the null and "true" values depend on the parameter order of
    // recognizeDrivingLicense.
    return DrivingLicenseReader.apiService.recognizeDrivingLicense(accessToken, imageBase64, null, "true", side.value, "true", "true", "true")
}

/** One side's request as the reader makes it; the OCR service's own client carries it. */
suspend fun DrivingLicenseRecognizeCoroutine(client: OkHttpClient, accessToken: String, imageBase64: String, side: DrivingLicenseSide) =
    recognizeDrivingLicenseSide(accessToken, imageBase64, side) as DrivingLicenseResponse
