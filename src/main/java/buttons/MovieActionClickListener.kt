package buttons

import android.view.View
import com.alsavex.alaelnet.ui.player.activities.EasyPlexMainPlayer

/** Click handler by kind; kind 1 is the retry button of the player's movie servers panel: it loads the panel again. */
class MovieActionClickListener(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            1 -> (target as EasyPlexMainPlayer).setupServerControls()
        }
    }
}
