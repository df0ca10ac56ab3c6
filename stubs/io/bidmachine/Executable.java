// Stand-in for BidMachine's Executable.
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
