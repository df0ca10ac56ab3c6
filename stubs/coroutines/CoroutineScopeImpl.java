// Stands in for an internal class of the Stripe Android SDK (not served), named as the code names it.
package coroutines;

import kotlinx.coroutines.CoroutineScope;

public abstract class CoroutineScopeImpl implements CoroutineScope {
}
