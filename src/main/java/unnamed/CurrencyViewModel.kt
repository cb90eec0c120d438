/*
 * Keeps one row per currency code in conversionList and recomputes every row from an entered
 * amount. The rows start at 0.0. updateConversion first writes the raw amount into the selected
 * row synchronously. It then cancels any earlier rate job and launches a new one that fetches
 * rates for the selected code, scales the amount for each row, posts the list and saves history.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CurrencyViewModel(
  private val repository: RateConverter
) : ViewModel() {

  companion object {
    val currencyCodes = listOf("CNY", "USD", "GBP", "JPY")
  }

  var selectedCode = currencyCodes.first()

  private val _conversionList = MutableLiveData<List<CurrencyRow>>()
  val conversionList: MutableLiveData<List<CurrencyRow>> get() = _conversionList

  private var conversionJob: Job? = null

  val historyLiveData = MutableLiveData<Any?>()

  init {
    _conversionList.value = currencyCodes.map { code ->
      CurrencyRow(CurrencyTable.findByCode(code), 0.0)
    }
  }

  /** 设置当前选中币种和输入金额，并触发所有币种换算 */
  fun updateConversion(code: String, amountText: String) {
    selectedCode = code
    // Empty or non-numeric text becomes 0.0. For example, "abc" gives 0.0, so every row becomes 0
    // once the job posts.
    val baseAmount = amountText.toDoubleOrNull() ?: 0.0

    val updatedList = _conversionList.value
      ?.map { item ->
        if (item.currency.code == code) {
          item.copy(amount = baseAmount)
        } else {
          item
        }
      } ?: emptyList()

    _conversionList.value = updatedList

    // Cancels the previous request so that, if it is still suspended in a cancellable call, its
    // older rates are never posted over newer ones.
    conversionJob?.cancel()
    conversionJob = viewModelScope.launch {
      val rates = repository.getLatestRate(code)
      val updated = _conversionList.value?.map { item ->
        val rate = rates[item.currency.code] ?: 1.0
        item.copy(amount = baseAmount * rate)
      } ?: emptyList()
      _conversionList.postValue(updated)
      // The history list follows the order of currencyTables rather than the rows, again with 1.0
      // for missing rates.
      repository.saveHistory(code,
        CurrencyTable.currencyTables.map { item ->
          val rate = rates[item.code] ?: 1.0
          baseAmount * rate
        })
    }
  }
}

/** The currency table, under the name the history save reads. */
val CurrencyTable.currencyTables get() = currencies
