/*
 * Pairs a top-level category, desc, with its subcategories, child, to form one row of the
 * two-level filter list.
 */
package com.talvirio.liebang.common.widget.filter.entity;

import com.baiiu.filter.ClassifyBo;
import com.ixrefen.framework.entity.bo.BaseEntity;

import java.util.List;

public class FilterType implements BaseEntity {
    public ClassifyBo desc;

    public List<ClassifyBo> child;

    public FilterType(ClassifyBo content, List<ClassifyBo> child) {
        this.desc = content;
        this.child = child;
    }

    public FilterType() {
    }
}
