/*
 * Checks the exchange-rate page against the local rate server started before each test. Typing
 * into the yuan row converts every other row. Swapping a row's currency through the picker dialog
 * recalculates that row from the same yuan amount. Rows are read through their view holders, and
 * the checks poll with runUntil until the converted text appears.
 */
package com.bravebex.dzswgrfp.module.exchange

import androidx.recyclerview.widget.RecyclerView
import com.bravebex.dzswgrfp.AppTestRunner
import com.bravebex.dzswgrfp.module.PageHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import server.ExchangeServer
import unnamed.CurrencyRowViewHolder
import unnamed.ResourceIds

/**
 * Exchange rates against the stand-in rate server (stubs/server/rates.json): an amount typed in
 * one row converts every row; a row's currency can be swapped through the picker.
 */
@RunWith(AppTestRunner::class)
class ExchangeRateTest {

    @Before
    fun startServer() = ExchangeServer.main(arrayOf())

    @After
    fun forgetServer() {
        // System properties last for the whole JVM, so clearing this one keeps later tests off
        // this server's address.
        System.clearProperty("exchange.base.url")
    }

    /**
     * Reads the view holder of the row at an adapter position. The cast fails if the list holds
     * another holder type.
     */
    private fun RecyclerView.row(position: Int) = getChildViewHolder(PageHost.item(this, position)) as CurrencyRowViewHolder

    @Test
    fun typedAmountConvertsEveryRowAndAPickedCurrencyReplacesARow() {
        val (_, page) = PageHost.follow<ExchangeRateFragment>(PageHost.home(), ResourceIds.tool_exchange)
        val list = page.binding.currencyList
        assertEquals(listOf("CNY", "USD", "GBP", "JPY"), (0..3).map { list.row(it).binding.rowCode.text.toString() })

        val yuan = list.row(0).binding.rowAmount
        // The row is focused first, as it would be when a user types into it.
        yuan.requestFocus()
        yuan.setText("100")
        // 100 yuan at 1.0705 USD and 171.94 JPY per 7.7748 CNY.
        assertTrue(PageHost.runUntil { list.row(1).binding.rowAmount.text.toString() == "13.7688" })
        // 100 x 171.94 / 7.7748 = 2211.5, shown with a thousands separator and with trailing zeros
        // dropped.
        assertEquals("2,211.5", list.row(3).binding.rowAmount.text.toString())
        // The typed row keeps its own text while the other rows update.
        assertEquals("100", list.row(0).binding.rowAmount.text.toString())

        // Swap the dollar row for the euro.
        list.row(1).binding.root.performClick()
        PageHost.idle()
        val picker = ShadowDialog.getLatestDialog()
        val choices = picker.findViewById<RecyclerView>(ResourceIds.currency_picker_list)!!
        // The third choice in the picker is the euro.
        PageHost.item(choices, 2).performClick()
        picker.findViewById<android.view.View>(ResourceIds.btn_confirm)!!.performClick()

        // The new row is converted from the same 100 yuan: 100 / 7.7748 = 12.8621, since the euro
        // stands at 1 in these rates.
        assertTrue(PageHost.runUntil {
            list.row(1).binding.rowCode.text.toString() == "EUR" && list.row(1).binding.rowAmount.text.toString() == "12.8621"
        })
    }
}
