/*
 * Coroutine body that launches the activity-result launcher with the stored input; the scope
 * argument is not used.
 */
package unnamed

import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope

class LaunchInputCoroutine(
    private val launcher: ActivityResultLauncher<Any?>,
    private val input: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        launcher.launch(input)
    }
}
