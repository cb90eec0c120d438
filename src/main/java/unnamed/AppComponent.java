/*
 * Hand-built singleton Hilt component. It owns every application-wide binding as a memoized
 * provider, injects the App, answers entry-point calls and creates builders for activity-retained
 * components. Sixteen bindings are created by SingletonServiceProvider from an index from 0 to 15.
 * Three more are lambdas built here from other bindings: the service-config repository needs the
 * base API, and the preference store needs the service-config repository. DoubleCheck wraps every
 * provider, so each binding is created on its first get() and the same instance is returned
 * afterwards, from any thread.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.bravebex.dzswgrfp.App;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;

import javax.inject.Provider;

/**
 * The singleton component, written in the shape Hilt generates (no annotation processor runs
 * here). Its bindings are built by SingletonServiceProvider, one case per binding, each held once.
 */
public final class AppComponent implements SingletonComponent, GeneratedComponent, AppInjector,
    AppEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {
  /**
   * The source of the application context that context() and the debug check use.
   */
  public final ApplicationContextModule applicationContextModule;
  /**
   * Answers isDebug for the application context; nothing else in this class calls it.
   */
  public final ContextHolderFactory appModule;

  /**
   * Every provider is typed Object, so each accessor casts to the binding's real type. An index
   * paired with the wrong field would surface only as a ClassCastException at that cast.
   */
  public final dagger.internal.Provider<Object> configManagerProvider;
  public final dagger.internal.Provider<Object> baseApiProvider;
  public final dagger.internal.Provider<Object> retrofitProvider;
  public final dagger.internal.Provider<Object> baseUrlProvider;
  public final dagger.internal.Provider<Object> okHttpClientProvider;
  public final dagger.internal.Provider<Object> gsonProvider;
  public final dagger.internal.Provider<Object> adLtvTrackerProvider;
  public final dagger.internal.Provider<Object> iAdConfigProvider;
  public final dagger.internal.Provider<Object> adConfigProvider;
  public final dagger.internal.Provider<Object> defaultAdConfigProvider;
  public final dagger.internal.Provider<Object> invoiceDaoProvider;
  public final dagger.internal.Provider<Object> appDatabaseProvider;
  public final dagger.internal.Provider<Object> baiDuOcrApiProvider;
  public final dagger.internal.Provider<Object> rateConverterProvider;
  public final dagger.internal.Provider<Object> frankfurterApiProvider;
  public final dagger.internal.Provider<Object> exchangeRetrofitProvider;
  public final dagger.internal.Provider<Object> serviceConfigProvider;
  public final dagger.internal.Provider<Object> startupRepositoryProvider;
  public final dagger.internal.Provider<Object> preferenceStoreProvider;

  public AppComponent(ApplicationContextModule applicationContextModule, ContextHolderFactory appModule) {
    this.applicationContextModule = applicationContextModule;
    this.appModule = appModule;
    // The int selects which binding SingletonServiceProvider builds. Each index must stay paired
    // with the field the accessors read, for example 0 with configManagerProvider, which
    // getConfigManager returns.
    this.configManagerProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 0));
    this.baseApiProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 1));
    this.retrofitProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 2));
    this.baseUrlProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 3));
    this.okHttpClientProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 4));
    this.gsonProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 5));
    this.adLtvTrackerProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 6));
    this.iAdConfigProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 7));
    this.adConfigProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 8));
    this.defaultAdConfigProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 9));
    this.invoiceDaoProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 10));
    this.appDatabaseProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 11));
    this.baiDuOcrApiProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 12));
    this.rateConverterProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 13));
    this.frankfurterApiProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 14));
    this.exchangeRetrofitProvider = DoubleCheck.provider(new SingletonServiceProvider(this, 15));
    // These lambdas read baseApiProvider and serviceConfigProvider by name. Java allows that only
    // after those final fields are assigned above, so this order must hold. The reads themselves
    // happen at get() time, not during construction.
    this.serviceConfigProvider = DoubleCheck.provider(
        () -> new ServicePageConfigRepo((com.hftn.base.data.net.BaseApi) baseApiProvider.get(), context()));
    this.startupRepositoryProvider = DoubleCheck.provider(
        () -> new StartupRepository());
    this.preferenceStoreProvider = DoubleCheck.provider(
        () -> new PreferenceStore(context(), (ServicePageConfigRepo) serviceConfigProvider.get()));
  }

  /**
   * Asks the application-context module for its context on every call; nothing is cached here.
   */
  private Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  @Override
  public boolean isDebug() {
    return appModule.isDebug(context());
  }

  @Override
  public boolean isDebugMode() {
    // A second name for isDebug, for the other interface that asks.
    return isDebug();
  }

  @Override
  public AdLtvTracker adLtvTracker() {
    return (AdLtvTracker) adLtvTrackerProvider.get();
  }

  @Override
  public AdLtvTracker analyticsReporter() {
    // A second name for the same memoized tracker, so both accessors return one instance.
    return adLtvTracker();
  }

  @Override
  @SuppressWarnings("unchecked")
  public Provider<PreferenceStore> getPreferenceStoreProvider() {
    // The double cast through Provider<?> is needed because Provider<Object> cannot be cast
    // straight to Provider<PreferenceStore>. The unchecked result is correct only while the
    // provider really yields a PreferenceStore.
    return (Provider<PreferenceStore>) (Provider<?>) preferenceStoreProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Provider<ConfigManager> getConfigManager() {
    return (Provider<ConfigManager>) (Provider<?>) configManagerProvider;
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    // Nothing contributes to this multibinding: the fragment getContext fix stays on.
    return Collections.emptySet();
  }

  @Override
  public void injectApp(App app) {
    // Assigns the memoized ad config built at index 7, so every injected App gets the same
    // instance.
    app.iAdConfig = (AdConfig) iAdConfigProvider.get();
    // No QQ or WeChat login plugin is bound (optional bindings left empty).
    app.qqLoginPlugin = Optional.empty();
    app.weChatLoginPlugin = Optional.empty();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Returns a new builder on each call. Each build() yields a separate retained component that
    // shares this singleton component.
    return new ActivityRetainedCBuilder(this);
  }

  static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final AppComponent singletonComponent;
    private SavedStateHandleHolder savedStateHandleHolder;

    ActivityRetainedCBuilder(AppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      // A null holder is rejected at the setter with a NullPointerException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(holder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      // Throws IllegalStateException when savedStateHandleHolder(...) was never called, so no
      // retained component is built without its holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedComponentImpl(singletonComponent, savedStateHandleHolder);
    }
  }
}
