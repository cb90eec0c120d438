package com.bravebex.dzswgrfp

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bravebex.dzswgrfp.module.PageHost
import com.hftn.base.base.FragmentAttachActivity

// The former names of PageHost's helpers, still called by CardRecognitionTest and WordsEditPageTest;
// this file goes once those call PageHost.

fun testPhoto(context: Context, name: String): String = PageHost.testPhoto(context, name)

fun runUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean = PageHost.runUntil(timeoutMs, done)

@Suppress("UNCHECKED_CAST")
fun openPage(fragmentClass: String, vararg extras: Pair<String, Any?>): FragmentAttachActivity =
    PageHost.open(Class.forName(fragmentClass) as Class<out Fragment>, *extras).first

fun openPage(intent: Intent): FragmentAttachActivity = PageHost.open<Fragment>(intent).first

@Suppress("UNCHECKED_CAST")
fun <F : Fragment> FragmentAttachActivity.page(): F = supportFragmentManager.findFragmentById(android.R.id.content) as F

fun viewWithText(root: View, text: String): View? = PageHost.find(root) { it is TextView && it.text.toString() == text }
