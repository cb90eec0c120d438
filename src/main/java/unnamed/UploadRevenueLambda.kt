/*
 * Rounds a publisher revenue to three decimals, half up, and posts it through
 * repository.baseApi.revenues, discarding any failure through runCatching. For example, 0.12345678
 * becomes 0.123. AdRevenueReporter runs that block inside coroutineScope, so invoke suspends until
 * the upload completes.
 */
package unnamed

import com.hftn.base.data.bean.Revenues
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

fun normalizeAdRevenuePublisherValue(
    publisherRevenue: Double,
    repository: RevenueRepository
): suspend CoroutineScope.() -> Unit = {
    val revenue = BigDecimal(publisherRevenue).setScale(3, RoundingMode.HALF_UP).toDouble()
    runCatching { repository.baseApi.revenues(Revenues(revenue)) }
}

/** The upload in the form AdLtvTracker launches it. */
class AdRevenueReporter(private val publisherRevenue: Double, private val repository: RevenueRepository) {
    suspend operator fun invoke() = coroutineScope { normalizeAdRevenuePublisherValue(publisherRevenue, repository)(this) }
}
