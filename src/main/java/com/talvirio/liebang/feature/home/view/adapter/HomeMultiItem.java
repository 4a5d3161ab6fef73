/*
 * Row model for a BaseQuickAdapter multi-type list: getItemType picks the row layout, while count
 * and text carry the row's data.
 */
package com.talvirio.liebang.feature.home.view.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class HomeMultiItem implements MultiItemEntity {
  /**
   * Only the constructors set this; the no-argument one leaves it 0, which matches none of the
   * ITEM_TYPE constants.
   */
  private int itemType;
  public final static int ITEM_TYPE_ONE = 1;
  public final static int ITEM_TYPE_TWO = 2;
  public final static int ITEM_TYPE_THREE = 3;
  public final static int ITEM_TYPE_FOUR = 4;
  /**
   * 默认布局
   */
  public static final int ITEM_TYPE_DEFAULT = ITEM_TYPE_ONE;

  private int count;
  private String text;

  public HomeMultiItem() {

  }

  public HomeMultiItem(int itemType, int count) {
    this.itemType = itemType;
    this.count = count;
  }

  public HomeMultiItem(int itemType, int count, String text) {
    this.itemType = itemType;
    this.count = count;
    this.text = text;
  }

  public int getCount() {
    return count;
  }

  public void setCount(int count) {
    this.count = count;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  @Override
  public int getItemType() {
    return itemType;
  }
}
