// Stand-in for a Criteo SDK internal class: its callback interface a_2 and the shrunk static lambda bodies the app's bridges call.
package com.criteo.publisher;

public class s_2 {

    public interface a_2<T> {
        T a_6();
    }

    public static Object e(s_2 target) {
        return null;
    }

    public static Object j(s_2 target) {
        return null;
    }
}
