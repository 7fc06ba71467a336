/* Stand-in for wheelview's OnItemSelectedListener (not the real library). */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
