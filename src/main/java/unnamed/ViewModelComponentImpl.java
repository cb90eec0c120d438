/*
 * Builds the app's view models for Hilt's view-model factory. The factory gets a Builder, gives it
 * the view model's SavedStateHandle and lifecycle, and calls build. It then looks up the requested
 * class in getHiltViewModelMap and calls get on that entry's provider. Each provider constructs
 * its view model at that moment, from this component's handle and from dependencies drawn from the
 * singleton component's providers, so no state of its own lives here. keySet names the same
 * classes as the provider map.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bravebex.dzswgrfp.data.db.AppDatabase;
import com.bravebex.dzswgrfp.data.net.BaiDuOcrApi;
import com.bravebex.dzswgrfp.module.invoice.InvoiceAmountParser;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The view-model component (one per view model created through Hilt's factory). It builds the view
 * models whose constructors the default factory cannot call.
 */
public final class ViewModelComponentImpl implements ViewModelComponent, GeneratedComponent,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  /**
   * The app-wide component; its providers and application-context module supply every dependency
   * other than the handle.
   */
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  /**
   * The handle of the one view model this component is built for; every provider that takes a
   * handle passes this same instance.
   */
  public final SavedStateHandle savedStateHandle;

  ViewModelComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.savedStateHandle = savedStateHandle;
  }

  /** The view-model classes this component builds. */
  static Map<Class<?>, Boolean> keySet() {
    // Has exactly the keys getHiltViewModelMap fills, and every value is true, so only presence
    // counts; a class added to one map must be added to the other.
    Map<Class<?>, Boolean> keys = new HashMap<>();
    keys.put(WordsViewModel.class, true);
    keys.put(InvoiceHistoryViewModel.class, true);
    keys.put(InvoiceSaveViewModel.class, true);
    keys.put(InvoiceEditViewModel.class, true);
    keys.put(InvoiceAmountParser.class, true);
    keys.put(CurrencyViewModel.class, true);
    keys.put(IdPhotoViewModel.class, true);
    keys.put(CertificateTypeViewModel.class, true);
    keys.put(TypeSelectViewModel.class, true);
    keys.put(LoginViewModel.class, true);
    return keys;
  }

  /**
   * The application context from the singleton component's context module, cast to Application,
   * for the view models that take an Application.
   */
  private Application application() {
    return (Application) ApplicationContextModule_ProvideContextFactory.provideContext(
        singletonComponent.applicationContextModule);
  }

  /**
   * A new InvoiceOcrService on each call, around whatever baiDuOcrApiProvider returns, so two view
   * models built here never share one service object.
   */
  private InvoiceOcrService invoiceOcrService() {
    return new InvoiceOcrService((BaiDuOcrApi) singletonComponent.baiDuOcrApiProvider.get());
  }

  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
    // Each entry is a lambda, so nothing is constructed until the factory calls get on the entry
    // it wants, and every get makes a new view model with fresh lookups from the providers.
    map.put(WordsViewModel.class, () -> new WordsViewModel(invoiceOcrService(), application(),
        (InvoiceDao) singletonComponent.invoiceDaoProvider.get()));
    map.put(InvoiceHistoryViewModel.class, () ->
        new InvoiceHistoryViewModel((InvoiceDao) singletonComponent.invoiceDaoProvider.get()));
    map.put(InvoiceSaveViewModel.class, () -> new InvoiceSaveViewModel(invoiceOcrService(),
        (InvoiceDao) singletonComponent.invoiceDaoProvider.get()));
    map.put(InvoiceEditViewModel.class, () -> new InvoiceEditViewModel(savedStateHandle,
        (AppDatabase) singletonComponent.appDatabaseProvider.get()));
    map.put(InvoiceAmountParser.class, () -> new InvoiceAmountParser(savedStateHandle,
        (InvoiceDao) singletonComponent.invoiceDaoProvider.get()));
    map.put(CurrencyViewModel.class, () ->
        new CurrencyViewModel((RateConverter) singletonComponent.rateConverterProvider.get()));
    map.put(IdPhotoViewModel.class, () -> new IdPhotoViewModel(savedStateHandle));
    map.put(CertificateTypeViewModel.class, () -> new CertificateTypeViewModel(application()));
    map.put(TypeSelectViewModel.class, () -> new TypeSelectViewModel(savedStateHandle));
    map.put(LoginViewModel.class, () -> new LoginViewModel(savedStateHandle));
    return map;
  }

  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // Empty, because every class this component builds comes from getHiltViewModelMap.
    return new HashMap<>();
  }

  static final class Builder implements ViewModelComponentBuilder {
    private final AppComponent singletonComponent;
    private final ActivityRetainedComponentImpl activityRetainedComponent;
    private SavedStateHandle savedStateHandle;
    private ViewModelLifecycle viewModelLifecycle;

    Builder(AppComponent singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public Builder savedStateHandle(SavedStateHandle handle) {
      // checkNotNull rejects a null handle at the moment it is set, not later in build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public Builder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      // Both the handle and the lifecycle must have been set before build, or
      // checkBuilderRequirement throws; the new component keeps only the handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
  }
}
