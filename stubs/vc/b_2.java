// Stand-in for an outside library's supplier interface (R8 name vc.b_2) that an app bridge implements.
package vc;

public interface b_2 {
    Object get();
}
