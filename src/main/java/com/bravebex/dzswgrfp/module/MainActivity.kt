/*
 * Hosts three tab fragments in one container, swaps them from the radio group, and runs a batch
 * bar for the Collect tab. showTab maps the checked radio id to a tag, hides the other two tags,
 * then adds or shows that tag's fragment in a single transaction. The first time the Collect
 * fragment is shown, its view model's selectMode is observed, and from then on the batch bar
 * trades places with the radio group. The batch buttons look up the Collect fragment by tag on
 * every click.
 */
package com.bravebex.dzswgrfp.module

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.bravebex.dzswgrfp.databinding.ActivityMainBinding
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InvoiceHistoryClickListener
import unnamed.ResourceIds

/**
 * 主页: the tabs Home (首页), Collect (发票夹) and Mine (我的) in attach_layout. Each tab's fragment
 * is created once and kept; switching shows one and hides the others.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Set once selectMode is observed, so going back to the Collect tab does not add a second
     * observer.
     */
    private var batchBarObserved = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        // Shows the tab for whichever button is checked at start. With none checked, the id is -1
        // and falls through to the home tag.
        showTab(binding.radioGroup.checkedRadioButtonId)
        // The invoice batch bar acts on the Collect tab's selection: export, delete, leave.
        binding.batchExport.setOnClickListener { v -> collectTab()?.let { InvoiceHistoryClickListener(it, 4).onClick(v) } }
        binding.batchDelete.setOnClickListener { v -> collectTab()?.let { InvoiceHistoryClickListener(it, 5).onClick(v) } }
        binding.batchExit.setOnClickListener { v -> collectTab()?.let { InvoiceHistoryClickListener(it, 6).onClick(v) } }
    }

    /**
     * Null until the Collect tab has been shown once, so before that the batch buttons do nothing.
     */
    private fun collectTab(): InvoiceHistoryFragment? =
        supportFragmentManager.findFragmentByTag("collect") as InvoiceHistoryFragment?

    /** While the Collect tab is in select mode the batch bar replaces the tab bar. */
    private fun showBatchBar(show: Boolean) {
        binding.invoiceBatchBar.visibility = if (show) View.VISIBLE else View.GONE
        binding.radioGroup.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later getIntent calls see the newest one.
        setIntent(intent)
    }

    private fun tabTag(checkedId: Int): String = when (checkedId) {
        ResourceIds.radio_collect -> "collect"
        ResourceIds.radio_mine -> "mine"
        else -> "home"
    }

    private fun newTab(tag: String): Fragment = when (tag) {
        "collect" -> InvoiceHistoryFragment()
        "mine" -> MineFragment()
        else -> HomeFragment()
    }

    fun showTab(checkedId: Int) {
        val tag = tabTag(checkedId)
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        for (other in listOf("home", "collect", "mine")) {
            if (other != tag) fm.findFragmentByTag(other)?.let { transaction.hide(it) }
        }
        val current = fm.findFragmentByTag(tag)
        // The fragment is built only when no fragment with this tag exists, which keeps one
        // instance per tag across switches.
        val added = current ?: newTab(tag)
        if (current == null) {
            transaction.add(ResourceIds.attach_layout, added, tag)
        } else {
            transaction.show(current)
        }
        // commitNow applies the transaction before it returns, so the fragment is already added
        // when its view model is read below.
        transaction.commitNow()
        if (!batchBarObserved && added is InvoiceHistoryFragment) {
            batchBarObserved = true
            added.viewModel.selectMode.observe(this) { showBatchBar(it == true) }
        }
    }
}
