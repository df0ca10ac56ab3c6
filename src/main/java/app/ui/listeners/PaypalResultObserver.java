package app.ui.listeners;

/** PayPal subscription state: an expired one is handled as LiveDataObserver kind 0 handles it. */
public final class PaypalResultObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final HomeFragment2 fragment;

    public PaypalResultObserver(HomeFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {
        new LiveDataObserver(fragment, 0).onChanged(result);
    }
}
