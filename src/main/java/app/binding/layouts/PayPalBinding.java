/*
 * Abstract binding that holds a PayPal checkout button, a progress bar and a linear layout, each
 * stored as passed, with no observable fields watched.
 */
package app.binding.layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class PayPalBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout buttonContainer;
   @NonNull
   public final PayPalButton payPalButton;
   @NonNull
   public final ProgressBar progressBar;

   public PayPalBinding(Object bindingComponent, View root, ProgressBar progressBar, PayPalButton payPalButton, LinearLayout buttonContainer) {
      super(bindingComponent, root, 0);
      this.progressBar = progressBar;
      this.payPalButton = payPalButton;
      this.buttonContainer = buttonContainer;
   }
}
