package com.hftn.commonbase.plugin.login

/** The WeChat login, bound only in builds that ship it. */
interface IWechatLoginPlugin : ILoginPlugin
