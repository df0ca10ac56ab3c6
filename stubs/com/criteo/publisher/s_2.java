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

    public static Object B1(s_2 target) {
        return null;
    }

    public static Object J1(s_2 target) {
        return null;
    }

    public static Object U1(s_2 target) {
        return null;
    }

    public static Object k(s_2 target) {
        return null;
    }

    public static Object o1(s_2 target) {
        return null;
    }

    public static Object s1(s_2 target) {
        return null;
    }

    public static Object N1(s_2 target) {
        return null;
    }

    public static Object m(s_2 target) {
        return null;
    }
}
