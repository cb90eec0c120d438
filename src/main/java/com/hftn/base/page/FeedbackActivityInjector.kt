/*
 * Members-injection hooks. A Hilt base casts its generatedComponent() to one of these and calls it
 * once, on first attach.
 */
package com.hftn.base.page

/** The members injector of FeedbackActivity (what Hilt generates as FeedbackActivity_GeneratedInjector). */
interface FeedbackActivityInjector {
    fun injectFeedbackActivity(fragment: FeedbackActivity)
}

/** The members injector of AccountSettingActivity. */
interface AccountSettingActivityInjector {
    fun injectAccountSettingActivity(fragment: AccountSettingActivity)
}
