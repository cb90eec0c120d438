/*
 * Declares what a login screen needs: two login plugins injected as Optional, so either may be
 * absent, and the check box that subclasses return from agreementCheckable.
 */
package com.hftn.base.base.login

import android.widget.Checkable
import androidx.appcompat.app.AppCompatActivity
import com.hftn.commonbase.plugin.login.IQQLoginPlugin
import com.hftn.commonbase.plugin.login.IWechatLoginPlugin
import java.util.Optional
import javax.inject.Inject

/**
 * The login page's base: the optional QQ and WeChat login plugins and the agreement box the user
 * ticks before signing in.
 */
abstract class BaseLoginActivity : AppCompatActivity() {
    @Inject
    lateinit var qqPlugin: Optional<IQQLoginPlugin>

    @Inject
    lateinit var weChatPlugin: Optional<IWechatLoginPlugin>

    /** The "read and agree" box of the page. */
    abstract fun agreementCheckable(): Checkable
}
