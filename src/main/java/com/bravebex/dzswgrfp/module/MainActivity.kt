package com.bravebex.dzswgrfp.module

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.bravebex.dzswgrfp.databinding.ActivityMainBinding
import com.bravebex.dzswgrfp.module.invoice.InvoiceHistoryFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ResourceIds

/**
 * 主页: the tabs Home (首页), Collect (发票夹) and Mine (我的) in attach_layout. Each tab's fragment
 * is created once and kept; switching shows one and hides the others.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> showTab(checkedId) }
        showTab(binding.radioGroup.checkedRadioButtonId)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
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
        if (current == null) {
            transaction.add(ResourceIds.attach_layout, newTab(tag), tag)
        } else {
            transaction.show(current)
        }
        transaction.commitNow()
    }
}
