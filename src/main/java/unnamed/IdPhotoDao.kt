/*
 * Writes IdPhoto rows through three adapters, one each for insert, delete and update, and wraps
 * every call in its own transaction. Each method first asserts it is not inside a suspending
 * transaction, then begins a transaction. It marks the transaction successful only after the
 * adapter returns, and it always ends the transaction in finally, so an adapter that throws leaves
 * the write rolled back.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.dao.MyDatabase_Impl
import com.bravebex.dzswgrfp.data.model.bean.IdPhoto

class IdPhotoDao(val db: MyDatabase_Impl) : PhotoDao<IdPhoto> {
    val __insertionAdapter = CityInsertAdapter(db, 3)

    init {
        CityInsertAdapter(db, 4)
    }

    val __deleteAdapter = EntityWriteAdapter(db, 3)

    val __updateAdapter = EntityWriteAdapter(db, 4)

    override fun delete(bean: IdPhoto) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            __deleteAdapter.handle(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun insert(bean: IdPhoto) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            __insertionAdapter.insert(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun update(bean: IdPhoto) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            __updateAdapter.handle(bean)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
