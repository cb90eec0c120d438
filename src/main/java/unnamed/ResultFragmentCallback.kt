/*
 * Handles a boolean result for a ResultFragment, with kind choosing what it means. Kind 0 sets the
 * action-bar title and the recognized flag. Any other kind acts only on true: it deletes the
 * current words record and its stored photos, then shows a toast and closes the activity.
 */
package unnamed

import com.bravebex.dzswgrfp.data.model.bean.Words
import com.bravebex.dzswgrfp.module.first.ResultFragment

class ResultFragmentCallback(private val fragment: ResultFragment, private val kind: Int) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        when (kind) {
            0 -> {
                val success = result
                if (success) {
                    fragment.binding.actionBar.setTitle("识别结果")
                    fragment.viewModel.isRecognized.value = true
                } else {
                    fragment.binding.actionBar.setTitle("证件信息")
                    fragment.viewModel.isRecognized.value = false
                }
            }

            else -> {
                val confirmed = result
                if (confirmed) {
                    val viewModel = fragment.viewModel
                    // Throws if no words record is loaded, before anything is deleted.
                    val words: Words = fragment.viewModel.words.value!!
                    viewModel.dao.delete(words)
                    val photos = fragment.viewModel.photoList.value ?: emptyList()
                    if (photos.isNotEmpty()) {
                        val picturesDir = java.io.File(fragment.requireContext().filesDir, "pictures")
                        picturesDir.absolutePath
                        picturesDir.canonicalPath
                        // Only delete photos stored in the app's own pictures directory
                        for (photo in photos) {
                            val photoFile = java.io.File(photo)
                            // Removes a photo only when it exists and its parent path equals the
                            // pictures directory's absolute path; a file in a subfolder stays on
                            // disk.
                            if (photoFile.exists() && photoFile.parent == picturesDir.absolutePath) {
                                photoFile.delete()
                                photoFile.absolutePath
                            }
                        }
                        photos.size
                    }
                    // Runs whatever each photo delete returned, because the delete results are not
                    // checked.
                    fragment.showToast("删除成功")
                    fragment.activity?.finish()
                }
            }
        }
    }
}

/** The words DAO, under the name the delete reads. */
val RecognitionViewModel.dao get() = wordsDao
