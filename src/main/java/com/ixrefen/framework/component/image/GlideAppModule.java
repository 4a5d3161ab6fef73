package com.ixrefen.framework.component.image;

import com.bumptech.glide.f.a_2;

/**
 * Glide配置
 */
public final class GlideAppModule extends a_2 {
}
