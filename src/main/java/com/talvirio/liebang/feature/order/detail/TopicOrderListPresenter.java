package com.talvirio.liebang.feature.order.detail;

import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.entity.bo.TopicOrderBo;
import com.talvirio.liebang.feature.order.contract.TopicOrderContract;
import com.talvirio.liebang.feature.order.di2.GoodsDetailComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter for the paged topic order list. Every request is bound to the view's lifecycle, with
 * loading shown from subscription.
 */
public class TopicOrderListPresenter implements TopicOrderContract.Presenter {
  @Inject TopicOrderContract.Model model;
  private TopicOrderContract.View2 view;

  /**
   * The view is stored before injection; model is null until inject returns, so no load may start
   * earlier.
   */
  public TopicOrderListPresenter(TopicOrderContract.View2 view) {
    this.view = view;
    GoodsDetailComponentImpl.create().inject(this);
  }

  @Override
  public void start() {
      
  }

    @Override
    public void loadOrders(int pageIndex, int pageSize, int status) {
        // First-page and load-more requests build the same PageBo and call the same
        // listTopicOrders; only the handling of the result differs.
        PageBo pageBo = new PageBo(pageIndex, pageSize, status);
        model.listTopicOrders(pageBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<TopicOrderBo>>() {

                    @Override
                    public void onNext(List<TopicOrderBo> list) {
                        handleTopicOrders(list);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        view.showLoading(d);
                    }

                    // A null list and an empty list both end in showEmpty, so showTopics
                    // always receives at least one item.
                    public void handleTopicOrders(List<TopicOrderBo> list) {
                        if (list!=null && list.size()>0){
                            view.showTopics(list);
                        }else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        view.showError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }
                });
    }

  @Override
  public void loadMoreOrders(int pageIndex, int pageSize ,int status) {
    PageBo pageBo = new PageBo(pageIndex, pageSize, status);
    model.listTopicOrders(pageBo)
        .compose(view.bindToLifecycle())
        .subscribe(new Observer<List<TopicOrderBo>>() {

          @Override
          public void onNext(List<TopicOrderBo> list) {
            handleMoreTopicOrders(list);
          }

          @Override
          public void onSubscribe(Disposable d) {
            view.showLoading(d);
          }

          // Any list, including an empty or null one, goes straight to appendTopics, so the
          // view must handle an empty page.
          public void handleMoreTopicOrders(List<TopicOrderBo> list) {
            view.appendTopics(list);
          }

          @Override
          public void onError(Throwable e) {
            view.hideLoading();
              // A failure while loading more goes to loadMoreFailed, while a first-page failure uses
              // showError.
              view.loadMoreFailed(e.getMessage());
          }

          @Override
          public void onComplete() {
            view.hideLoading();
          }
        });
  }

  @Override
  public void deleteOrder(String content) {
    model.removeTopicOrder(new MessageBo(content))
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<String>() {


                @Override
                public void onNext(String s) {
                    handleMessage(s);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    view.showLoading(d);
                }

                // The reply string is not used; the view is only told that the order was removed.
                public void handleMessage(String s) {
                    view.onMessageSent();
                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    view.showError( e.getMessage());
                }

                @Override
                public void onComplete() {
                    view.hideLoading();
                }
            });

  }
}
