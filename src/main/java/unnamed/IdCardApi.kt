package unnamed

import com.bravebex.dzswgrfp.data.model.bean.IdCardRequest
import com.bravebex.dzswgrfp.data.model.bean.IdCardResponse

/** Sends one ID-card request to the recognition service. */
suspend fun callIdCardApi(accessToken: String, request: IdCardRequest): IdCardResponse =
    ApiClient.apiService.value.recognizeIdCard(
        accessToken,
        image = request.image,
        idCardSide = request.idcardSide,
        detectRisk = request.detectRisk,
        detectDirection = request.detectDirection
    )!!
