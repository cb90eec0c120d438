/*
 * One EntityInsertionAdapter class serves three tables, switched on kind. Room takes the SQL from
 * createQuery to compile the statement and calls bind for each entity, so kind decides both the
 * SQL and how the entity is cast and bound, and the two always follow the same kind. Kinds 2 and
 * 5, and any other number, fall into the table_words branch in both methods. Each pair differs
 * only in its conflict clause, so a duplicate id replaces the old row with the even kind and makes
 * the plain insert fail.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.bravebex.dzswgrfp.data.model.bean.City
import com.bravebex.dzswgrfp.data.model.bean.IdPhoto
import com.bravebex.dzswgrfp.data.model.bean.Words

/**
 * Room insertion adapters of MyDatabase, chosen by kind: 0/1 city, 3/4 table_photo, 6/7
 * table_words. The even-numbered one of each pair replaces a row with the same id, the other one
 * is a plain insert.
 */
class CityInsertAdapter(database: RoomDatabase, private val kind: Int) : EntityInsertionAdapter<Any>(database) {

    override fun createQuery(): String {
        return when (kind) {
            // nullif(?, 0) binds an id of 0 as NULL, the value Room's generated keys treat as not
            // yet set; any other id is used as given, e.g. id 7 replaces row 7 with kind 0.
            0 -> "INSERT OR REPLACE INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)"
            1 -> "INSERT INTO `city` (`id`,`letter`,`code`,`name`,`pinyin`,`label`) VALUES (nullif(?, 0),?,?,?,?,?)"
            // table_photo and table_words take the id exactly as bound, so here 0 is an ordinary
            // id and only a null id is unset.
            3 -> "INSERT OR REPLACE INTO `table_photo` (`id`,`name`,`firstImg`,`imgPaths`) VALUES (?,?,?,?)"
            4 -> "INSERT INTO `table_photo` (`id`,`name`,`firstImg`,`imgPaths`) VALUES (?,?,?,?)"
            6 -> "INSERT OR REPLACE INTO `table_words` (`id`,`type`,`size`,`title`,`recognize`,`photo`,`content`) VALUES (?,?,?,?,?,?,?)"
            else -> "INSERT INTO `table_words` (`id`,`type`,`size`,`title`,`recognize`,`photo`,`content`) VALUES (?,?,?,?,?,?,?)"
        }
    }

    /**
     * Placeholders are 1-based and follow the column order of the query for the same kind.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (kind) {
            0, 1 -> {
                // An entity of the wrong type for the kind throws ClassCastException.
                val city = entity as City
                statement.bindLong(1, city.id)
                statement.bindString(2, city.letter)
                statement.bindString(3, city.code)
                statement.bindString(4, city.name)
                statement.bindString(5, city.pinyin)
                statement.bindString(6, city.label)
            }
            3, 4 -> {
                val photo = entity as IdPhoto
                val id = photo.id
                // A nullable id is bound as NULL explicitly, because bindLong needs a value.
                if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
                statement.bindString(2, photo.name)
                statement.bindString(3, photo.firstImg)
                statement.bindString(4, photo.imgPaths)
            }
            else -> {
                val words = entity as Words
                val id = words.id
                if (id == null) statement.bindNull(1) else statement.bindLong(1, id)
                // type and size are Ints widened to long, since SQLite integers are bound as
                // 64-bit values.
                statement.bindLong(2, words.type.toLong())
                statement.bindLong(3, words.size.toLong())
                statement.bindString(4, words.title)
                statement.bindString(5, words.recognize)
                statement.bindString(6, words.photo)
                statement.bindString(7, words.content)
            }
        }
    }
}

/** The insert adapters under the name WordsDao_Impl gives them. */
typealias InsertAdapter = CityInsertAdapter
