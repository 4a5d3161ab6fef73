/*
 * Adapts ClassifyBo items for a sectioned list: one constructor makes a header row with a title
 * and a "more" flag, and the other wraps a ClassifyBo as an ordinary row.
 */
package com.talvirio.liebang.entity.bo;

import com.baiiu.filter.ClassifyBo;
import com.chad.library.adapter.base.entity.SectionEntity;

public class LifeMenuSection extends SectionEntity<ClassifyBo> {
    private boolean isMore;

    public LifeMenuSection(boolean isHeader, String header, boolean isMore) {
        super(isHeader, header);
        this.isMore = isMore;
    }

    public LifeMenuSection(ClassifyBo classifyBo) {
        super(classifyBo);
    }

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}
