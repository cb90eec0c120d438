/*
 * Implementers supply their own string key through id().
 */
package com.hftn.base.data.bean

/** A bean with a stable identity, e.g. the primary key of a stored row. */
interface Id {
    fun id(): String
}
