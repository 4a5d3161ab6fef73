/*
 * Shows the card home screen: loading fetches two counts from the enterprise API into two text
 * views, and six buttons each open a card-related activity. loadData starts the fetch, and the
 * click handler picks the target activity and its extras from the clicked view's id. A failed
 * fetch does nothing, so the counts keep whatever the layout showed.
 */
package com.talvirio.liebang.feature.enterprise.view;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixrefen.framework.base.BaseFragment;
import com.ixrefen.framework.base.FrameworkConfig;
import com.ixrefen.framework.component.rx.RxSchedulers;
import com.talvirio.liebang.R;
import com.talvirio.liebang.entity.bo.enterprise.EnterpriseNumBo;
import com.talvirio.liebang.framework.api.EnterpriseApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AICardFragment extends BaseFragment {

    /**
     * Both text views are set by AICardFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.tv_num_mine)
    TextView mTvNumMine;
    @BindView(R.id.tv_num_collection)
    TextView mTvNumCollection;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_home;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void loadData() {
        loadEnterpriseNum();
    }

    /**
     * 读取企业名片数量
     */
    private void loadEnterpriseNum() {
        // The API is created from the shared data repository and composed with
        // RxSchedulers.applySchedulers before subscribing.
        FrameworkConfig.getDataRepository().create(EnterpriseApi.class)
                .getNum().compose(RxSchedulers.applySchedulers()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Object value) {
                // The raw Observer delivers Object, so the emission is cast to EnterpriseNumBo.
                showNumbers((EnterpriseNumBo)value);
            }

            public void showNumbers(EnterpriseNumBo value) {
                // A null response changes nothing; the views are also checked because unbind may
                // have nulled them before the response arrives.
                if (value != null) {
                    if (mTvNumMine != null && mTvNumCollection != null) {
                        // Appending "" turns each count into text, so a count of 12 shows as "12".
                        mTvNumMine.setText(value.getEnterpriseNum() + "");
                        mTvNumCollection.setText(value.getCollectionNum() + "");
                    }
                }
            }

            // Failures are dropped without touching the views.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.btn_card_mine, R.id.btn_card_manager, R.id.btn_card_edit, R.id.btn_card_create, R.id.btn_card_share, R.id.btn_card_mcollection})
    public void onViewClicked(View view) {
        // Starts null so that an id with no matching case starts nothing.
        Intent intent = null;
        switch (view.getId()) {
            // The three MyAICardListActivity entries differ only in boolean extras: is_show alone
            // here, is_select plus is_show for manager, and is_edit alone for edit.
            case R.id.btn_card_mine:
                intent = new Intent(getActivity(), MyAICardListActivity.class);
                intent.putExtra("is_show",true);
                break;
            case R.id.btn_card_manager:
                intent = new Intent(getActivity(), MyAICardListActivity.class);
                intent.putExtra("is_select",true);
                intent.putExtra("is_show",true);
                break;
            case R.id.btn_card_edit:
                //编辑我的名片
                intent = new Intent(getActivity(), MyAICardListActivity.class);
                intent.putExtra("is_edit",true);
                break;
            case R.id.btn_card_create:
                //创建我的名片
                intent = new Intent(getActivity(), EnterpriseCardActivity.class);
                break;
            case R.id.btn_card_share:
                //分享名片
                intent = new Intent(getActivity(), ShareCardActivity.class);
                break;
            case R.id.btn_card_mcollection:
                //我的收藏
                intent = new Intent(getActivity(), CollectionCardActivity.class);
                break;
        }
        // Only an id matched above reaches startActivity.
        if (intent != null){
            startActivity(intent);
        }
    }

}
