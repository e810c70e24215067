/*
 * Builds one object of the app's dependency graph per call, picking the branch by the fixed index
 * the provider was created with. Branches pull their inputs from the component's other providers,
 * so a request for any API interface goes through the Retrofit branch, which in turn pulls the
 * base URL, the HTTP client and the Gson branches. Whether an object is built once or on every
 * call depends on how the component wraps each provider. Index numbers must match the component's
 * wiring, and an unknown index throws.
 */
package app.di

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import app.ad.AdConfig
import app.ad.DefaultAdConfig
import app.dao.InspirationDao
import app.dao.UserFileDao
import app.inject.DependencyProvider
import app.wechat.WxApiService
import com.garvevia.ad.gromore.GromoreAdManager
import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.LtvConfigManager
import com.garvevia.base.data.net.BaseApi
import com.garvevia.base.data.net.NullSafeBooleanAdapter
import com.garvevia.base.di.DeferredCallAdapterFactory
import com.garvevia.base.di.FlowCallAdapterFactory
import okhttp3.logging.HttpLoggingInterceptor
import com.garvevia.base.di.LoggingConfig
import com.garvevia.base.di.LoggingInterceptor
import com.garvevia.login.qq.QqLoginPlugin
import com.garvevia.login.wechat.WeChatLoginPlugin
import com.garvevia.pay.alipay.AlipayPayPlugin
import dagger.internal.Preconditions
import dagger.hilt.android.internal.Contexts
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.internal.bind.TypeAdapters
import com.galdador.qndzsmw.data.db.AppDatabase
import com.galdador.qndzsmw.data.net.RecognitionApi
import com.galdador.qndzsmw.data.net.RepairApi
import com.galdador.qndzsmw.data.net.ScanApi
import com.galdador.qndzsmw.data.net.TextApi
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * The index chooses the branch in get(), and component supplies the sibling providers and the
 * context module used by those branches.
 */
