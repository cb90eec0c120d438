/*
 * Sets up the process-wide application: it holds the singleton instance, resolves the install
 * channel, and starts analytics, crash reporting and ads. attachBaseContext publishes instance
 * before onCreate runs. onCreate registers the activity callbacks and pre-initializes Umeng with
 * the manifest key. It then calls initSdks only when the READ_AND_AGREE flag is stored as true.
 * initSdks reads a debug flag from the Hilt entry point and applies it to Umeng logging and to
 * Bugly.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

import com.hftn.commonbase.plugin.login.IQQLoginPlugin
import com.hftn.commonbase.plugin.login.IWechatLoginPlugin
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils
import com.umeng.umcrash.UMCrash

import dagger.hilt.android.EntryPointAccessors

import java.util.Optional

import javax.inject.Inject

import kotlin.jvm.optionals.getOrNull

abstract class BaseApp : Application(), SdkInitializer {

    companion object {
        lateinit var instance: BaseApp
            private set

        /**
         * Maps channel names to numeric codes. test and dev share 1, and vivo, for example, gives
         * 2.
         */
        val channelCodes = mapOf("test" to 1, "dev" to 1, "vivo" to 2, "qq" to 3, "oppo" to 4, "huawei" to 5, "xiaomi" to 6, "ads" to 7, "honor" to 8, "baidu" to 9)
    }

    val items = ArrayList<Any?>()

    /**
     * Returns the app itself, so applicationContext is this BaseApp even before onCreate, and
     * final keeps subclasses from changing that.
     */
    final override fun getApplicationContext(): Context {
        return this
    }

    /**
     * instance is set here, earlier than onCreate. Reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    public final override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instance = this
    }

    /**
     * A channel saved under "channel" in the encrypted prefs takes precedence over the manifest's
     * Umeng channel.
     */
    fun getChannel(): String = EncryptedSpUtils.prefs(this, packageName).getString("channel", null) ?: UMUtils.getChannelByXML(this)
    /**
     * Throws NullPointerException when getChannel returns a name that is not a key of
     * channelCodes.
     */
    fun getChannelCode() = channelCodes[getChannel()]!!

    @Inject
    lateinit var iAdConfig: AdConfig
    fun getAdConfig() = iAdConfig
    fun adManager() = getAdConfig()

    @Inject
    lateinit var qqLoginPlugin: Optional<IQQLoginPlugin>
    @Inject
    lateinit var weChatLoginPlugin: Optional<IWechatLoginPlugin>
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(AppActivityLifecycleCallbacks(this))

        // 友盟预初始化
        var appKey:String?
        try {
            // A missing metaData bundle and a NameNotFoundException both leave appKey as an empty
            // string.
            val appInfo = packageManager.getApplicationInfo(applicationContext.packageName, PackageManager.GET_META_DATA)
            appKey = appInfo.metaData?.getString("UMENG_APPKEY")?:""
        } catch (e: PackageManager.NameNotFoundException) {
            appKey = ""
            e.printStackTrace()
        }
        UMConfigure.preInit(this, appKey, UMUtils.getChannelByXML(this))

        // 登录插件存在时无法转换为可用的实现
        if (qqLoginPlugin.getOrNull() != null) throw ClassCastException()
        if (weChatLoginPlugin.getOrNull() != null) throw ClassCastException()

        val sp = EncryptedSpUtils.defaultPrefs(this)
        val key = "READ_AND_AGREE"
        val agreed=sp.getBoolean(key,/* defaultValue = */false)

        // An absent flag counts as false, so no SDK starts here until agreement has been stored.
        if (agreed){
            initSdks()
        }
    }

    final override fun initSdks() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(backgroundLifecycleObserver)
        // This one flag turns on Umeng logging and makes Bugly treat the device as a development
        // device.
        val debug = EntryPointAccessors.fromApplication(this, AppEntryPoint::class.java).isDebug()
        
        // Umeng init
        UMCrash.enableKillProcessAfterCrash(false)
        UMConfigure.setLogEnabled(debug)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE,"")
        
        // Ads
        getAdConfig().init(this, "YOUR_AD_APP_ID")
        
        // 登录插件存在时无法转换为可用的实现
        if (qqLoginPlugin.getOrNull() != null) throw ClassCastException()
        if (weChatLoginPlugin.getOrNull() != null) throw ClassCastException()
        
        // Bugly
        val userStrategy = CrashReport.UserStrategy(this).apply {
            setAppChannel(getChannel())
        }
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", debug, userStrategy)
        CrashReport.setIsDevelopmentDevice(this, debug)
    }

    // 应用前后台状态观察者
    private val backgroundLifecycleObserver by lazy { object : DefaultLifecycleObserver {} }
}

/** The running application, under the name the debug overlay reads. */
val BaseApp.Companion.application: BaseApp get() = instance

/** The live activities, under the name the debug overlay keeps them by. */
val BaseApp.registeredItems get() = items

/** The channel's code, under the property name the splash reads. */
val BaseApp.channelCode get() = getChannelCode()
