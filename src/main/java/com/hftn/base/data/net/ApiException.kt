package com.hftn.base.data.net

/** A backend response the app cannot use. */
class ApiException(message: String) : RuntimeException(message)
