package com.alsavex.alaelnet.ui.users;

import auth.DeleteResponse;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * After a profile is removed, fetches the user again so the list shows the profiles left; a
 * failure goes to the adapter's error handler.
 */
public final class ProfileDeleteObserver implements Observer<DeleteResponse> {
    public final ProfilesAdapter.ViewHolder holder;

    public ProfileDeleteObserver(ProfilesAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DeleteResponse deleted) {
        ProfilesAdapter adapter = holder.this$0;
        adapter.repository.apiService.getUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProfileListObserver(adapter.activity));
    }

    @Override
    public void onError(Throwable e) {
        holder.this$0.errorHandler.accept(e);
    }

    @Override
    public void onComplete() {
    }
}
