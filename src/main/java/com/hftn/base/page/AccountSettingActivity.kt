/*
 * A fragment whose two plugin fields Hilt_AccountSettingActivity fills on attach, through
 * AccountSettingActivityInjector. An Optional is empty when the build binds no such plugin. As
 * lateinit fields, they throw if read before onAttach.
 */
package com.hftn.base.page

import com.hftn.commonbase.plugin.login.IQQLoginPlugin
import com.hftn.commonbase.plugin.login.IWechatLoginPlugin
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional
import javax.inject.Inject

/**
 * Account settings page (hosted by FragmentAttachActivity). It holds the optional QQ and WeChat
 * login plugins; after signing out or deleting the account it closes with finishAfterDelay.
 */
@AndroidEntryPoint
class AccountSettingActivity : Hilt_AccountSettingActivity() {
    @Inject
    lateinit var qqPlugin: Optional<IQQLoginPlugin>

    @Inject
    lateinit var weChatPlugin: Optional<IWechatLoginPlugin>
}
