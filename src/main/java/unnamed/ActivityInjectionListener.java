/*
 * Sends one context-available callback to the right Hilt activity base, using an index fixed when
 * the listener is created, and casts activity to that class. Each branch is guarded by the
 * activity's injected flag, so a repeated callback changes nothing. Only the SplashActivity branch
 * calls an injector method; the others set the flag and call generatedComponent(), discarding the
 * result.
 */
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
  /**
   * activity is typed as Object so one listener class serves every activity. index alone decides
   * the cast, and a mismatch throws ClassCastException.
   */
  private final Object activity;
  private final int index;

  public ActivityInjectionListener(Object activity, int index) {
    this.activity = activity;
    this.index = index;
  }

  @Override
  public void onContextAvailable(Context context) {
    // Indexes 0, 1, 3 to 6, 8, 10 and 11 are handled. 2, 7, 9 or any other value falls to the
    // default and throws an AssertionError carrying the index.
    switch (index) {
      case 0: {
        Hilt_BatchInvoiceRecognitionActivity hiltActivity = (Hilt_BatchInvoiceRecognitionActivity) activity;
        // The flag is set before the component call, so it is already true even if that call
        // throws.
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          hiltActivity.generatedComponent();
        }
        break;
      }
      case 1: {
        Hilt_IndividualTaxResultActivity hiltActivity = (Hilt_IndividualTaxResultActivity) activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          hiltActivity.generatedComponent();
        }
        break;
      }
      case 3: {
        Hilt_InvoiceDetailHostActivity hiltActivity = (Hilt_InvoiceDetailHostActivity) activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          hiltActivity.generatedComponent();
        }
        break;
      }
      case 4: {
        Hilt_InvoiceRecognitionHostActivity hiltActivity = (Hilt_InvoiceRecognitionHostActivity) activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          hiltActivity.generatedComponent();
        }
        break;
      }
      case 5: {
        Hilt_KnowledgeDetailActivity hiltActivity = (Hilt_KnowledgeDetailActivity) activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          hiltActivity.generatedComponent();
        }
        break;
      }
      case 6: {
        Hilt_LaborResultActivity hiltActivity = (Hilt_LaborResultActivity) activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          hiltActivity.generatedComponent();
        }
        break;
      }
      case 8: {
        // Hilt_MainActivity is generic, so it is cast with a wildcard.
        Hilt_MainActivity<?> hiltActivity = (Hilt_MainActivity<?>) activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          hiltActivity.generatedComponent();
        }
        break;
      }
      case 10: {
        Hilt_SeveranceResultActivity hiltActivity = (Hilt_SeveranceResultActivity) activity;
        if (!hiltActivity.injected) {
          hiltActivity.injected = true;
          hiltActivity.generatedComponent();
        }
        break;
      }
      case 11: {
        Hilt_SplashActivity hiltActivity = (Hilt_SplashActivity) activity;
        if (!hiltActivity.injected) {
          // Worked case: a new SplashActivity with index 11 passes the check and sets the flag.
          // The component, cast to SplashActivityInjector, then fills baseApi, serviceConfig and
          // iAdConfig, as ActivityComponentImpl does. A second callback finds injected already
          // true and skips.
          hiltActivity.injected = true;
          ((SplashActivityInjector) hiltActivity.generatedComponent())
              .injectSplashActivity(UnsafeCasts.<SplashActivity>unsafeCast(hiltActivity));
        }
        break;
      }
      default:
        throw new AssertionError(index);
    }
  }
}
