// Stand-in for Lottie's AnimatableShapeValue under its shrunk name: c is its list of keyframes.
package com.ibm.icu.impl;

public class v_2 {
    public Object c;
}
