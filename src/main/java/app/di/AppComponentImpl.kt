/*
 * The app-wide component holds each dependency as a CachingProvider wrapped around a
 * SwitchingProvider with its own case number. binding(type) resolves @Inject field types to one of
 * these providers, and the accessor methods expose two of them directly. retainedComponentBuilder
 * starts the chain that ActivityCBuilder, FragmentCBuilder and ViewModelBuilder continue.
 */
package app.di

import android.content.Context
import android.content.pm.ApplicationInfo
import app.ad.AdConfig
import app.dao.InspirationDao
import app.dao.UserFileDao
import app.wechat.WxApiService
import com.galdador.qndzsmw.data.db.AppDatabase
import com.galdador.qndzsmw.data.net.RecognitionApi
import com.galdador.qndzsmw.data.net.RepairApi
import com.galdador.qndzsmw.data.net.ScanApi
import com.galdador.qndzsmw.data.net.TextApi
import com.garvevia.base.config.AppConfig
import com.garvevia.base.config.LtvConfigManager
import com.garvevia.base.data.net.BaseApi
import com.garvevia.commonbase.plugin.login.LoginPlugin
import com.garvevia.commonbase.plugin.pay.PayPlugin
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Optional
import app.component.ComponentContext
import dagger.hilt.internal.GeneratedComponent
import app.inject.DependencyProvider
import app.module.ContextModule
import app.builder.ActivityRetainedCBuilder
import app.viewmodel.ViewModelFactoryHolder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint
import dagger.internal.Preconditions
import app.inject.CachingProvider

class AppComponentImpl(
  @JvmField val contextModule: ContextModule,
  val componentContext: ComponentContext,
) : BaseApplication_HiltComponents.SingletonC, com.garvevia.base.di.AppComponent,
    ViewModelFactoryHolder, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFixEntryPoint, GeneratedComponent {
  val self: AppComponentImpl = this

  /**
   * Each number from 0 to 20 appears on exactly one field, and the numbers need not follow
   * declaration order: retrofit, declared after baseUrl, is 2.
   */
  val baseUrl: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 3))

  val okHttpClient: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 4))

  val gson: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 5))

  val retrofit: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 2))

  @JvmField val baseApi: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 1))

  val configRepository: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 0))

  val configManager: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 6))

  val adConfig: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 8))

  val defaultAdConfig: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 9))

  /**
   * This is the provider binding() returns for AdConfig requests, rather than adConfig or
   * defaultAdConfig.
   */
  val adConfigs: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 7))

  val qqLoginHelper: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 10))

  val wechatApi: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 12))

  val wechatLoginHelper: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 11))

  val alipayPayHelper: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 13))

  val recognitionApi: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 14))

  val scanApi: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 15))

  val appDatabase: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 17))

  @JvmField val userFileDao: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 16))

  @JvmField val inspirationDao: DependencyProvider =
      CachingProvider.of(SwitchingProvider(this, 18))

  @JvmField val repairApi: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 19))

  @JvmField val textApi: DependencyProvider = CachingProvider.of(SwitchingProvider(this, 20))

  override fun isDebuggable(): Boolean {
    val context: Context = contextModule.context
    // checkNotNullFromProvides throws NullPointerException if the module's context is null, before
    // any flag is read.
    Preconditions.checkNotNullFromProvides(context)
    // The flag is read at run time from the installed app's ApplicationInfo; the bitwise and is
    // nonzero only for a debuggable build, and any exception gives false.
    return try {
      (context.getApplicationInfo().flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    } catch (e: Exception) {
      false
    }
  }

  /**
   * This is an unchecked cast of the provider's value; if case 0 produced anything but an
   * AppConfig, this would throw ClassCastException.
   */
  override fun configRepository(): AppConfig = configRepository.get() as AppConfig

  override fun configManager(): LtvConfigManager = configManager.get() as LtvConfigManager

  /**
   * Each call makes a new builder bound to this component; nothing is kept here, so every retained
   * component built from it is separate.
   */
  override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = ActivityRetainedCBuilder(this)

  /** No module disables the fragment getContext() fix: a detached Hilt fragment's getContext() is null. */
  override fun getDisableFragmentGetContextFix(): Set<Boolean> = setOf(false)

  /**
   * The binding for an @Inject field of this type (Hilt's injectX methods): Optional<T> is the
   * binding of T when there is one; LoginPlugin is the WeChat plugin, which WXEntryActivity takes.
   */
  fun binding(type: Type): Any? {
    // Optional<T> resolves T recursively and wraps the result, so an unbound T gives
    // Optional.empty() rather than null: Optional<String> gives empty.
    if (type is ParameterizedType && type.rawType == Optional::class.java) {
      return Optional.ofNullable(binding(type.actualTypeArguments[0]))
    }
    // A wildcard such as ? extends AdConfig resolves through its upper bound to adConfigs; ? super
    // X has the upper bound Object, which is unbound and gives null.
    if (type is WildcardType) return binding(type.upperBounds[0])
    // Matching is by exact Class equality, so a subtype, a parameterized type other than Optional,
    // or a raw Optional (a plain Class) falls to else and gives null.
    val provider = when (type) {
      AppConfig::class.java -> configRepository
      LtvConfigManager::class.java -> configManager
      BaseApi::class.java -> baseApi
      AdConfig::class.java -> adConfigs
      LoginPlugin::class.java -> wechatLoginHelper
      WxApiService::class.java -> wechatApi
      PayPlugin::class.java -> alipayPayHelper
      RecognitionApi::class.java -> recognitionApi
      ScanApi::class.java -> scanApi
      UserFileDao::class.java -> userFileDao
      InspirationDao::class.java -> inspirationDao
      AppDatabase::class.java -> appDatabase
      RepairApi::class.java -> repairApi
      TextApi::class.java -> textApi
      else -> return null
    }
    return provider.get()
  }
}
