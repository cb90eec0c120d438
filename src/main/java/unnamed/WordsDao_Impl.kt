/*
 * Implements WordsDao's insert, delete and update for Words by passing each bean to its own
 * adapter inside a database transaction. Each method first asserts it is not in a suspending
 * transaction and then begins one. It marks the transaction successful only after the adapter
 * returns and always ends it in finally, so an exception leaves the change uncommitted.
 */
package unnamed

import com.bravebex.dzswgrfp.data.db.dao.MyDatabase_Impl
import com.bravebex.dzswgrfp.data.model.bean.Words

class WordsDao_Impl(
  val __db: MyDatabase_Impl,
) : WordsDao {
  val __insertAdapterOfWords = InsertAdapter(__db, 6)

  init {
    // a second insert adapter is created but not kept
    InsertAdapter(__db, 7)
  }

  val __deleteAdapterOfWords = DeleteOrUpdateAdapter(__db, 7)

  val __updateAdapterOfWords = DeleteOrUpdateAdapter(__db, 8)

  public override fun insert(bean: Words) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfWords.insert(bean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(bean: Words) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deleteAdapterOfWords.handle(bean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(bean: Words) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __updateAdapterOfWords.handle(bean)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }
}
