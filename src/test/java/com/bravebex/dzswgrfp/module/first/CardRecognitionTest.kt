/*
 * Tests the words-edit page's recognition view model directly, without its UI. A
 * HouseholdRecognizeViewModel is built from a saved-state type and image list, and it waits for
 * the token from the fixture service. recognizeImages then sends each image to the ID card
 * endpoint. The collected JSON is packed into a Words record the way the page's callback does it.
 * A RecognitionViewModel built on that record yields the titled field groups checked here. Native
 * graphics mode lets the test photos be read as real images.
 */
package com.bravebex.dzswgrfp.module.first

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.bravebex.dzswgrfp.OcrServiceFixture
import com.bravebex.dzswgrfp.data.model.bean.Words
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost.runUntil
import com.bravebex.dzswgrfp.module.PageHost.testPhoto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import unnamed.HouseholdRecognizeViewModel
import unnamed.JsonUtil
import unnamed.RecognitionViewModel
import unnamed.recognizeImages

/**
 * Card recognition of the words-edit page: the images go to the recognition service as the
 * document type asks, the details come back as the record's JSON, and the result page turns that
 * into labelled fields.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CardRecognitionTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The fixture service is started for every test, and both the token request and the
        // recognition calls reach it.
        OcrServiceFixture.start()
    }

    private fun wordsEdit(type: Int, vararg paths: String): HouseholdRecognizeViewModel {
        // The view model reads its type and image paths from the saved state, as the page's
        // arguments would supply them.
        val vm = HouseholdRecognizeViewModel(app, SavedStateHandle(mapOf("type" to type, "list" to paths.toList())))
        // recognizeImages needs the token, so nothing goes on until the token has loaded.
        assertTrue("token loaded", runUntil { vm.tokenLiveData.value != null })
        assertEquals("token-1", vm.tokenLiveData.value)
        return vm
    }

    /** What WordsEditCallback hands to the result page. */
    private fun resultOf(vm: HouseholdRecognizeViewModel): RecognitionViewModel {
        // subType falls back to 0 when unset, and the text list goes in as Gson JSON.
        val words = Words(null, vm.type.value!!, vm.subType.value ?: 0, "", vm.resultJson.value!!,
            JsonUtil.gson.toJson(vm.textList.value), "")
        return RecognitionViewModel(app, SavedStateHandle(mapOf("words" to words, "new" to true)))
    }

    @Test
    fun idCardFrontAndBackBecomeTwoFieldGroups() {
        // Counts front-side requests so that only the first one gets a filled reply.
        var frontCalls = 0
        // The reply depends on the request. The first front request gets a full front side. Every
        // later front request gets reversed_side with no fields. A back request gets the back-side
        // fields.
        OcrServiceFixture.replies["/rest/2.0/ocr/v1/idcard"] = { form ->
            if (form["id_card_side"] == "front" && ++frontCalls == 1) {
                // the first image is a front side, the second one a back side
                """{"log_id":"1","words_result_num":6,"image_status":"normal","idcard_number_type":1,
                   "words_result":{"姓名":{"words":"张三"},"性别":{"words":"男"},"民族":{"words":"汉"},
                   "出生":{"words":"19900101"},"住址":{"words":"北京市东城区"},"公民身份号码":{"words":"110101199001011234"}}}"""
            } else if (form["id_card_side"] == "front") {
                """{"log_id":"2","words_result_num":0,"image_status":"reversed_side","words_result":{}}"""
            } else {
                """{"log_id":"3","words_result_num":3,"image_status":"normal",
                   "words_result":{"签发机关":{"words":"北京市公安局"},"签发日期":{"words":"20200101"},"失效日期":{"words":"20400101"}}}"""
            }
        }
        val front = testPhoto(app, "front.jpg")
        val back = testPhoto(app, "back.jpg")
        val vm = wordsEdit(0, front, back)

        // loading is set by hand, because the wait below ends only when recognition turns it back
        // to false.
        vm.loading.value = true
        vm.recognizeImages(vm.tokenLiveData.value!!, vm.imageListLiveData.value!!)
        assertTrue(runUntil { vm.loading.value == false })

        // Two images give a count of 2, though three requests were made.
        assertEquals(2, vm.count.value)
        val idCardCalls = OcrServiceFixture.requests.filter { it.first == "/rest/2.0/ocr/v1/idcard" }
        assertTrue(idCardCalls.all { it.second["access_token"] == "token-1" && it.second["image"]!!.isNotEmpty() })
        // The second image was tried as a front, came back reversed_side, and was then sent again
        // as a back.
        assertEquals(listOf("front", "front", "back"), idCardCalls.map { it.second["id_card_side"] })

        val groups = resultOf(vm).resultList.value!!
        // Two front keys are relabelled: 出生 becomes 出生日期 and 公民身份号码 becomes 身份证号. The other keys
        // keep their names and the reply's order.
        assertEquals(
            listOf("姓名" to "张三", "性别" to "男", "民族" to "汉", "出生日期" to "19900101", "住址" to "北京市东城区", "身份证号" to "110101199001011234"),
            groups[0].second.map { it.title to it.content })
        assertEquals(
            listOf("签发机关" to "北京市公安局", "签发日期" to "20200101", "失效日期" to "20400101"),
            groups[1].second.map { it.title to it.content })
    }
}
