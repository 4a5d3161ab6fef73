// Stand-in for baiiu DropDownMenu: interfaces.OnFilterDoneListener.
package com.baiiu.filter.interfaces;

public interface OnFilterDoneListener {
    void onFilterDone(int position, String positionTitle, String urlValue);
}
