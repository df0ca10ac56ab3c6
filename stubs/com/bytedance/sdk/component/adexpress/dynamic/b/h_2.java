// Stands in for an internal dynamic-layout node of the Pangle ad SDK (not served): j() gives its values, whose b() is the text.
package com.bytedance.sdk.component.adexpress.dynamic.b;

public class h_2 {
    public final Values values = new Values();

    public Values j() {
        return values;
    }

    public static class Values {
        public String text;

        public String b() {
            return text;
        }
    }
}
