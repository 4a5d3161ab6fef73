package com.talvirio.liebang.feature.mine.di.work;

import com.talvirio.liebang.feature.mine.view.EditWorkActivity;

/**
 * Built by EditWorkActivityInjector.Builder, which throws unless an ApiModule was supplied.
 */
@a.d_2(a = ApiModule.class)
public interface ActivityInjector {

    void injectActivity(EditWorkActivity target);

}
