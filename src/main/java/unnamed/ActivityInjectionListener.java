package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.bravebex.dzswgrfp.module.Hilt_MainActivity;
import com.bravebex.dzswgrfp.module.Hilt_SplashActivity;
import com.bravebex.dzswgrfp.module.SplashActivity;
import com.bravebex.dzswgrfp.module.calc.individualtax.Hilt_IndividualTaxResultActivity;
import com.bravebex.dzswgrfp.module.calc.labor.Hilt_LaborResultActivity;
import com.bravebex.dzswgrfp.module.calc.severance.Hilt_SeveranceResultActivity;
import com.bravebex.dzswgrfp.module.invoice.Hilt_BatchInvoiceRecognitionActivity;
import com.bravebex.dzswgrfp.module.invoice.Hilt_InvoiceDetailHostActivity;
import com.bravebex.dzswgrfp.module.invoice.Hilt_InvoiceRecognitionHostActivity;
import com.bravebex.dzswgrfp.module.knowledge.Hilt_KnowledgeDetailActivity;

import dagger.hilt.internal.UnsafeCasts;

/**
 * The injection step of the Hilt activity bases, run once when the activity's context becomes
 * available (before onCreate). The index names the activity class.
 */
public final class ActivityInjectionListener implements OnContextAvailableListener {
  private final Object activity;
  private final int index;

  public ActivityInjectionListener(Object activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onContextAvailable(Context context) {
    switch (index) {
      case 0: {
        Hilt_BatchInvoiceRecognitionActivity a = (Hilt_BatchInvoiceRecognitionActivity) activity;
        if (!a.injected) {
          a.injected = true;
          a.generatedComponent();
        }
        break;
      }
      case 1: {
        Hilt_IndividualTaxResultActivity a = (Hilt_IndividualTaxResultActivity) activity;
        if (!a.injected) {
          a.injected = true;
          a.generatedComponent();
        }
        break;
      }
      case 3: {
        Hilt_InvoiceDetailHostActivity a = (Hilt_InvoiceDetailHostActivity) activity;
        if (!a.injected) {
          a.injected = true;
          a.generatedComponent();
        }
        break;
      }
      case 4: {
        Hilt_InvoiceRecognitionHostActivity a = (Hilt_InvoiceRecognitionHostActivity) activity;
        if (!a.injected) {
          a.injected = true;
          a.generatedComponent();
        }
        break;
      }
      case 5: {
        Hilt_KnowledgeDetailActivity a = (Hilt_KnowledgeDetailActivity) activity;
        if (!a.injected) {
          a.injected = true;
          a.generatedComponent();
        }
        break;
      }
      case 6: {
        Hilt_LaborResultActivity a = (Hilt_LaborResultActivity) activity;
        if (!a.injected) {
          a.injected = true;
          a.generatedComponent();
        }
        break;
      }
      case 8: {
        Hilt_MainActivity<?> a = (Hilt_MainActivity<?>) activity;
        if (!a.injected) {
          a.injected = true;
          a.generatedComponent();
        }
        break;
      }
      case 10: {
        Hilt_SeveranceResultActivity a = (Hilt_SeveranceResultActivity) activity;
        if (!a.injected) {
          a.injected = true;
          a.generatedComponent();
        }
        break;
      }
      case 11: {
        Hilt_SplashActivity a = (Hilt_SplashActivity) activity;
        if (!a.injected) {
          a.injected = true;
          ((SplashActivityInjector) a.generatedComponent())
              .injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(a));
        }
        break;
      }
      default:
        throw new AssertionError(index);
    }
  }
}
