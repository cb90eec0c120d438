/*
 * One instance is built per fragment, holding the singleton, activity-retained and activity
 * components above it. It implements many injector interfaces at once, most of them without
 * members. It fills the two activity injectors and builds the OCR helpers on request from the
 * singleton component's API provider. View model factories are left to the activity component.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.bravebex.dzswgrfp.data.net.BaiDuOcrApi;
import com.hftn.base.data.net.BaseApi;
import com.hftn.base.page.AccountSettingActivity;
import com.hftn.base.page.AccountSettingActivityInjector;
import com.hftn.base.page.FeedbackActivity;
import com.hftn.base.page.FeedbackActivityInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Optional;

/**
 * The fragment component (one per fragment). Most fragment bases only check their injector type;
 * the invoice detail and recognition-result pages take their members from here.
 */
public final class InvoiceDetailComponentImpl implements FragmentComponent, GeneratedComponent,
    HomeFragmentInjector, MineFragmentInjector, ExchangeRateFragmentComponent, ResultFragmentComponent,
    WordsEditFragmentComponent, InvoiceDetailFragmentComponent, InvoiceDiscernFragmentComponent,
    InvoiceEditActivityComponent, InvoiceHistoryComponent, InvoiceReceiptComponent,
    InvoiceReceiptPreviewComponent, InvoiceRecognitionResultComponent, IncomeTaxFragmentInjector,
    IncomeTaxResultFragmentInjector, EditCamaraFragmentInjector, EditPhotoFragmentInjector,
    InfoFragmentInjector, PictureFragmentInjector, PictureListFragmentInjector, CamaraFragmentInjector,
    IndividualTaxInputFragmentInjector, LaborInputFragmentInjector, SeveranceInputFragmentInjector,
    FeedbackActivityInjector, AccountSettingActivityInjector, DefaultViewModelFactories.FragmentEntryPoint {
  /**
   * The enclosing components; singletonComponent supplies the API providers used below.
   */
  public final AppComponent singletonComponent;
  public final ActivityRetainedComponentImpl activityRetainedComponent;
  public final ActivityComponentImpl activityComponent;
  public final Fragment fragment;

  /**
   * Package-private, so only code in this package can create it.
   */
  InvoiceDetailComponentImpl(AppComponent singletonComponent,
      ActivityRetainedComponentImpl activityRetainedComponent,
      ActivityComponentImpl activityComponent, Fragment fragment) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
  }

  /** The invoice OCR service of the invoice detail page. */
  public InvoiceOcrService createDependency() {
    // Each call returns a new InvoiceOcrService around whatever the singleton component's OCR API
    // provider gives.
    return new InvoiceOcrService((BaiDuOcrApi) singletonComponent.baiDuOcrApiProvider.get());
  }

  /** The invoice OCR of the recognition-result page. */
  public InvoiceOcrRepository resultHelper() {
    // Uses the same provider, but builds a new InvoiceOcrRepository on every call.
    return new InvoiceOcrRepository((BaiDuOcrApi) singletonComponent.baiDuOcrApiProvider.get());
  }

  @Override
  public void injectFeedbackActivity(FeedbackActivity fragment) {
    // The parameter named fragment is the FeedbackActivity. Its api field gets the result of the
    // singleton's BaseApi provider.
    fragment.api = (BaseApi) singletonComponent.baseApiProvider.get();
  }

  @Override
  public void injectAccountSettingActivity(AccountSettingActivity fragment) {
    // No QQ or WeChat login plugin is bound.
    fragment.qqPlugin = Optional.empty();
    fragment.weChatPlugin = Optional.empty();
  }

  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Fragments reuse the activity component's view model factory set-up rather than one of their
    // own.
    return activityComponent.getHiltInternalFactoryFactory();
  }
}
