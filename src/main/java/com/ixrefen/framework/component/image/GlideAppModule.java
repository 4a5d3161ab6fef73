package com.ixrefen.framework.component.image;

import com.bumptech.glide.module.AppGlideModule;

/**
 * Glide配置
 */
public final class GlideAppModule extends AppGlideModule {
}
