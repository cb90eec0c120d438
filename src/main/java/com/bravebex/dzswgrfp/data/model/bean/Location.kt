/*
 * Both aliases name FieldLocation itself; there is no conversion or wrapper.
 */
package com.bravebex.dzswgrfp.data.model.bean

/** Position box of a recognised field or card in the image: the same shape as [FieldLocation]. */
typealias Location = FieldLocation

typealias BankCardNumberLocation = FieldLocation
