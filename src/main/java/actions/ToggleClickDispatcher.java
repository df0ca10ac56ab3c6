package actions;

import android.view.View;

import com.alsavex.alaelnet.R;
import com.alsavex.alaelnet.ui.users.UserProfiles;

/** Click handler by kind; kind 3 is the profiles screen's edit button, which turns edit mode on. */
public final class ToggleClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ToggleClickDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 3) {
            UserProfiles profiles = (UserProfiles) target;
            profiles.viewModel.editMode.r(Boolean.TRUE);
            profiles.viewModel.toolbarTitle.r(profiles.getString(R.string.editmod_profiles));
            profiles.adapter.notifyDataSetChanged();
        }
    }
}
