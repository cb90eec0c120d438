/*
 * Binds an entity's fields into a compiled delete or update statement and supplies that
 * statement's SQL, for four tables: city, Invoice, table_photo and table_code, plus table_words.
 * Room compiles the text from createQuery once, then calls bind for each entity before executing
 * it. For a given kind, both methods must agree on the entity type and on the order and count of
 * the `?` placeholders. Kinds 0, 2, 3, 5 and 7 delete rows, and the others update them.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.bravebex.dzswgrfp.data.db.entity.Invoice
import com.bravebex.dzswgrfp.data.model.bean.City
import com.bravebex.dzswgrfp.data.model.bean.CodeRecord
import com.bravebex.dzswgrfp.data.model.bean.IdPhoto
import com.bravebex.dzswgrfp.data.model.bean.Words

// One adapter for several entities; kind selects the entity type and the delete or update statement
class EntityWriteAdapter(database: RoomDatabase, private val kind: Int) : EntityDeletionOrUpdateAdapter<Any>(database) {

    /**
     * Casts the entity to the type the kind expects, so passing the wrong type throws
     * ClassCastException. Placeholder indexes are 1-based and follow the SQL from createQuery for
     * the same kind.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val city = entity as City
                statement.bindLong(1, city.id.toLong())
            }
            // This update has seven placeholders: the six SET columns in table order, then the
            // WHERE key at 7. The id is bound twice, so the row keeps its own key.
            1 -> {
                val city = entity as City
                statement.bindLong(1, city.id.toLong())
                statement.bindString(2, city.letter)
                statement.bindString(3, city.code)
                statement.bindString(4, city.name)
                statement.bindString(5, city.pinyin)
                statement.bindString(6, city.label)
                statement.bindLong(7, city.id.toLong())
            }
            2 -> {
                val invoice = entity as Invoice
                // Invoice rows are matched by their localPath, not by a numeric id.
                statement.bindString(1, invoice.localPath)
            }
            3 -> {
                val photo = entity as IdPhoto
                val id = photo.id
                // A null id binds NULL. In SQL, `id = NULL` is never true, so a photo without an
                // id deletes no row.
                if (id == null) statement.bindNull(1)
                else statement.bindLong(1, id)
            }
            4 -> {
                val photo = entity as IdPhoto
                val id = photo.id
                if (id == null) statement.bindNull(1)  else statement.bindLong(1, id)
                statement.bindString(2, photo.name)
                statement.bindString(3, photo.firstImg)
                statement.bindString(4, photo.imgPaths)
                // The id is read again for slot 5, the WHERE key after the four SET values.
                val whereId = photo.id
                if (whereId == null) statement.bindNull(5)
                else statement.bindLong(5, whereId)
            }
            5 -> {
                val record = entity as CodeRecord
                val id = record.id
                if (id == null) statement.bindNull(1)
                else statement.bindLong(1, id)
            }
            6 -> {
                val record = entity as CodeRecord
                val id = record.id
                if (id == null) statement.bindNull(1)
                else statement.bindLong(1, id)
                val title = record.title
                // Every one of the nine slots is bound on each call, with NULL for absent values,
                // so no value carries over from the previous entity bound into the reused
                // statement.
                if (title == null) statement.bindNull(2) else statement.bindString(2, title)
                val type = record.type
                if (type == null) statement.bindNull(3) else statement.bindLong(3, type.toLong())
                val content = record.content
                if (content == null) statement.bindNull(4) else statement.bindString(4, content)
                val picturePath = record.picturePath
                if (picturePath == null) statement.bindNull(5) else statement.bindString(5, picturePath)
                val qrCodePath = record.qrCodePath
                if (qrCodePath == null) statement.bindNull(6) else statement.bindString(6, qrCodePath)

                val createTime = record.createTime
                if (createTime == null) statement.bindNull(7) else statement.bindLong(7, createTime)
                val updateTime = record.updateTime
                if (updateTime == null) statement.bindNull(8) else statement.bindLong(8, updateTime)
                // Slot 9 is the WHERE key and matches the row by its current id.
                val whereId = record.id
                if (whereId == null) statement.bindNull(9) else statement.bindLong(9, whereId)
            }
            7 -> {
                val words = entity as Words
                val id = words.id
                if (id == null) statement.bindNull(1)
                else statement.bindLong(1, id)
            }
            else -> {
                // Any kind not listed above lands here, including values above 8 and negative
                // ones. The non-null Int fields type and size are widened to Long.
                val words = entity as Words
                val id = words.id
                if (id == null) statement.bindNull(1)
                else statement.bindLong(1, id)
                statement.bindLong(2, words.type.toLong())
                statement.bindLong(3, words.size.toLong())
                statement.bindString(4, words.title)
                statement.bindString(5, words.recognize)
                statement.bindString(6, words.photo)
                statement.bindString(7, words.content)
                val whereId = words.id
                if (whereId == null) statement.bindNull(8)
                else statement.bindLong(8, whereId)
            }
        }
    }

    /**
     * UPDATE OR ABORT makes a constraint conflict abort the current statement. The branch order
     * mirrors bind, so a new kind must be added to both methods.
     */
    override fun createQuery(): String {
        return when (kind) {
            0 -> "DELETE FROM `city` WHERE `id` = ?"
            1 -> "UPDATE OR ABORT `city` SET `id` = ?,`letter` = ?,`code` = ?,`name` = ?,`pinyin` = ?,`label` = ? WHERE `id` = ?"
            2 -> "DELETE FROM `Invoice` WHERE `localPath` = ?"
            3 -> "DELETE FROM `table_photo` WHERE `id` = ?"
            4 -> "UPDATE OR ABORT `table_photo` SET `id` = ?,`name` = ?,`firstImg` = ?,`imgPaths` = ? WHERE `id` = ?"
            5 -> "DELETE FROM `table_code` WHERE `id` = ?"
            6 -> "UPDATE OR ABORT `table_code` SET `id` = ?,`title` = ?,`type` = ?,`content` = ?,`picturePath` = ?,`qrCodePath` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?"
            7 -> "DELETE FROM `table_words` WHERE `id` = ?"
            else -> "UPDATE OR ABORT `table_words` SET `id` = ?,`type` = ?,`size` = ?,`title` = ?,`recognize` = ?,`photo` = ?,`content` = ? WHERE `id` = ?"
        }
    }
}

/** The delete and update adapters under the name WordsDao_Impl gives them. */
typealias DeleteOrUpdateAdapter = EntityWriteAdapter
