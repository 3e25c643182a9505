// Stands for Matisse's "original image" check listener (library not served).
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
