// Stand-in for the repackaged protobuf CodedOutputStream (Appodeal's com.explorestack.protobuf): only the varint size helper app code calls.
package com.explorestack.protobuf;

public abstract class CodedOutputStream {
    public static int computeUInt32SizeNoTag(int value) {
        if ((value & (~0 << 7)) == 0) return 1;
        if ((value & (~0 << 14)) == 0) return 2;
        if ((value & (~0 << 21)) == 0) return 3;
        if ((value & (~0 << 28)) == 0) return 4;
        return 5;
    }
}
