package unnamed

import com.bravebex.dzswgrfp.data.model.bean.DrivingLicenseSide

suspend fun recognizeDrivingLicenseSide(
    accessToken: String,
    imageBase64: String,
    side: DrivingLicenseSide
): Any? {
    val apiService = DrivingLicenseReader.apiService
    val sideValue = side.value
    // The arguments are positional, so the null and "true" values depend on the parameter order of
    // recognizeDrivingLicense.
    return apiService.recognizeDrivingLicense(accessToken, imageBase64, null, "true", sideValue, "true", "true", "true")
}
