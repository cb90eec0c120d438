/*
 * Builds the coroutine blocks that the words-edit page launches to recognize a batch of images for
 * each document kind. The ID-card and household-register blocks wait on jobs the view model
 * starts, and the bank-card and exit-entry blocks hand over to their own task classes. The rest
 * share recognizeBatch, which runs the per-image recognition on the IO dispatcher, turns the
 * replies into details, and writes the view model's count, JSON and loading flag on the caller's
 * context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** ID-card batch of the words-edit page (kind 0): the ID-card runner, awaited. */
fun RecognizeIdCardsTask(viewModel: HouseholdRecognizeViewModel, accessToken: String, imagePaths: List<String>, continuation: Any?):
    suspend CoroutineScope.() -> Unit = { viewModel.recognizeImages(accessToken, imagePaths).join() }

/** Household-register batch of the words-edit page (kind 1): the household runner, awaited. */
fun RecognizeHouseholdRegistersTask(viewModel: HouseholdRecognizeViewModel, accessToken: String, imagePaths: List<String>, continuation: Any?):
    suspend CoroutineScope.() -> Unit = { viewModel.recognizeImages(imagePaths, accessToken).join() }

/** Bank-card batch of the words-edit page (kind 4). */
fun RecognizeBankCardsTask(viewModel: HouseholdRecognizeViewModel, accessToken: String, imagePaths: List<String>, continuation: Any?):
    suspend CoroutineScope.() -> Unit = { BankCardRecognitionTask(viewModel, accessToken, imagePaths).invoke() }

/** Exit-entry permit batch of the words-edit page (kind 7). */
fun RecognizeImagesJob(viewModel: HouseholdRecognizeViewModel, accessToken: String, imagePaths: List<String>, continuation: Any?):
    suspend CoroutineScope.() -> Unit = { ImageRecognitionTask(viewModel, accessToken, imagePaths).execute() }

/** Passport batch of the words-edit page (kind 5). */
fun RecognizePassportsTask(viewModel: HouseholdRecognizeViewModel, accessToken: String, imagePaths: List<String>, continuation: Any?) =
    recognizeBatch(viewModel) {
        // Makes one request per path, in order, so results.size equals imagePaths.size and the
        // toast's total counts every image, failed or not.
        val results = imagePaths.map { ApiServiceProvider.recognizeImage(viewModel.application, accessToken, it) }
        ApiServiceProvider.toPassportDetails(results) to results.size
    }

/** Driving-licence batch of the words-edit page. */
fun RecognizeDrivingLicencesTask(viewModel: HouseholdRecognizeViewModel, accessToken: String, imagePaths: List<String>, continuation: Any?) =
    recognizeBatch(viewModel) {
        // Here the total is whatever count ImageUploadBatch returns.
        val results = ImageUploadBatch(imagePaths, viewModel.application, accessToken).run()
        DrivingLicenseReader.buildDetails(results) to results.size
    }

/** Vehicle-licence batch of the words-edit page. */
fun RecognizeVehicleLicencesTask(viewModel: HouseholdRecognizeViewModel, accessToken: String, imagePaths: List<String>, continuation: Any?) =
    recognizeBatch(viewModel) {
        val results = imagePaths.map { VehicleLicenseRecognizer.recognizeImage(viewModel.application, accessToken, it) }
        VehicleLicenseRecognizer.buildDetails(results) to results.size
    }

/** Social-security-card batch of the words-edit page (kind 6). */
fun RecognizeImagesCoroutine(viewModel: HouseholdRecognizeViewModel, accessToken: String, imagePaths: List<String>, continuation: Any?) =
    recognizeBatch(viewModel) {
        val results = imagePaths.map { SocialSecurityCardRecognizer.recognizeImage(viewModel.application, accessToken, it) }
        SocialSecurityCardRecognizer.parseCards(results) to results.size
    }

/**
 * Runs one batch on IO (details and number of images), then reports it like the other runners:
 * count and JSON of the details, a toast, and loading cleared at the end.
 */
private fun recognizeBatch(
    viewModel: HouseholdRecognizeViewModel,
    work: suspend () -> Pair<List<Any>, Int>
): suspend CoroutineScope.() -> Unit = {
    try {
        // Only the work moves to IO; the view model writes below run back on the launching
        // context.
        val (details, total) = withContext(Dispatchers.IO) { work() }
        // An empty details list counts as failure: for example, 3 images with no readable card
        // give count 0, empty JSON and the retry toast.
        if (details.isEmpty()) {
            ToastUtils.show(viewModel.application, "识别失败，请重新上传照片")
            viewModel.count.value = 0
            viewModel.resultJson.value = ""
        } else {
            viewModel.count.value = details.size
            viewModel.resultJson.value = JsonUtil.gson.toJson(details)
            // For example, 2 details from 3 images show 成功 2/3.
            ToastUtils.show(viewModel.application, "识别完成：成功 ${details.size}/$total 张")
        }
    } catch (e: Exception) {
        // On an exception, count drops to 0 but resultJson keeps its earlier value.
        ToastUtils.show(viewModel.application, "识别异常: ${e.message}")
        viewModel.count.value = 0
    } finally {
        // Runs on success, failure and exception alike, so loading always ends.
        viewModel.loading.value = false
    }
}
