package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alsavex.alaelnet.R;

import app.ui.AppConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Posts the suggestion typed in the dialog, then closes it; an empty text is not sent. */
public final class SuggestionSubmitListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment2 fragment;
    public final EditText input;
    public final Dialog dialog;

    public SuggestionSubmitListener(HomeFragment2 fragment, EditText input, Dialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String message = input.getText().toString();
        if (message.trim().isEmpty()) {
            return;
        }
        fragment.repository.apiService.postSuggestion(AppConstants.apiKey, fragment.getString(R.string.suggestions), message)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggest -> Toast.makeText(view.getContext(), R.string.suggest_success, Toast.LENGTH_SHORT).show(), error -> { });
        dialog.dismiss();
    }
}
