/*
 * Hand-built Hilt activity-retained component. It holds the singleton component and the
 * saved-state holder it was built with, hands out the one ActivityRetainedLifecycle it owns, and
 * creates builders for the activity components below it. Control runs from AppComponent's retained
 * builder to this constructor, then activityComponentBuilder(), ActivityCBuilder.activity(...) and
 * build(). build() passes both parent components and the activity to ActivityComponentImpl. The
 * activity must be set before build().
 */
package unnamed;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

/**
 * The activity-retained component (one per activity, kept across configuration changes).
 */
public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, GeneratedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
  public final AppComponent singletonComponent;
  public final SavedStateHandleHolder savedStateHandleHolder;
  private final dagger.internal.Provider<ActivityRetainedLifecycle> lifecycleProvider;

  ActivityRetainedComponentImpl(AppComponent singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
    this.singletonComponent = singletonComponent;
    this.savedStateHandleHolder = savedStateHandleHolder;
    // DoubleCheck memoizes the factory call, so every getActivityRetainedLifecycle on this
    // component returns the same lifecycle object, while a new retained component gets a new one.
    this.lifecycleProvider = DoubleCheck.provider(() ->
        ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle());
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return lifecycleProvider.get();
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call makes a fresh builder, so activity components built from this component never
    // share a builder's state.
    return new ActivityCBuilder(this);
  }

  static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final ActivityRetainedComponentImpl retainedComponent;
    private Activity activity;

    ActivityCBuilder(ActivityRetainedComponentImpl retainedComponent) {
      this.retainedComponent = retainedComponent;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, not later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // Throws IllegalStateException naming Activity when activity(...) was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(retainedComponent.singletonComponent, retainedComponent, activity);
    }
  }
}
