/*
 * Builds the object for one dependency slot of the app component, chosen by caseIndex, and takes
 * the dependencies it needs from the component's other providers. The slots cover the backend
 * Retrofit, API, OkHttp client, Gson and base URL, the ad helpers, the Room database and its DAO,
 * the OCR API, and the exchange-rate API with its own Retrofit and converter. Each call to get
 * builds a new object. An unknown index throws AssertionError.
 */
package unnamed

import androidx.room.Room
import androidx.room.RoomDatabase
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import com.hfarl.widget.AppManager
import com.hftn.base.data.net.BaseApi
import com.hftn.base.di.HttpLoggingInterceptor
import com.bravebex.dzswgrfp.data.db.AppDatabase
import com.bravebex.dzswgrfp.data.net.BaiDuOcrApi
import com.bravebex.dzswgrfp.module.exchange.FrankfurterApi
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import okhttp3.OkHttpClient
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SingletonServiceProvider(
  val component: AppComponent,
  val caseIndex: Int,
) : ServiceProvider {
  /**
   * Provider results are cast unchecked, so a provider returning the wrong type fails here with
   * ClassCastException.
   */
  override fun `get`(): Any? = when (caseIndex) {
    0 -> ConfigManager(component.baseApiProvider.get() as BaseApi,
        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))
    // The API takes its base URL, converters and call adapters from the component's shared
    // Retrofit.
    1 -> (component.retrofitProvider.get() as Retrofit).create(BaseApi::class.java)
        .also { Preconditions.checkNotNullFromProvides(it) }
    2 -> {
      val baseUrl = component.baseUrlProvider.get() as String
      val client = component.okHttpClientProvider.get() as OkHttpClient
      val gson = component.gsonProvider.get() as Gson
      val builder = RetrofitBuilder()
      builder.baseUrl(baseUrl)
      // Factories are added in a fixed order: the string converter before Gson, and adapter 2
      // before adapter 1. If the builder tries them in insertion order as Retrofit does, the first
      // factory that accepts a type handles it.
      builder.converterFactories.add(StringConverterFactory(1))
      builder.converterFactories.add(GsonConverterFactory(gson))
      builder.callAdapterFactories.add(AppCallAdapterFactory(2))
      builder.callAdapterFactories.add(AppCallAdapterFactory(1))
      // Throws NullPointerException with this message if client is null, before it becomes the
      // call factory.
      Objects.requireNonNull(client, "client == null")
      builder.callFactory = client
      builder.build()
    }
    // The backend; the system property "backend.base.url" points a run at another host.
    3 -> System.getProperty("backend.base.url", "http://203.0.113.23:3001")
    // Only the connect timeout is set, so read and write keep OkHttp's defaults.
    4 -> {
      val debug = component.isDebug()
      // Debug runs log full request and response bodies, and other runs log nothing.
      OkHttpClient.Builder().addInterceptor(DebugAwareInterceptor(DebugCheck().apply { enabled = debug }).apply {
          level = if (debug) {
              HttpLoggingInterceptor.Level.BODY
          } else {
              HttpLoggingInterceptor.Level.NONE
          }
      })
          .connectTimeout(10, TimeUnit.SECONDS)
          .build()
          .also { Preconditions.checkNotNullFromProvides(it) }
    }
    // Nulls are written out instead of dropped, and the primitive Boolean type is read and written
    // through BooleanDefaultFactory(0).
    5 -> GsonBuilder()
        .serializeNulls()
        .registerTypeAdapterFactory(TypeAdapters.newFactory(Boolean::class.java, Boolean::class.java, BooleanDefaultFactory(0)))
        .create()
        .also { Preconditions.checkNotNullFromProvides(it) }
    6 -> AdLtvTracker(component.baseApiProvider.get() as BaseApi,
        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))
    7 -> {
      // When the ad config provider returns null, the set holds only null, firstOrNull yields null
      // and the default adapter is used instead.
      val adConfigs = setOf(component.adConfigProvider.get() as AdConfig?)
      val defaultConfig: AdConfig = component.defaultAdConfigProvider.get() as AdSdkAdapter
      // Called for its side effect before the config is returned.
      AppManager.instance.nativeAppSi(AppGlobals.appSiArgument())
      (adConfigs.firstOrNull() ?: defaultConfig)
          .also { Preconditions.checkNotNullFromProvides(it) }
    }
    8 -> AdManager()
    9 -> AdSdkAdapter()
    10 -> (component.appDatabaseProvider.get() as AppDatabase).invoiceDao()
        .also { Preconditions.checkNotNullFromProvides(it) }
    11 -> {
      val debug = component.isDebug()
      // Debug runs use TRUNCATE journaling and log every query on a single-thread executor, while
      // other runs use write-ahead logging. Both migrations must stay registered, or opening a
      // version 1 or 2 database fails.
      Room.databaseBuilder(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
          AppDatabase::class.java, "AppDatabase.db")
          .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3)
          .setJournalMode(
            if (debug) {
                RoomDatabase.JournalMode.TRUNCATE
            } else {
                RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING
            })
          .apply {
              if (debug) {
                setQueryCallback(OmniCallbackAdapter(5), Executors.newSingleThreadExecutor())
              }
          }
          .build()
          .also { Preconditions.checkNotNullFromProvides(it) }
    }
    // The OCR host, https://aip.baidubce.com/ unless the setting "ocr.base.url" names another.
    12 -> (component.retrofitProvider.get() as Retrofit).newBuilder().baseUrl(ApiClient.baseUrl).build().create(BaiDuOcrApi::class.java)
        .also { Preconditions.checkNotNullFromProvides(it) }
    // Wraps the exchange API in the caching converter.
    13 -> RateConverter(component.frankfurterApiProvider.get() as FrankfurterApi)
    // Uses the separate exchange Retrofit, not the backend one.
    14 -> (component.exchangeRetrofitProvider.get() as Retrofit).create(FrankfurterApi::class.java)
        .also { Preconditions.checkNotNullFromProvides(it) }
    15 -> {
      // This client has 10-second connect and read timeouts and no logging interceptor, and it is
      // separate from the backend client.
      val client = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build()
      val builder = RetrofitBuilder()
      // The system property "exchange.base.url" points a run at another host.
      builder.baseUrl(System.getProperty("exchange.base.url", "https://api.frankfurter.app/"))
      Objects.requireNonNull(client, "client == null")
      builder.callFactory = client
      // Plain Gson, without serializeNulls or the Boolean adapter that slot 5 adds.
      builder.converterFactories.add(GsonConverterFactory(Gson()))
      builder.build()
    }
    else -> throw AssertionError(caseIndex)
  }
}
