// Stand-in for BidMachine's BMError.
package io.bidmachine.utils;

public class BMError {
}
