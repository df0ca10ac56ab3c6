/*
 * An empty type with no fields or methods.
 */
package ads;

public class AdsResponse {
}
