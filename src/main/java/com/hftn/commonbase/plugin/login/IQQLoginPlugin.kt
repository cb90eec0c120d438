package com.hftn.commonbase.plugin.login

/** The QQ login, bound only in builds that ship it. */
interface IQQLoginPlugin : ILoginPlugin
