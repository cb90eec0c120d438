/*
 * Holds a fixed, ordered table of eleven currencies, each pairing a currency code with a Chinese
 * display name and two flag drawables, one for list rows and one for the picker. Every lookup by
 * code scans this single list.
 */
package unnamed

import com.bravebex.dzswgrfp.R

object CurrencyTable {
    /**
     * Entries keep declaration order, so anything iterating the list sees CNY first and KRW last.
     */
    val currencies: List<Currency> = listOf(
            Currency("CNY", "人民币", R.drawable.flag_cny_row, R.drawable.flag_cny_picker),
            Currency("USD", "美元", R.drawable.flag_usd_row, R.drawable.flag_usd_picker),
            Currency("EUR", "欧元", R.drawable.flag_eur_row, R.drawable.flag_eur_picker),
            Currency("JPY", "日元", R.drawable.flag_jpy_row, R.drawable.flag_jpy_picker),
            Currency("GBP", "英镑", R.drawable.flag_gbp_row, R.drawable.flag_gbp_picker),
            Currency("CHF", "瑞士法郎", R.drawable.flag_chf_row, R.drawable.flag_chf_picker),
            Currency("CAD", "加拿大元", R.drawable.flag_cad_row, R.drawable.flag_cad_picker),
            Currency("AUD", "澳大利亚元", R.drawable.flag_aud_row, R.drawable.flag_aud_picker),
            Currency("HKD", "港元", R.drawable.flag_hkd_row, R.drawable.flag_hkd_picker),
            Currency("NZD", "新西兰元", R.drawable.flag_nzd_row, R.drawable.flag_nzd_picker),
            Currency("KRW", "韩元", R.drawable.flag_krw_row, R.drawable.flag_krw_picker)
    )
    /**
     * The match is exact and case-sensitive, so "usd" finds nothing; first then throws
     * NoSuchElementException instead of returning null.
     */
    fun findByCode(code: String): Currency = currencies.first { it.code == code }
}
