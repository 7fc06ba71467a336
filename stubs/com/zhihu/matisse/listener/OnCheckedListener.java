/* Stand-in for Matisse's OnCheckedListener (not the real library). */
package com.zhihu.matisse.listener;

public interface OnCheckedListener {
    void onCheck(boolean isChecked);
}
