package app.comments;

import android.view.Menu;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.LatestEpisodesAdapter;
import app.ads.AnimeDetailsOpenObserver;
import app.ads.LatestSeriesObserver;
import app.comment.Comment;
import app.settings.MenuItemClickListener;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.episode.LatestEpisodes;

import androidx.appcompat.widget.PopupMenu;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The holder and item types depend on kind. Kind 0 means a comment row's more button, and any
 * other value means a latest-episodes row. A mismatched holder or item throws ClassCastException
 * on click.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object item;

    public ListItemClickListener(RecyclerView.ViewHolder holder, Object item, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                CommentAdapter.CommentViewHolder ch = (CommentAdapter.CommentViewHolder) holder;
                CommentAdapter adapter = ch.adapter;
                Comment com = (Comment) item;
                // A null comment makes the click do nothing.
                if (com != null) {
                    PopupMenu popup = new PopupMenu(view.getContext(), view);
                    popup.inflate(R.menu.comment_item_popup);
                    Menu menu = popup.getMenu();
                    // Delete is offered only when the comment's user id equals the signed-in
                    // account id or the active profile id. The account id must be non-null; the
                    // profile id is null while no profile is chosen.
                    boolean own = adapter.session.getAuthInfo().getUserId().equals(com.getUserId()) || com.getUserId().equals(adapter.session.getProfile().getUserId());
                    menu.findItem(R.id.delete_menu).setVisible(own);
                    // The same ownership test hides the more button itself after a click on a
                    // comment that belongs to someone else, until the row is bound again.
                    ch.binding.moreButton.setVisibility(own ? View.VISIBLE : View.GONE);
                    popup.setOnMenuItemClickListener(new MenuItemClickListener(adapter, com));
                    // shows the popup unless it is already showing; an anchor view is required
                    popup.show();
                }
                return;
            default:
                LatestEpisodesAdapter.LatestEpisodesHolder le = (LatestEpisodesAdapter.LatestEpisodesHolder) holder;
                LatestEpisodes episode = (LatestEpisodes) item;
                // getType must be non-null. "anime" loads through animeRepository, "serie" through
                // mediaRepository, and any other type does nothing.
                boolean isAnime = episode.getType().equals("anime");
                LatestEpisodesAdapter episodesAdapter = le.adapter;
                if (isAnime) {
                    // The request runs on the io scheduler and its result arrives on the main
                    // thread, so the observer can update views.
                    episodesAdapter.animeRepository.getById(String.valueOf(episode.getMediaId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new AnimeDetailsOpenObserver(le));
                } else if (episode.getType().equals("serie")) {
                    episodesAdapter.mediaRepository.fetchValleVo(String.valueOf(episode.getMediaId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new LatestSeriesObserver(le));
                }
                return;
        }
    }
}
