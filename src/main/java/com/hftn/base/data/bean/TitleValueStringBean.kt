package com.hftn.base.data.bean

/** A titled text value, e.g. one deduction row of the salary form; [value] is edited in place. */
data class TitleValueStringBean(val title: String, var value: String? = null)
