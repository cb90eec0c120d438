/*
 * Parses a currency row's amount on every edit and reports it to the row's adapter.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Amount watcher of one currency row: reports the typed amount (grouping commas dropped, blank or
 * unreadable text as 0) under the row's [code].
 */
class CurrencyItem(val kind: Int, val adapter: CurrencyRowAdapter, val code: String) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    /**
     * Runs after each change, including programmatic setText; e.g. "1,234.5 " gives 1234.5, while
     * "" or "abc" gives 0.0.
     */
    override fun afterTextChanged(s: Editable?) {
        val amount = s?.toString()?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0
        adapter.onAmountChanged(code, amount)
    }
}
