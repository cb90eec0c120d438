package unnamed

import com.bravebex.dzswgrfp.data.model.bean.BankCardResponse
import com.bravebex.dzswgrfp.data.model.bean.HouseholdRegisterResponse
import com.bravebex.dzswgrfp.data.model.bean.HouseholdRegisterSide
import com.bravebex.dzswgrfp.data.model.bean.IdCardResponse
import com.bravebex.dzswgrfp.data.model.bean.IdCardSide

/** Outcome of one ID-card image: the side read, the reply, or the error text. */
data class IdCardResult(
    val imagePath: String,
    val side: IdCardSide,
    val response: IdCardResponse?,
    val errorMessage: String?
)

/** Outcome of one bank-card image. */
data class RecognitionOutcome(
    val imagePath: String,
    val response: BankCardResponse?,
    val errorMessage: String?
)

/** Outcome of one household-register image. */
data class HouseholdRecognitionResult(
    val imagePath: String,
    val side: HouseholdRegisterSide,
    val response: HouseholdRegisterResponse?,
    val error: String?
)
