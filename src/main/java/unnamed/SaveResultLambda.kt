/*
 * Saves the fragment's results into its words record and closes the screen. The result groups
 * become a JSON array, the first item's content becomes the title, and photos are converted by
 * LoadCitiesLambda on the IO dispatcher. A copy of words with these fields is then inserted
 * through wordsDao. Any exception is caught and shown as a failure toast instead.
 */
package unnamed

import com.google.gson.Gson
import com.bravebex.dzswgrfp.module.first.ResultFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveResultLambda(private val fragment: ResultFragment){
    suspend operator fun invoke() {
        try {
            // 1. 获取数据
            val jsonRegion = fragment.viewModel.resultList.value?.map { (title, list) ->
                list.associate { item -> item.title to item.content }
            }?.let {
                // Each group becomes a title-to-content map, so a repeated title keeps its last
                // content. For example, a group with (t1,c1) and (t1,c2) gives [{"t1":"c2"}]. No
                // result list gives "[]".
                Gson().toJson(it)
            } ?: "[]"

            // Falls back to "未知" when there is no group or the first group is empty.
            val textValue = fragment.viewModel.resultList.value?.firstOrNull()?.second?.firstOrNull()?.content ?: "未知"

            val photoJson = (fragment.viewModel.photoList.value ?: emptyList()).let { list ->
                val jsonPicCities = if (list.isEmpty()) {
                    emptyList<String>()
                } else {
                    // Photo loading runs only for a non-empty list. An empty or missing list gives
                    // "[]" without switching threads.
                    withContext(Dispatchers.IO) {
                        LoadCitiesLambda(list,
                            fragment.requireContext()
                        ).invoke()
                    }
                }
                // 3. 转换为 JSON 数组字符串
                Gson().toJson(jsonPicCities)
            }
            // 2. 更新 Words 数据
            fragment.viewModel.words.value!!.let { words ->
                val updatedWords = words.copy(
                    title = textValue,
                    recognize = jsonRegion,
                    photo = photoJson
                )
                // Reached only when words has a value, because the !! above throws otherwise and
                // the catch reports it as a failure.
                fragment.viewModel.wordsDao.insert(updatedWords)
            }
            ToastUtils.show(fragment, "保存成功")
            // The activity is finished only after a successful insert. If the fragment has no
            // activity, this step is skipped.
            fragment.activity?.finish()
        } catch (e: Exception) {
            ToastUtils.show(fragment,"保存失败: ${e.message}")
        }
    }
}
