/*
 * A Callable that runs a prepared Room query on the DAO's database and maps every cursor row to a
 * Words object, so whoever holds it decides when and on which thread the query runs.
 */
package unnamed

import androidx.room.RoomSQLiteQuery
import com.bravebex.dzswgrfp.data.model.bean.Words
import java.util.concurrent.Callable

/** Reads every row of a table_words query (the ID folder) as Words, in the query's order. */
class WordsQueryCallable(private val dao: WordsDao_Impl, private val query: RoomSQLiteQuery) : Callable<List<Words>> {
    override fun call(): List<Words> {
        // No cancellation signal is passed, so once started the query runs to the end.
        val cursor = dao.__db.query(query, null)
        try {
            // Column positions are looked up once, before the loop; getColumnIndexOrThrow throws
            // if the query lacks any of the seven columns.
            val id = cursor.getColumnIndexOrThrow("id")
            val type = cursor.getColumnIndexOrThrow("type")
            val size = cursor.getColumnIndexOrThrow("size")
            val title = cursor.getColumnIndexOrThrow("title")
            val recognize = cursor.getColumnIndexOrThrow("recognize")
            val photo = cursor.getColumnIndexOrThrow("photo")
            val content = cursor.getColumnIndexOrThrow("content")
            // Sized to the row count up front; a query with no rows gives an empty list.
            val result = ArrayList<Words>(cursor.count)
            while (cursor.moveToNext()) {
                // Only id is checked for SQL NULL, which becomes a null Long; the other columns
                // are read as they are.
                result += Words(
                    if (cursor.isNull(id)) null else cursor.getLong(id),
                    cursor.getInt(type),
                    cursor.getInt(size),
                    cursor.getString(title),
                    cursor.getString(recognize),
                    cursor.getString(photo),
                    cursor.getString(content)
                )
            }
            return result
        } finally {
            // Closed in finally, so the cursor is released even when a column lookup or a read
            // throws.
            cursor.close()
        }
    }
}
