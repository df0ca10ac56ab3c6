// Stand-in for a Criteo SDK internal class (R8 name m0.b_2): only its nested f_2, which an app bridge creates.
package com.criteo.publisher.m0;

public class b_2 {
    public static class f_2 {
    }
}
