/*
 * Holds one category entry (id, icon, classify label, type and nested classifyTwo children) plus
 * selection and paging fields, and can be passed between Android components as a Parcelable. Only
 * id, icon, classify, type and classifyTwo go through the parcel: writeToParcel writes them and
 * the Parcel constructor, reached through CREATOR, reads them back in the same order. isChecked,
 * pageNow, pageSize and classifyId come back at their defaults. Equality and hashing rest on
 * classify, so classify must be set before entries are compared or put in hash-based collections.
 */
package com.baiiu.filter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClassifyBo implements Parcelable, Selectable {

  private String id;
  private String icon;//图标路径
    private String classify;
  private String type;
  /**
   * Child entries; the parcel form rebuilds them recursively through the same CREATOR.
   */
  private List<ClassifyBo> classifyTwo;
    private boolean isChecked;
    private int pageNow;
    private int pageSize;
    private String classifyId;
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getPageNow() {
        return pageNow;
    }

    public void setPageNow(int pageNow) {
        this.pageNow = pageNow;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public ClassifyBo(String id, String classify) {
        this.id = id;
        this.classify = classify;
    }

  /**
   * Reads fields in exactly the order writeToParcel writes them, so changing one side without the
   * other misreads every later field.
   */
  protected ClassifyBo(Parcel in) {
    id = in.readString();
    icon = in.readString();
    classify = in.readString();
    type = in.readString();
      classifyTwo = in.createTypedArrayList(CREATOR);
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getClassify() {
    return classify;
  }

  public void setClassify(String classify) {
    this.classify = classify;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public List<ClassifyBo> getClassifyTwo() {
    return classifyTwo;
  }

  public void setClassifyTwo(List<ClassifyBo> classifyTwo) {
    this.classifyTwo = classifyTwo;
  }

  public ClassifyBo() {
  }

  @Override public String toString() {
    return "ClassifyBo{" + "id=" + id + ", classify='" + classify + '\'' + '}';
  }

  @Override public boolean equals(Object o) {
    if (o instanceof ClassifyBo) {
      ClassifyBo classifyBo = (ClassifyBo) o;
      // Two entries match when their classify strings are equal and their ids are equal, with two
      // null ids counting as equal; classify is dereferenced here, so it must not be null.
      return classify.equals(classifyBo.classify) && (id == null ? classifyBo.id == null : id.equals(classifyBo.id));
    }
    return super.equals(o);
  }

  /**
   * Uses classify alone, which stays consistent with equals because entries that are equal always
   * share classify.
   */
  @Override public int hashCode() {
    return classify.hashCode();
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(icon);
    dest.writeString(classify);
    dest.writeString(type);
      dest.writeTypedList(classifyTwo);
   }

  public static final Creator<ClassifyBo> CREATOR = new Creator<ClassifyBo>() {
      @Override
      public ClassifyBo createFromParcel(Parcel in) {
          return new ClassifyBo(in);
      }

      @Override
      public ClassifyBo[] newArray(int size) {
          return new ClassifyBo[size];
      }
  };

    public String getClassifyId() {
        return classifyId;
    }

    public void setClassifyId(String classifyId) {
        this.classifyId = classifyId;
    }

    public ClassifyBo(String classifyId) {
        this.classifyId = classifyId;
    }

    public ClassifyBo(String classifyId, int pageNow, int pageSize) {
        this.classifyId = classifyId;
        this.pageNow = pageNow;
        this.pageSize = pageSize;
    }
}
