package com.talvirio.liebang.common.util;

/**
 * RxBus 事件: what 为事件码, medias 为附带的文字 (如搜索关键字)
 */
public class EventEntity {

    public int what;
    public String medias;

    public EventEntity(int what) {
        this.what = what;
    }

    public EventEntity(int what, String medias) {
        this.what = what;
        this.medias = medias;
    }
}
