package functions;

/** Maps one value to another: an RxJava function. */
public interface ObjectFunction extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(@androidx.annotation.Nullable Object value);
}
