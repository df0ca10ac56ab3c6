// Stand-in for an outside library's download-progress callback (R8 name jf.v_2) that an app bridge implements.
package jf;

public interface v_2 {
    void b(String url, long downloaded, long total, long elapsed);
}
