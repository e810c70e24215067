package app.di

import android.content.Context
import app.component.ComponentContext
import app.holder.ComponentHolder
import app.inject.DependencyProvider
import app.module.ContextModule
import app.viewmodel.ViewModelFactoryHolder
import com.google.android.gms.internal.mlkit_vision_common.n7_2
import kotlinx.coroutines.flow.a_2

class AppComponent3(
  val contextModule: ContextModule,
  val componentContext: ComponentContext,
) : BaseApplication_HiltComponents.SingletonC, com.garvevia.base.di.AppComponent,
    ViewModelFactoryHolder, dagger.hilt.android.internal.managers.d, ComponentHolder {
  val self: AppComponent3 = this

  val baseUrl: DependencyProvider = a_2.h(this, 3)

  val okHttpClient: DependencyProvider = a_2.h(this, 4)

  val gson: DependencyProvider = a_2.h(this, 5)

  val retrofit: DependencyProvider = a_2.h(this, 2)

  val baseApi: DependencyProvider = a_2.h(this, 1)

  val configRepository: DependencyProvider =
      a_2.h(this, 0)

  val configManager: DependencyProvider =
      a_2.h(this, 6)

  val adConfig: DependencyProvider = a_2.h(this, 8)

  val defaultAdConfig: DependencyProvider =
      a_2.h(this, 9)

  val adConfigs: DependencyProvider =
      a_2.h(this, 7)

  val qqLoginHelper: DependencyProvider =
      a_2.h(this, 10)

  val wechatApi: DependencyProvider = a_2.h(this, 12)

  val wechatLoginHelper: DependencyProvider =
      a_2.h(this, 11)

  val alipayPayHelper: DependencyProvider =
      a_2.h(this, 13)

  val recognitionApi: DependencyProvider =
      a_2.h(this, 14)

  val scanApi: DependencyProvider = a_2.h(this, 15)

  val appDatabase: DependencyProvider =
      a_2.h(this, 17)

  val scanRecordDao: DependencyProvider =
      a_2.h(this, 16)

  val repairRecordDao: DependencyProvider =
      a_2.h(this, 18)

  val repairApi: DependencyProvider = a_2.h(this, 19)

  val textApi: DependencyProvider = a_2.h(this, 20)

  fun isDebuggable(): Boolean {
    val contextL: Context = contextModule.context
    n7_2.a(contextL)
    return try {
      // 2 is ApplicationInfo.FLAG_DEBUGGABLE
      (contextL.getApplicationInfo().flags and 2) != 0
    } catch (e: Exception) {
      false
    }
  }
}
