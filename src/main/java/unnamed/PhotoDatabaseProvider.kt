/*
 * Returns the cached Room database, or on first use builds the "db_id_photo" database with
 * main-thread queries allowed and caches it in MyDatabase.instance.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.bravebex.dzswgrfp.data.db.dao.MyDatabase

object PhotoDatabaseProvider {
    fun getDatabase(context: Application): MyDatabase {
        return MyDatabase.instance ?: Room.databaseBuilder(
            context.applicationContext,
            MyDatabase::class.java,
            "db_id_photo"
        )
            .allowMainThreadQueries()
            .build()
            .apply {
            MyDatabase.instance = this
        }
    }
}
