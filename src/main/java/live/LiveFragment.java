package live;

import com.alsavex.alaelnet.ui.streaming.StreamingFragment;

/**
 * The live tab when streaming mode is 1 (channels with several links): the same categories and
 * channels as the streaming tab.
 */
public class LiveFragment extends StreamingFragment {
}
