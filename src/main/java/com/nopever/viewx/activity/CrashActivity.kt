/*
 * Shows the crash layout and gives its restart button a ClickHandler built with 3 and this
 * activity, which then handles the tap. The !! throws if the layout has no crash_restart view.
 */
package com.nopever.viewx.activity

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import unnamed.ClickHandler

/** The crash screen: 重新启动 starts the app afresh. */
class CrashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.bravebex.dzswgrfp.R.layout.activity_crash)
        findViewById<Button>(com.bravebex.dzswgrfp.R.id.crash_restart)!!.setOnClickListener(ClickHandler(3, this))
    }
}
