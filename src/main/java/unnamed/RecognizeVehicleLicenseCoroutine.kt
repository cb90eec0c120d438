/*
 * Sends the token, Base64 image and side value to the lazily created recognition service with
 * fixed flags, and throws if it returns null.
 */
package unnamed

import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseResponse
import com.bravebex.dzswgrfp.data.model.bean.VehicleLicenseSide

suspend fun RecognizeVehicleLicenseCoroutine(accessToken:String ,imageBase64:String,side:VehicleLicenseSide):VehicleLicenseResponse{
  return VehicleLicenseRecognizer.serviceLazy.value.recognizeVehicleLicense(
    accessToken,
    imageBase64,
    null,
    "true",
    side.value,
    "false",
    "true",
    "true"
  )!!
}
