package com.hftn.base.base

/** The app's binding fragment base, under the name the maker's library gives it. */
typealias BaseFragment<T> = unnamed.BaseBindingFragment<T>
