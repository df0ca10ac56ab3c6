// Stands in for an outside library class whose o() a click handler calls on its owner.
package ua;

public class f_2 {
    public void o() {
    }
}
