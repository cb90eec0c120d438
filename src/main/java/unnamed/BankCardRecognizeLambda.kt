package unnamed

import com.bravebex.dzswgrfp.data.model.bean.BankCardRequest

/**
 * 银行卡识别：调用 ApiService 的 suspend 函数识别银行卡。
 */
suspend fun bankCardRecognizeLambda(accessToken: String, request: BankCardRequest) =
    BankCardRecognizer.service.value.recognizeBankCard(
        accessToken,
        request.image,
        request.url,
        request.location,
        request.detect_quality
    )
