package com.applovin.impl.sdk.ad

import android.content.Intent
import android.widget.Toast
import com.alsavex.alaelnet.ui.base.BaseActivity
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.functions.Consumer
import timber.log.Timber
import com.alsavex.alaelnet.ui.users.PhoneAuthActivity

/**
 * By kind: 6 applies the track choice to the player, 9 finishes the phone sign-in (the verified
 * number is kept on the account, account/phone/update, then the main screen opens; a failure
 * shows its message), 10 logs a player request error.
 */
class h_2(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<Any?>, OnCompleteListener<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            6 -> (target as Player).trackSelectionParameters = value as TrackSelectionParameters
            10 -> Timber.d("In onError()%s", (value as Throwable).message)
        }
    }

    override fun onComplete(task: Task<Any?>) {
        val activity = target as PhoneAuthActivity
        if (task.isSuccessful) {
            activity.authRepository.apiService.updatePhone((task.result as AuthResult).user.phoneNumber)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    activity.startActivity(Intent(activity, BaseActivity::class.java))
                    activity.finish()
                }, { error -> Toast.makeText(activity, error.message, Toast.LENGTH_SHORT).show() })
        } else {
            Toast.makeText(activity, task.exception?.message, Toast.LENGTH_SHORT).show()
        }
    }
}
