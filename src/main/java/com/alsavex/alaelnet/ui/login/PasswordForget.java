/*
 * Validates one email field, asks the view model to send a reset mail to that address, and reacts
 * to the answer published on emailResult. The observer is set up before the send button can be
 * pressed, so every answer reaches it. A non-null result means success and closes the screen; a
 * null result brings the form back with an error toast.
 */
package com.alsavex.alaelnet.ui.login;

import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.viewmodels.LoginViewModel;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import app.binding.layouts.ActivityPasswordForgetBinding;
import app.ui.AppUtils;
import dagger.android.AndroidInjection;

/**
 * Sends the password-reset mail (password/email) to the email entered, then closes.
 */
public class PasswordForget extends AppCompatActivity implements Injectable {

    public ViewModelProvider.Factory viewModelFactory;
    public ActivityPasswordForgetBinding binding;
    public LoginViewModel viewModel;
    public AwesomeValidation validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_password_forget);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(LoginViewModel.class);

        AppUtils.setupWindow(this, true, 0);
        AppUtils.applyWindowStyle(this);
        AppUtils.loadLogo(this, binding.logoImage);

        validation = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        validation.addValidation(this, R.id.emailLayout, Patterns.EMAIL_ADDRESS, R.string.err_email);

        viewModel.emailResult.observe(this, result -> {
            // The progress bar is hidden in both branches, but only failure restores the form,
            // since success finishes the activity.
            binding.progressBar.setVisibility(View.GONE);
            if (result != null) {
                Toast.makeText(this, R.string.rest_confirmation_mail, Toast.LENGTH_SHORT).show();
                finish();
            } else {
                binding.formContainer.setVisibility(View.VISIBLE);
                Toast.makeText(this, R.string.error_sending_the_email, Toast.LENGTH_SHORT).show();
            }
        });
        binding.sendButton.setOnClickListener(v -> {
            // An invalid email shows its error and sends nothing; otherwise the form is swapped
            // for the progress bar until emailResult answers.
            if (validation.validate()) {
                binding.formContainer.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.VISIBLE);
                viewModel.checkEmail(binding.emailLayout.getEditText().getText().toString());
            }
        });
    }
}
