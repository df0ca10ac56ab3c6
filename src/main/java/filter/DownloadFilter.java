package filter;

import io.reactivex.functions.Predicate;

/** Picks the downloads a download list shows. */
public interface DownloadFilter extends Predicate<Object> {
    @Override
    boolean test(Object value);
}
