/*
 * The three constructor parameters are kept in three Object fields whose contents depend on the
 * constructor used. The three-argument constructor stores an activity, history and media, and
 * Vungle callback g casts them back to load that series history. Every other callback is empty.
 * The list constructor instead stores the mask list and two new lists, one of path animations and
 * one of opacity animations.
 */
package app.vallevo.listeners;

import com.alsavex.alaelnet.data.local.entity.History;
import com.alsavex.alaelnet.data.local.entity.Media;
import com.alsavex.alaelnet.ui.vallevo.ValleVoActivity;
import com.vungle.warren.error.VungleException;

import java.util.ArrayList;
import java.util.List;

import app.animation.keyframe.ShapePathAnimation;
import app.animation.mask.MaskLayer;
import app.animation.value.AnimatableOpacity;

public final class VunglePlayCallbackRecorder implements com.vungle.warren.h0_2 {

    /**
     * Typed as Object because each constructor stores different types here. Any code reading these
     * fields depends on which constructor built the instance.
     */
    public final Object activity;
    public final Object history;
    public final Object media;

    // Builds one path animation and one opacity animation for each mask entry.
    public VunglePlayCallbackRecorder(List list) {
        this.activity = list;
        this.history = new ArrayList(list.size());
        this.media = new ArrayList(list.size());
        // For example, three mask layers give two lists of three animations each, in the same
        // order as the masks.
        for (int i = 0; i < list.size(); i++) {
            ArrayList paths = (ArrayList) this.history;
            com.ibm.icu.impl.v_2 maskPath = ((MaskLayer) list.get(i)).maskPath;
            paths.add(new ShapePathAnimation((List) maskPath.c));
            AnimatableOpacity opacity = ((MaskLayer) list.get(i)).opacity;
            ((ArrayList) this.media).add(opacity.createAnimation());
        }
    }

    @Override
    public void a(VungleException vungleException, String str) {
    }

    @Override
    public void b(String str) {
    }

    @Override
    public void c(String str) {
    }

    @Override
    public void d(String str) {
    }

    @Override
    public void e(String str) {
    }

    @Override
    public void f(String str) {
    }

    @Override
    public void g(String str, boolean z, boolean z2) {
        int i = ValleVoActivity.DEFAULT_VALUE;
        ((ValleVoActivity) this.activity).loadSerieHistory((History) this.history, (Media) this.media);
    }

    @Override
    public void h(String str) {
    }

    @Override
    public void i(String str) {
    }

    public VunglePlayCallbackRecorder(ValleVoActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }
}
