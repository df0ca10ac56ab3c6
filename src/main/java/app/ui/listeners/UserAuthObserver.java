/*
 * Drives the toolbar's account badge from a reactive stream of the signed-in user. The
 * subscription joins the fragment's disposables so it is disposed with them. Each emitted user
 * shows the badge only when subscribed equals 1, and an error hides it.
 */
package app.ui.listeners;

import android.view.View;

import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** The signed-in user for the toolbar: the account badge shows for a subscribed user. */
public final class UserAuthObserver implements Observer<UserAuthInfo> {

    public final HomeFragment2 fragment;

    public UserAuthObserver(HomeFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        fragment.disposables.add(d);
    }

    @Override
    public final void onNext(UserAuthInfo user) {
        fragment.binding.toolbarLayout.accountBadge.setVisibility(user.getSubscribed() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onError(Throwable e) {
        fragment.binding.toolbarLayout.accountBadge.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }
}
