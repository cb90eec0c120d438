package unnamed

import com.bravebex.dzswgrfp.data.model.bean.HouseholdRegisterSide

object HouseholdRegisterCall {

    /**
     * Sends side.value rather than the enum itself; the third argument is always null.
     */
    suspend fun call(
        accessToken: String, imageBase64: String, side: HouseholdRegisterSide
    ) = HouseholdRegisterRecognizer.lazyMapper.value.recognizeHouseholdRegister(
        accessToken, imageBase64, null, side.value
    )

}

/** The OCR service under the name the household call reaches it by. */
object HouseholdRegisterRecognizer {
    val lazyMapper = ApiClient.apiService
}
