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

    /** The recognition reply itself, for callers that call the object. */
    suspend operator fun invoke(accessToken: String, imageBase64: String, side: HouseholdRegisterSide) =
        call(accessToken, imageBase64, side)!!

}

/** The OCR service under the name the household call reaches it by. */
object HouseholdRegisterRecognizer {
    val lazyMapper = ApiClient.apiService
}
