/*
 * Shows a list of comments in a RecyclerView, one data-bound row per comment. bind stores the
 * list, context, session and repository in public fields and redraws every row. onBindViewHolder
 * fills each row with its date, text and time, and loads a round avatar through Glide. Each row's
 * more button gets a new ListItemClickListener of kind 0, which reaches this adapter through
 * CommentViewHolder.adapter and uses the stored session. deleteListener is read by the delete
 * observer once a delete succeeds.
 */
package app.comments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.layouts.ItemCommentBinding;
import app.comment.Comment;
import app.ui.GlideRequest;
import app.ui.GlideRequestManager;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.data.model.auth.UserAuthInfo;
import com.bumptech.glide.Glide;

import java.util.List;

import managers.ProfileManager;
import repository.ContentRepository;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.MultiTransformation;

public final class CommentAdapter extends RecyclerView.Adapter {
    /**
     * Called after a comment is deleted; it may be null, and the delete observer checks for that
     * before calling it.
     */
    public OnDeleteListener deleteListener;
    public ContentRepository imageLoader;
    public ProfileManager session;
    public List<Comment> comments;
    public Context context;


    /**
     * Must run before any row is bound, because onBindViewHolder uses context and the list without
     * null checks while getItemCount treats a null list as empty. The list is kept by reference,
     * so later changes to it show only after another notify call.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void bind(List<Comment> comments, Context context, ProfileManager session, ContentRepository imageLoader) {
        this.comments = comments;
        this.context = context;
        this.session = session;
        this.imageLoader = imageLoader;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int kind) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        ItemCommentBinding bind = DataBindingUtil.inflate(inflater, R.layout.item_comment, parent, false);
        return new CommentViewHolder(bind);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommentViewHolder cholder = (CommentViewHolder) holder;
        Comment model = comments.get(position);

        UserAuthInfo auth = new UserAuthInfo();
        auth.setUserId(model.getUserId());
        ItemCommentBinding binding = cholder.binding;
        binding.createdAt.setText(model.createdAt());
        binding.commentText.setText(model.getComment());
        ((GlideRequest) ((GlideRequestManager) Glide.with(context)).asBitmap().load(model.getUserImage()))
                .circleCrop()
                .placeholder(R.drawable.mainlogo)
                .transform(new MultiTransformation<>(new CenterCrop(), new CircleCrop()))
                .into(binding.userImage);
        binding.timeText.setText(model.getTime());
        // A new listener is made and the more button shown on every bind, so a recycled holder
        // acts on the comment it currently shows.
        ListItemClickListener listener = new ListItemClickListener(cholder, model, 0);
        binding.moreButton.setVisibility(View.VISIBLE);
        binding.moreButton.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        // A null list, as before bind, counts as zero rows, so the adapter can be attached before
        // its data arrives.
        return comments != null ? comments.size() : 0;
    }

    public interface OnDeleteListener {
        void onDeleted();
    }

    public final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final ItemCommentBinding binding;
        /**
         * Lets a click listener reach the adapter's session and delete listener from the holder
         * alone.
         */
        final CommentAdapter adapter = CommentAdapter.this;

        public CommentViewHolder(ItemCommentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
