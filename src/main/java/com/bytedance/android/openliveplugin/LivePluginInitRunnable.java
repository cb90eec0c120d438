/*
 * Holds the inputs for starting the live plugin; when run, it registers the caller's callback,
 * adds a background AppLog flag to the builder if enabled, and starts the reflective init.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

import unnamed.IntHashUtils;

class LivePluginInitRunnable implements Runnable {
  public final ILiveInitCallback liveInitCallback;
  public final ILiveHostContextParam.Builder builder;
  public final Application context;
  public final String appId;
  public final boolean runInLiveProcess;

  @Override
  public void run() {
    // Registered before init starts, so the listener is already in place when the shared callback
    // reports.
    LivePluginHelper.addInitListener(liveInitCallback);
    if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
      // The flag is read when the task runs, not when it is built.
      HashMap<String, String> extras = IntHashUtils.hashMapOf("stop_applog_on_background", "1");
      builder.addHostInitExtra(extras);
    }
    // Completion goes to the shared helper callback, not straight to liveInitCallback.
    LiveReflectFacade.initLiveInPlugin(context, appId,
        builder, runInLiveProcess, LivePluginHelper.LiveInitCallback.INSTANCE);
  }

  public LivePluginInitRunnable(ILiveInitCallback liveInitCallback,
      ILiveHostContextParam.Builder builder, Application context, String appId, boolean runInLiveProcess) {
    this.liveInitCallback = liveInitCallback;
    this.builder = builder;
    this.context = context;
    this.appId = appId;
    this.runInLiveProcess = runInLiveProcess;
  }
}
