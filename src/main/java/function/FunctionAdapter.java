/*
 * Holds one Kotlin Function1, set once by the constructor.
 */
package function;

import kotlin.jvm.functions.Function1;

/** Adapts the provided function. */
public class FunctionAdapter {

    public final Function1 function;

    public FunctionAdapter(Function1 function) {
        this.function = function;
    }
}
