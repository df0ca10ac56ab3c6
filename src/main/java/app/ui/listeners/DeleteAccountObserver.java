package app.ui.listeners;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import auth.AuthResponse;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** Result of the account deletion: once the server has removed it, the user is signed out here too. */
public final class DeleteAccountObserver implements Observer<AuthResponse> {
    public final HomeFragment2 fragment;

    public DeleteAccountObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull AuthResponse response) {
        // The same local sign-out as the drawer's logout (GenresDialogClickListener2's default kind).
        new GenresDialogClickListener2(fragment, 2).onClick(null);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        Toast.makeText(fragment.requireActivity(), e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete() {
    }
}
