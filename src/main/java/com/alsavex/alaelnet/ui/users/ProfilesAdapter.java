/*
 * Shows each profile in profiles as a row with its name and avatar. Edit mode is read from
 * activity.viewModel in two places: during binding it decides whether the edit actions show, and
 * at click time it decides whether a row click reaches onProfilesClickListener. Each ViewHolder
 * keeps this adapter so that ProfileDeleteObserver can reach repository, activity and errorHandler
 * after a removal and reload the list through them.
 */
package com.alsavex.alaelnet.ui.users;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsavex.alaelnet.R;
import com.criteo.publisher.m0_2;

import java.util.List;

import app.ui.AppUtils;
import app.ui.handlers.ItemClickListener;
import app.ui.listeners.UserVerifyClickListener;
import auth.DeleteResponse;
import callbacks.ProfileClickCallback;
import managers.AuthManager;
import repository.AuthRepository;

/**
 * The account's profiles. A click picks the profile; in edit mode each row offers a new avatar
 * and removal (user/profile/delete) instead.
 */
public class ProfilesAdapter extends RecyclerView.Adapter<ProfilesAdapter.ViewHolder> {

    public List<DeleteResponse> profiles;
    public UserProfiles activity;
    public AuthManager authManager;
    public AuthRepository repository;
    public SharedPreferences.Editor sharedPreferencesEditor;
    public ProfileClickCallback onProfilesClickListener;
    /** Reports a failed removal. */
    public m0_2 errorHandler;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated against parent to get its layout params but is not attached, because
        // RecyclerView adds the row itself.
        return new ViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DeleteResponse profile = profiles.get(position);
        holder.name.setText(profile.getName());
        AppUtils.loadAvatar(activity, profile.getAvatar(), holder.avatar);
        // Boolean.TRUE.equals counts a null mode as off. Visibility is set only here, so rows
        // already on screen change only when they are bound again.
        boolean editMode = Boolean.TRUE.equals(activity.viewModel.editMode.get());
        holder.editActions.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.editAvatar.setOnClickListener(new ItemClickListener(holder, profile, 2));
        holder.deleteProfile.setOnClickListener(new UserVerifyClickListener(1, holder, profile));
        holder.itemView.setOnClickListener(v -> {
            // Edit mode is checked again at click time, so a row bound before the mode changed
            // still won't pick a profile while editing.
            if (!Boolean.TRUE.equals(activity.viewModel.editMode.get())) {
                onProfilesClickListener.onProfileClicked(profile);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows, so the adapter can be attached before the profiles arrive,
        // and onBindViewHolder is never called until then.
        return profiles == null ? 0 : profiles.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /** The adapter of this row. */
        public final ProfilesAdapter this$0;
        public final ImageView avatar;
        public final TextView name;
        public final View editActions;
        public final View editAvatar;
        public final View deleteProfile;

        public ViewHolder(ProfilesAdapter adapter, View view) {
            super(view);
            // ProfileDeleteObserver reads this back as holder.this$0 to reach the adapter's
            // repository, activity and errorHandler.
            this$0 = adapter;
            avatar = view.findViewById(R.id.profileAvatar);
            name = view.findViewById(R.id.profileName);
            editActions = view.findViewById(R.id.editActions);
            editAvatar = view.findViewById(R.id.editAvatar);
            deleteProfile = view.findViewById(R.id.deleteProfile);
        }
    }
}
