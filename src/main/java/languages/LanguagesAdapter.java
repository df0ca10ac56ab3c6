/*
 * Binds each language's name to a TextView row whose click listener gets the holder, the name and
 * the language, and builds on request a LiveData of paged titles for one language id. Pages are
 * fetched one by one from ApiService with a blocking call, numbered from 1, and each page's key
 * leads to the next. Holders carry a reference back to their adapter.
 */
package languages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PageKeyedDataSource;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.data.model.languages.Languages;
import com.alsavex.alaelnet.ui.streaming.StreamingActionClickListener;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import api.ApiService;
import app.ui.AppConstants;
import responses.MediaPageResponse;

/**
 * The content languages, one name a row; a tap opens a dialog with that language's titles
 * (StreamingActionClickListener), which are loaded through languageId.
 */
public class LanguagesAdapter extends RecyclerView.Adapter<LanguagesAdapter.LanguageHolder> {

    public final Context context;
    public final ApiService apiService;
    public final List<Languages> items;
    /** The chosen language's id; the dialog's list follows it. */
    public final MutableLiveData<String> languageId = new MutableLiveData<>();

    public LanguagesAdapter(Context context, ApiService apiService, List<Languages> items) {
        this.context = context;
        this.apiService = apiService;
        this.items = items;
    }

    @NonNull
    @Override
    public LanguageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The item layout's root must be a TextView, since it is cast directly; it is inflated
        // without attaching because RecyclerView adds the row itself.
        return new LanguageHolder((TextView) LayoutInflater.from(context).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageHolder holder, int position) {
        Languages languages = items.get(position);
        holder.name.setText(languages.getName());
        // Type 2 is StreamingActionClickListener's language branch.
        holder.name.setOnClickListener(new StreamingActionClickListener(holder, languages.getName(), languages, 2));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }

    /** The titles of one language, page by page from 1 (languages/media/show); an empty page ends the list. */
    public LiveData<PagedList<Media>> getMoviesByLanguage(String id) {
        // 12 is the page size passed to the builder; the server decides how many items a page
        // actually holds. Each data source the factory creates starts over from page 1.
        return new LivePagedListBuilder<>(new DataSource.Factory<Integer, Media>() {
            @Override
            public DataSource<Integer, Media> create() {
                return new PageKeyedDataSource<Integer, Media>() {
                    List<Media> load(int page) {
                        try {
                            // execute() blocks, and the paging library runs load methods off the
                            // main thread. A missing body or data list, or an IOException, yields
                            // an empty list.
                            MediaPageResponse response = apiService.getLanguageMediaShow(id, AppConstants.apiKey, page).execute().body();
                            return response != null && response.getData() != null ? response.getData() : Collections.emptyList();
                        } catch (IOException e) {
                            return Collections.emptyList();
                        }
                    }

                    @Override
                    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, Media> callback) {
                        List<Media> items = load(1);
                        // There is no key before page 1; the next key is 2 unless page 1 came back
                        // empty, in which case the list ends with no further load.
                        callback.onResult(items, null, items.isEmpty() ? null : 2);
                    }

                    @Override
                    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        callback.onResult(Collections.emptyList(), null);
                    }

                    @Override
                    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, Media> callback) {
                        List<Media> items = load(params.key);
                        // Example: key 3 loads page 3; if it has items the next key is 4, and if
                        // it is empty the next key is null and loadAfter is not called again.
                        callback.onResult(items, items.isEmpty() ? null : params.key + 1);
                    }
                };
            }
        }, 12).build();
    }

    public final class LanguageHolder extends RecyclerView.ViewHolder {
        /**
         * Lets a holder passed elsewhere, such as to MoviesByLanguageObserver, reach this
         * adapter's context.
         */
        public final LanguagesAdapter outer = LanguagesAdapter.this;
        public final TextView name;

        LanguageHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
