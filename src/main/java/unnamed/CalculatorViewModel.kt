/*
 * Holds calculator keypad input in a state flow and appends key presses: a second point is
 * ignored, a point on empty text becomes "0.", a lone "0" is replaced by the next digit key, and
 * nothing more is added once two digits follow the point.
 */
package unnamed

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow

abstract class CalculatorViewModel(app: Application) : BaseViewModel(app) {
    val inputText = MutableStateFlow("")
    val enabled = MutableStateFlow(true)
    fun appendInput(char: String) {
        val currentText = inputText.value
        val newText = when (char) {
            "." -> if (currentText.contains(".")) return else if (currentText.isEmpty()) "0." else currentText + char
            "00" -> if (currentText.isEmpty()) "0" else if (currentText == "0") char else {
                // 小数点后最多保留两位
                if (currentText.contains(".")) {
                    val parts = currentText.split(".")
                    if (parts.size > 1 && parts[1].length >= 2) return
                }
                currentText + char
            }
            else -> if (currentText == "0" && char != ".") char else {
                // 小数点后最多保留两位
                if (currentText.contains(".")) {
                    val parts = currentText.split(".")
                    // Example: "12.34" plus "5" splits into ["12", "34"], and the second part
                    // already has two digits, so the method returns and the text stays "12.34".
                    if (parts.size > 1 && parts[1].length >= 2) return
                }
                currentText + char
            }
        }
        inputText.value = newText
    }
}
