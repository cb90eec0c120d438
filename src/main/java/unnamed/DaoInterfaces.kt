package unnamed

import com.bravebex.dzswgrfp.data.model.bean.City
import com.bravebex.dzswgrfp.data.model.bean.Words

/** DAO of table_words (the ID folder). */
interface WordsDao {
    fun insert(bean: Words)

    fun delete(bean: Words)

    fun update(bean: Words)
}

/** DAO of table_photo. */
interface PhotoDao<T> {
    fun insert(bean: T)

    fun delete(bean: T)

    fun update(bean: T)
}

/** DAO of the city table. */
interface CityDao {
    fun insert(bean: City)

    fun delete(bean: City)

    fun update(bean: City)
}

/** DAO of table_code. */
interface RecordDao

class RecordDaoImpl(val __db: com.bravebex.dzswgrfp.data.db.dao.MyDatabase_Impl) : RecordDao
