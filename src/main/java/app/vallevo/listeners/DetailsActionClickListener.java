package app.vallevo.listeners;

import android.os.Parcelable;
import android.view.View;
import android.widget.Toast;

import app.listeners.MediaAdapter;
import app.listeners.MediaRequestObserver;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.certifications.Certification;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Type 0 expects a ValleVoActivity target and a Certification item, whose description is
 * toasted. Any other type expects a MediaViewHolder target and a Media item to request.
 */
public final class DetailsActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;
    public final Parcelable item;

    public DetailsActionClickListener(Object obj, Parcelable parcelable, int i) {
        this.type = i;
        this.target = obj;
        this.item = parcelable;
    }

    @Override
    public final void onClick(View view) {
        Parcelable parcelable = this.item;
        Object obj = this.target;
        switch (this.type) {
            case 0:
                int i = ValleVoActivity.DEFAULT_VALUE;
                Toast.makeText(((ValleVoActivity) obj).getApplicationContext(), ((Certification) parcelable).getDescription(), 0).show();
                break;
            default:
                MediaAdapter.MediaViewHolder holder = (MediaAdapter.MediaViewHolder) obj;
                MediaAdapter adapter = holder.owner;
                // The request runs on the IO scheduler and reports on the main thread, so
                // MediaRequestObserver may update views. It sends the settings' api code.
                adapter.repository.api.getMediaDetail(((Media) parcelable).getId(), adapter.settings.get().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MediaRequestObserver(holder));
                break;
        }
    }
}
