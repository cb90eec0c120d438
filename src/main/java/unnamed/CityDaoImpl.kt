/*
 * Writes City rows through a Room database; insert, delete and update each run their adapter
 * inside their own transaction, which commits only when the adapter returns without throwing.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.dao.MyDatabase_Impl
import com.bravebex.dzswgrfp.data.model.bean.City

class CityDaoImpl(public val __db: MyDatabase_Impl) : CityDao {
    val __insertAdapterOfCity: CityInsertAdapter

    val __deleteAdapterOfCity: EntityWriteAdapter

    val __updateAdapterOfCity: EntityWriteAdapter

    init {
        this.__insertAdapterOfCity = CityInsertAdapter(__db, 0)

        // A second insert adapter is built but never kept
        CityInsertAdapter(__db, 1)

        this.__deleteAdapterOfCity = EntityWriteAdapter(__db, 0)

        this.__updateAdapterOfCity = EntityWriteAdapter(__db, 1)
    }

    override fun insert(bean: City) {
        // Room's check that this blocking write is not issued from inside a suspending
        // transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertAdapterOfCity.insert(bean)
            // Marking success before endTransaction commits the write; if the adapter throws, this
            // line is skipped and the finally block ends the transaction unmarked, which rolls it
            // back.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun delete(bean: City) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deleteAdapterOfCity.handle(bean)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun update(bean: City) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfCity.handle(bean)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
