/*
 * One instance per Hilt activity, holding the app-wide and retained components it was built from.
 * It fills SplashActivity's fields from the app component's providers. It gives Hilt's view-model
 * factories the set of Hilt view-model keys plus a builder for view-model components. It also
 * creates fragment builders whose components share these references, and every fragment component
 * it builds is an InvoiceDetailComponentImpl.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.bravebex.dzswgrfp.module.SplashActivity;
import com.hftn.base.data.net.BaseApi;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The activity component: injects the activities and builds the fragment components and the
 * view-model factory of its activity.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
    SplashActivityInjector, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    DefaultViewModelFactories.ActivityEntryPoint {
  /**
   * These are passed unchanged to each fragment component built below.
   */
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public final Activity activity;

  ActivityComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activity = activity;
  }

  @Override
  public void injectSplashActivity(SplashActivity instance) {
    // Each field receives whatever its app-level provider returns at that moment. This runs from
    // ActivityInjectionListener case 11, guarded there by the injected flag.
    instance.baseApi = (BaseApi) singletonComponent.baseApiProvider.get();
    instance.serviceConfig = (ServicePageConfigRepo) singletonComponent.serviceConfigProvider.get();
    instance.iAdConfig = (AdConfig) singletonComponent.iAdConfigProvider.get();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // keySet() lists the view models Hilt may build; the builder lets the factory create a
    // view-model component from the app and retained components.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        ViewModelComponentImpl.keySet(),
        new ViewModelComponentImpl.Builder(singletonComponent, activityRetainedComponent));
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    // Each call returns a new builder, so no two fragments share one.
    return new FragmentCBuilder(this);
  }

  static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityComponentImpl activityComponent;
    private Fragment fragment;

    FragmentCBuilder(ActivityComponentImpl activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment fails here at once, instead of later at build.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      // Calling build() before fragment(...) throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new InvoiceDetailComponentImpl(activityComponent.singletonComponent,
          activityComponent.activityRetainedComponent, activityComponent, fragment);
    }
  }
}
