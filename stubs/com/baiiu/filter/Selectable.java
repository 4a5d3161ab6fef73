// Stand-in for baiiu DropDownMenu: Selectable.
package com.baiiu.filter;

/** An item that keeps its own checked state. */
public interface Selectable {
    boolean isChecked();

    void setChecked(boolean checked);
}
