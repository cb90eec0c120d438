package unnamed

/**
 * 货币行数据类
 */
data class CurrencyRow(val currency: Currency, val amount: Double)
