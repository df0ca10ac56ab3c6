package com.alsavex.alaelnet.ui.streaming;

/** Kind 0 ends a pull-to-refresh of the streaming tab: the categories load again. */
public final class StreamingFragmentRunnable implements Runnable {
    public final StreamingFragment fragment;
    public final int kind;

    public StreamingFragmentRunnable(StreamingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.viewModel.loadStreamingCategories();
    }
}
