/*
 * An AppCompatActivity whose finishCurrentPage just calls finish.
 */
package com.hftn.base.base

import androidx.appcompat.app.AppCompatActivity

/** Plain activity base of the app's screens. */
open class BaseActivity : AppCompatActivity() {
    fun finishCurrentPage() {
        finish()
    }
}
