/*
 * Converts amounts from a base currency into target currencies using the exchange API, behind an
 * in-memory rate cache per base that lasts 24 hours. getLatestRate and convertAmounts both go
 * through fetchLatestRates. That method asks the API only for the currencies a fresh cache entry
 * lacks and merges the answer back in. Failures become a failed Result, which getLatestRate turns
 * into an empty map.
 */
package unnamed

import com.bravebex.dzswgrfp.module.exchange.FrankfurterApi
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

class RateConverter(
        val api: FrankfurterApi,
    ) {
        /**
         * Keyed by base currency, each entry holds every rate fetched for that base since the
         * entry was last replaced.
         */
        val rateCache = ConcurrentHashMap<String, RateCacheEntry>()
        val history = ConcurrentHashMap<String, List<Double>>()

        /**
         * Rates from [baseCurrency] to every other currency of the table; empty when they cannot
         * be fetched.
         */
        suspend fun getLatestRate(baseCurrency: String): Map<String, Double> =
            convertAmounts(
                baseCurrency,
                1.0,
                ArrayList(CurrencyTable.currencies.map { it.code }.filter { it != baseCurrency }),
            ).getOrDefault(emptyMap())

        /** Keeps the last converted amounts of the table's currencies for [baseCurrency]. */
        fun saveHistory(baseCurrency: String, amounts: List<Double>) {
            // Replaces any earlier list stored for the same base.
            history[baseCurrency] = amounts
        }

        suspend fun convertAmounts(
            baseCurrency: String,
            amount: Double,
            targetCurrencies: ArrayList<String>,
        ): Result<Map<String, Double>> {
            // Empty targets and non-positive amounts return without a network call, and an amount
            // of 0 or less gives 0.0 for every target.
            if (targetCurrencies.isEmpty()) return Result.success(emptyMap())
            if (amount <= 0.0) return Result.success(targetCurrencies.associateWith { 0.0 })

            return try {
                val rates = fetchLatestRates(baseCurrency, targetCurrencies)
                // A currency missing from the rates converts to 0.0 instead of failing. For
                // example, amount 100 with rates {USD=1.08} and targets [USD, JPY] gives
                // {USD=108.0, JPY=0.0}.
                Result.success(targetCurrencies.associateWith { currency ->
                    (rates[currency] ?: 0.0) * amount
                })
            } catch (e: Exception) {
                // Network and parsing errors raised in fetchLatestRates end up here as a failure.
                Result.failure(e)
            }
        }

        suspend fun fetchLatestRates(
            baseCurrency: String,
            targetCurrencies: ArrayList<String>,
        ): Map<String, Double> {
            val now = System.currentTimeMillis()
            val cached = rateCache[baseCurrency]
            // An entry older than 24 hours is ignored entirely, so every target is fetched again.
            val isFresh = cached != null && (now - cached.fetchedAt) < CACHE_TTL_MILLIS
            val missingCurrencies =
                when {
                    !isFresh -> targetCurrencies
                    else -> targetCurrencies.filterNot { currency -> currency in cached!!.rates }
                }
            // This returns the whole cached map, which can hold more currencies than were asked
            // for.
            if (missingCurrencies.isEmpty()) {
                return cached!!.rates
            }
            // Only the missing codes are requested, joined by commas, for example "USD,JPY".
            val response =
                api.latest(
                    baseCurrency,
                    missingCurrencies.joinToString(","),
                    1.0,
                )
            // A fresh entry is extended, with new values winning where they overlap, while a stale
            // entry is replaced outright.
            val mergedRates =
                if (isFresh) {
                    cached!!.rates + response.rates
                } else {
                    response.rates
                }
            // fetchedAt is reset to now even when merging, so adding a currency also extends the
            // lifetime of the rates cached earlier.
            rateCache[baseCurrency] = RateCacheEntry(rates = mergedRates, fetchedAt = now)
            return mergedRates
        }

        companion object {
            val CACHE_TTL_MILLIS = TimeUnit.HOURS.toMillis(24)
        }
    }
