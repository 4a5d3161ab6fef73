/*
 * Declares a Dagger component built from CardDataModule with three inject overloads, one per
 * activity type, each of which fills that activity's presenter member.
 */
package com.talvirio.liebang.feature.enterprise.card.inject;

import com.talvirio.liebang.feature.enterprise.view.MyAICardListActivity;
import com.talvirio.liebang.feature.enterprise.view.MyClaimActivity;
import com.talvirio.liebang.feature.enterprise.view.ShareCardActivity;

import dagger.Component;

@Component(
        modules = CardDataModule.class
)
public interface CardComponent {

    void inject(MyAICardListActivity activity);

    void inject(ShareCardActivity activity);

    void inject(MyClaimActivity activity);
}
