/*
 * A DefaultItemAnimator that adds a fade to change animations, each fade reporting completion
 * through a Runnable end action. The old holder's view fades to transparent and the new one fades
 * in from transparent, both over the change duration. The fades run only when the holder infos are
 * FadeItemHolderInfo instances, and the default change animation is still started after them.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

public final class FadeItemAnimator extends DefaultItemAnimator {

    public static final class FadeItemHolderInfo extends RecyclerView.ItemAnimator.ItemHolderInfo {
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemAnimator
    public final boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder, @NonNull RecyclerView.ViewHolder newHolder, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo preInfo, @Nullable RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        long duration = getChangeDuration();
        // The old view fades its alpha to 0; the end action then calls dispatchAnimationFinished
        // for that holder.
        if(preInfo != null && preInfo instanceof FadeItemHolderInfo) {
            FadeItemHolderInfo preChangeInfo = (FadeItemHolderInfo) preInfo;
            oldHolder.itemView.animate().alpha(0f).setDuration(duration).withEndAction(new DispatchRunnable(0, this, oldHolder));
        }
        if(postInfo != null && postInfo instanceof FadeItemHolderInfo) {
            FadeItemHolderInfo postChangeInfo = (FadeItemHolderInfo) postInfo;
            // Alpha is set to 0 first so the fade to 1 starts from invisible.
            newHolder.itemView.setAlpha(0);
            newHolder.itemView.animate().alpha(1).setDuration(duration).withEndAction(new DispatchTask(0, this, newHolder));
        }
        // Hands the change to the default animator and returns whatever it reports.
        return super.animateChange(oldHolder, newHolder, preInfo, postInfo);
    }

    @NonNull
    @Override
    public final RecyclerView.ItemAnimator.ItemHolderInfo obtainHolderInfo() {
        return new RecyclerView.ItemAnimator.ItemHolderInfo();
    }
}
