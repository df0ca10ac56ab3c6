/*
 * Fills the edit form from the user that AuthManager holds and checks the name and email with
 * AwesomeValidation in text-input-layout style. The save click goes to ButtonClickListener kind 3.
 * A tap on the avatar opens an image picker. onActivityResult reads the picked content into memory
 * through readAll, wraps it as a multipart part and shows the local picture at once. It then
 * uploads the part through the view model, and MediaLoadObserver kind 4 handles the result.
 */
package com.alsavex.alaelnet.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.alsavex.alaelnet.di.Injectable;
import com.alsavex.alaelnet.ui.viewmodels.EditProfileViewModel;
import com.basgeekball.awesomevalidation.AwesomeValidation;
import com.basgeekball.awesomevalidation.ValidationStyle;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.binding.layouts.ActivityEditProfileBinding;
import app.ui.AppUtils;
import app.ui.listeners.ButtonClickListener;
import app.ui.listeners.MediaLoadObserver;
import dagger.android.AndroidInjection;
import managers.AuthManager;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Edits the signed-in account: name, email and (when filled in) password, saved by the save
 * click, and the avatar, picked from the gallery and uploaded.
 */
public class EditProfileActivity extends AppCompatActivity implements Injectable {

    public static final int DEFAULT_VALUE = 0;
    /** Request code of the avatar picker. */
    public static final int PICK_AVATAR = 1;

    public ViewModelProvider.Factory factory;
    public AuthManager authManager;
    public ActivityEditProfileBinding binding;
    /** The screen's view model, which holds the account repository. */
    public EditProfileViewModel viewModelFactory;
    public AwesomeValidation validator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection fills factory and authManager, so it must run before super.onCreate and before
        // either field is read below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile);
        // The view model is scoped to this activity, so the same instance survives a configuration
        // change.
        viewModelFactory = new ViewModelProvider(this, factory).get(EditProfileViewModel.class);

        UserAuthInfo user = authManager.getUserInfo();
        binding.nameLayout.getEditText().setText(user.getName());
        binding.emailLayout.getEditText().setText(user.getEmail());
        AppUtils.loadAvatar(this, user.getAvatar(), binding.userAvatar);

        validator = new AwesomeValidation(ValidationStyle.TEXT_INPUT_LAYOUT);
        // The name must hold at least one non-whitespace character: "  Ana" passes, while empty or
        // "   " fails and shows err_name under nameLayout.
        validator.addValidation(this, R.id.nameLayout, "(?m)^\\s*\\S+[\\s\\S]*$", R.string.err_name);
        // The email is checked against the platform's Patterns.EMAIL_ADDRESS pattern.
        validator.addValidation(this, R.id.emailLayout, Patterns.EMAIL_ADDRESS, R.string.err_email);

        binding.saveButton.setOnClickListener(new ButtonClickListener(this, 3));
        // The picker's answer comes back to onActivityResult tagged with PICK_AVATAR.
        binding.userAvatar.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_AVATAR));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another request code, a cancelled pick or a result without a content URI returns early,
        // so backing out of the picker changes nothing.
        if (requestCode != PICK_AVATAR || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        byte[] image;
        // openInputStream's FileNotFoundException is an IOException, so it lands in the catch
        // below; try-with-resources closes the stream either way.
        try (InputStream in = getContentResolver().openInputStream(data.getData())) {
            image = readAll(in);
        } catch (IOException e) {
            // A read failure shows a toast and stops before anything is uploaded or shown.
            Toast.makeText(this, R.string.profile_update_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The form field is "avatar" and the file name is always "avatar.jpg", whatever image type
        // was picked.
        MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", "avatar.jpg",
                RequestBody.create(image, MediaType.parse("image/*")));
        // The preview comes from the local URI, so it changes before the upload's result is known.
        AppUtils.loadAvatar(this, data.getData().toString(), binding.userAvatar);
        viewModelFactory.uploadAvatar(part).observe(this, new MediaLoadObserver(this, 4));
    }

    /**
     * Copies the stream in 8 KB chunks until read returns -1 at the end, so the whole image is
     * held in memory at once.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
