// Stand-in for baiiu DropDownMenu: interfaces.OnFilterItemClickListener.
package com.baiiu.filter.interfaces;

public interface OnFilterItemClickListener<DATA> {
    void onItemClick(DATA item);
}