class SwitchingProvider(
  val component: AppComponentImpl,
  val index: Int,
) : DependencyProvider {
  /**
   * Returns Any, so callers cast the result. Each branch also casts what it gets from the
   * component, so a provider wired to the wrong index fails with ClassCastException here instead
   * of at compile time.
   */
  public override fun get(): Any {
    when (index) {
      0 -> {
        val baseApi = component.baseApi.get() as BaseApi
        val context: Context = component.contextModule.context
        // Throws NullPointerException if the module's context is null, so AppConfig never gets a
        // null context.
        Preconditions.checkNotNullFromProvides(context)
        return AppConfig(baseApi, context)
      }

      1 -> {
        // Retrofit.create returns a proxy that implements the interface, and every call is routed
        // through the converters and call adapters set up in branch 2.
        val baseApi: BaseApi = (component.retrofit.get() as Retrofit).create(BaseApi::class.java)
        Preconditions.checkNotNullFromProvides(baseApi)
        return baseApi
      }

      2 -> {
        val baseUrl = component.baseUrl.get() as String
        val okHttpClient = component.okHttpClient.get() as OkHttpClient
        val gson = component.gson.get() as Gson
        // Retrofit asks converter factories in the order they were added. The scalars factory
        // therefore handles String and primitive bodies before Gson can try to parse them as JSON.
        // The two call adapter factories let service methods return Flow or Deferred types.
        val retrofit: Retrofit = Retrofit.Builder()
          .baseUrl(baseUrl)
          .addConverterFactory(ScalarsConverterFactory.create())
          .addConverterFactory(GsonConverterFactory.create(gson))
          .addCallAdapterFactory(FlowCallAdapterFactory())
          .addCallAdapterFactory(DeferredCallAdapterFactory())
          .client(okHttpClient)
          .build()
        Preconditions.checkNotNullFromProvides(retrofit)
        return retrofit
      }

      3 -> return "https://203.0.113.1:3001"
      4 -> {
        // One debug flag drives both the custom logging config and the HTTP logging level.
        val isDebug: Boolean = component.isDebuggable()
        val builder = OkHttpClient.Builder()
        val loggingConfig = LoggingConfig()
        loggingConfig.debug = isDebug
        val loggingInterceptor = LoggingInterceptor(loggingConfig)
        val level: HttpLoggingInterceptor.Level =
          if (isDebug) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        loggingInterceptor.level = level
        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request after the first interceptor has handled it. Only the connect timeout is set, and
        // read and write timeouts keep OkHttp's defaults.
        val okHttpClient: OkHttpClient = builder
          .addInterceptor(server.HostRedirect)
          .addInterceptor(loggingInterceptor)
          .connectTimeout(10, TimeUnit.SECONDS)
          .build()
        Preconditions.checkNotNullFromProvides(okHttpClient)
        return okHttpClient
      }

      5 -> {
        // serializeNulls writes null fields as JSON null instead of leaving them out. The adapter
        // factory covers both primitive boolean and boxed Boolean, and it takes precedence over
        // Gson's built-in boolean adapter.
        val gson: Gson = GsonBuilder()
          .serializeNulls()
          .registerTypeAdapterFactory(TypeAdapters.newFactory(
              java.lang.Boolean.TYPE,
            Boolean::class.javaObjectType,
            NullSafeBooleanAdapter()
          ))
          .create()
        Preconditions.checkNotNullFromProvides(gson)
        return gson
      }

      6 -> {
        val baseApi = component.baseApi.get() as BaseApi
        val context: Context = component.contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        return LtvConfigManager(baseApi, context)
      }

      7 -> {
        // Picks the first config in the set and falls back to the default config only when the set
        // is empty.
        val adConfigs: Set<AdConfig> = Collections.singleton(component.adConfig.get() as AdConfig)
        var adConfig: AdConfig = component.defaultAdConfig.get() as DefaultAdConfig
        // The first registered config wins over the default one
        val firstConfig: AdConfig? = adConfigs.firstOrNull()
        if (firstConfig != null) {
          adConfig = firstConfig
        }
        Preconditions.checkNotNullFromProvides(adConfig)
        return adConfig
      }

      8 -> return GromoreAdManager()
      9 -> return DefaultAdConfig()
      10 -> {
        // Unwraps the module's context to the Application, so the plugin holds an
        // application-scoped context.
        val applicationContext: Application = Contexts.getApplication(component.contextModule.context)
        Preconditions.checkNotNullFromProvides(applicationContext)
        return QqLoginPlugin(applicationContext, component.baseApi.get() as BaseApi)
      }

      11 -> {
        val applicationContext: Application = Contexts.getApplication(component.contextModule.context)
        Preconditions.checkNotNullFromProvides(applicationContext)
        // The login plugin gets its own service interface, built from the same Retrofit instance
        // in branch 12.
        return WeChatLoginPlugin(applicationContext,
            component.wechatApi.get() as WxApiService, component.baseApi.get() as
            BaseApi)
      }

      12 -> {
        val wxApiService: WxApiService = (component.retrofit.get() as Retrofit).create(WxApiService::class.java)
        Preconditions.checkNotNullFromProvides(wxApiService)
        return wxApiService
      }

      13 -> return AlipayPayPlugin(component.baseApi.get() as BaseApi)
      14 -> {
        val recognitionApi: RecognitionApi
            = (component.retrofit.get() as Retrofit).create(RecognitionApi::class.java)
        Preconditions.checkNotNullFromProvides(recognitionApi)
        return recognitionApi
      }

      15 -> {
        val scanApi: ScanApi = (component.retrofit.get() as Retrofit).create(ScanApi::class.java)
        Preconditions.checkNotNullFromProvides(scanApi)
        return scanApi
      }

      16 -> {
        // Getting the DAO goes through branch 17, so it triggers the database build when the
        // database is not yet available.
        val userFileDao: UserFileDao = (component.appDatabase.get() as AppDatabase).userFileDao
        Preconditions.checkNotNullFromProvides(userFileDao)
        return userFileDao
      }

      17 -> {
        val context: Context = component.contextModule.context
        Preconditions.checkNotNullFromProvides(context)
        val isDebug: Boolean = component.isDebuggable()
        // In debug, TRUNCATE mode leaves no separate WAL file, so all committed data sits in the
        // single database file. Release builds use write-ahead logging, which allows reads while a
        // write is in progress. allowMainThreadQueries turns off Room's IllegalStateException for
        // queries on the main thread.
        val appDatabase: AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, "AppDatabase.db")
            .setJournalMode(if (isDebug) RoomDatabase.JournalMode.TRUNCATE else
                RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING)
            .allowMainThreadQueries().apply {
          if (isDebug) {
            // Only in debug builds, each SQL statement and its bind arguments are logged on a
            // dedicated single-thread executor.
            val queryCallback = RoomDatabase.QueryCallback { sqlQuery, bindArgs -> Log.d("RoomQuery",
                "SQL: $sqlQuery, Args: $bindArgs") }
            setQueryCallback(queryCallback, Executors.newSingleThreadExecutor())
          }
        }.build()
        Preconditions.checkNotNullFromProvides(appDatabase)
        return appDatabase
      }

      18 -> {
        val inspirationDao: InspirationDao = (component.appDatabase.get() as
            AppDatabase).inspirationDao
        Preconditions.checkNotNullFromProvides(inspirationDao)
        return inspirationDao
      }

      19 -> {
        // Each of these service branches creates a fresh proxy from the shared Retrofit, so all
        // services share one base URL, client and Gson.
        val repairApi: RepairApi = (component.retrofit.get() as Retrofit).create(RepairApi::class.java)
        Preconditions.checkNotNullFromProvides(repairApi)
        return repairApi
      }

      20 -> {
        val textApi: TextApi = (component.retrofit.get() as Retrofit).create(TextApi::class.java)
        Preconditions.checkNotNullFromProvides(textApi)
        return textApi
      }

      else -> throw AssertionError(index)
    }
  }
}
