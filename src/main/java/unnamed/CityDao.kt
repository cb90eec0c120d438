/*
 * Insert, delete and update of one City each; there are no queries.
 */
package unnamed

import com.bravebex.dzswgrfp.data.model.bean.City

/** Writes of the city table. */
interface CityDao {
    fun insert(bean: City)

    fun delete(bean: City)

    fun update(bean: City)
}
