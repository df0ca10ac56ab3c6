// Stands in for the spinner library's search dialog (internal name); its close button calls dismiss().
package com.chivorn.smartmaterialspinner;

public class a_2 {
    public void dismiss() {
    }
}
