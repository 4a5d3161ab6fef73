/*
 * Runs the collected-card screen through the injected CardRepository. It handles paged loads,
 * removing cards by ids and collecting enterprises by ids. Each call binds the Observable to the
 * view's lifecycle, shows loading with the Disposable on subscribe, and hides loading on next,
 * error and complete. Errors from the full page load, removal and collecting go to showTitle, and
 * errors from showEmptyPage go to showError. The repository is set by a collection-card component
 * in the constructor.
 */
package com.talvirio.liebang.feature.enterprise.presenter;

import com.talvirio.liebang.entity.bo.OrganizationBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.enterprise.AiCardBo;
import com.talvirio.liebang.feature.enterprise.contract.CardContract;
import com.talvirio.liebang.feature.enterprise.di.collectioncard.DaggerCollectionCardChildComponent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class OrganizationPresenter implements CardContract.CardListView {

    /**
     * Set in the constructor by DaggerCollectionCardChildComponent, and null until then.
     */
    @Inject
    CardContract.CardRepository repository;
    private CardContract.CardDetailView view;

    public OrganizationPresenter(CardContract.CardDetailView view) {
        this.view = view;

        // Runs after view is assigned, and every request method uses both repository and view.
        DaggerCollectionCardChildComponent.create().inject(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void showPage(int currentPageNumber, int pageSize) {
        // Shows loading on subscribe and hides it on next, error and complete. A null or empty
        // list goes to showNoData.
        repository
                .loadCards(new PageBo(currentPageNumber,pageSize))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<AiCardBo>>() {

                    @Override
                    public void onNext(List<AiCardBo> aiCardBos) {
                        view.hideLoading();

                        if (aiCardBos != null && aiCardBos.size() > 0) {
                            view.showCards(aiCardBos);
                        } else {
                            view.showNoData();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure loading is hidden before the message goes to showTitle.
                        view.hideLoading();

                        view.showTitle(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        view.showLoading(d);
                    }
                });
    }

    /**
     * Sends the same PageBo as showPage; for example, page 3 and size 10 gives new PageBo(3, 10).
     * The list, even when null or empty, goes to showMoreCards.
     */
    @Override
    public void showEmptyPage(int currentPageNumber, int pageSize) {
        repository
                .loadCards(new PageBo(currentPageNumber,pageSize))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<AiCardBo>>() {

                    @Override
                    public void onNext(List<AiCardBo> aiCardBos) {
                        view.hideLoading();

                        view.showMoreCards(aiCardBos);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors here go to showError rather than showTitle.
                        view.hideLoading();
                        view.showError(e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        // Unlike AiCardPresenter.showEmptyPage, this method shows and hides
                        // loading.
                        view.showLoading(d);
                    }
                });
    }

    /**
     * Removes the cards whose ids are given. Unlike showMessage in AiCardPresenter, this method
     * does not check whether ids is empty.
     */
    @Override
    public void showError(String ids) {

        // Only ids is set before the object goes to loadOrganizationName.
        OrganizationBo organizationBo = new OrganizationBo();
        organizationBo.setIds(ids);
        repository
                .loadOrganizationName(organizationBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        // Success is reported through showEmpty after loading is hidden.
                        view.hideLoading();
                        view.showEmpty();
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.hideLoading();
                        view.showTitle(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        view.showLoading(d);
                    }
                });
    }

    /**
     * 收藏企业
     * @param ids
     */
    @Override
    public void showMessage(String ids) {

        // Collects the enterprises in ids. On success the view gets onCardsCollected after
        // hideLoading.
        repository
                .loadOrganizationId(new OrganizationBo(ids))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {

                    @Override
                    public void onNext(String s) {
                        view.hideLoading();

                        // After this callback, onComplete hides loading a second time.
                        view.onCardsCollected();
                    }

                    @Override
                    public void onError(Throwable e) {

                        view.hideLoading();
                        // A failed collect reports its message with showTitle, the same as a
                        // failed removal.
                        view.showTitle(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }
                });

    }


}
