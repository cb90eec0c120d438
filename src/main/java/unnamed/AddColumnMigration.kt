/*
 * Room migration that adds one non-null text column with an empty-string default to Invoice:
 * Remarks when variant is 0, tag for any other variant.
 */
package unnamed

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class AddColumnMigration(startVersion: Int, endVersion: Int,
    val variant: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        when (variant) {
            0 -> database.execSQL("ALTER TABLE Invoice ADD COLUMN Remarks TEXT NOT NULL DEFAULT ''")
            else -> database.execSQL("ALTER TABLE Invoice ADD COLUMN tag TEXT NOT NULL DEFAULT ''")
        }
    }
}
