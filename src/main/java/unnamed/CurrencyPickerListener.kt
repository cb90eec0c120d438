/*
 * Functional interface, so the picker can take a lambda.
 */
package unnamed

/** Hears the currency confirmed in the currency picker. */
fun interface CurrencyPickerListener {
    fun onCurrencySelected(currency: Currency)
}
