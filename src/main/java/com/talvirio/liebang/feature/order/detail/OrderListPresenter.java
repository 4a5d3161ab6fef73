/*
 * Drives an order list screen by sending each view request to the injected model and handing the
 * result back through an anonymous RxJava Observer. loadOrders and loadMoreOrders both build a
 * PageBo from the same three ints and call listOrders. They differ only in how a page or a failure
 * reaches the view. deleteOrder sends the content through removeOrder instead. Every stream is
 * composed with the view's bindToLifecycle, gives its Disposable to showLoading on subscribe, and
 * hides loading on completion or error. Apart from the view and model references, the presenter
 * keeps no state between calls.
 */
package com.talvirio.liebang.feature.order.detail;

import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.OrderBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.order.contract.OrderListContract;
import com.talvirio.liebang.feature.order.di.OrderListPresenterComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class OrderListPresenter implements OrderListContract.Presenter {
  /**
   * Package-private so OrderListPresenter_MembersInjector can assign it directly; every request
   * method dereferences it without a null check.
   */
  @Inject OrderListContract.Model model;
  private OrderListContract.OrderListView view;

  public OrderListPresenter(OrderListContract.OrderListView view) {
    this.view = view;
    // Runs after view is stored, so the presenter is ready for requests as soon as the constructor
    // returns.
    OrderListPresenterComponentImpl.create().inject(this);
  }

  @Override
  public void start() {
      
  }

    @Override
    public void loadOrders(int pageIndex, int pageSize, int status) {
        PageBo pageBo = new PageBo(pageIndex, pageSize, status);
        model.listOrders(pageBo)
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<OrderBo>>() {

                    @Override
                    public void onNext(List<OrderBo> list) {
                        handleOrders(list);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // RxJava calls onSubscribe before any result, so loading is shown first;
                        // the view receives the Disposable and can dispose it to stop the request.
                        view.showLoading(d);
                    }

                    public void handleOrders(List<OrderBo> list) {
                        // Example: a list of three orders goes to showOrders, while null or size 0
                        // goes to showEmpty; loading is hidden later, in onComplete, not here.
                        if (list!=null && list.size()>0){
                            view.showOrders(list);
                        }else {
                            view.showEmpty();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        // Throwable.getMessage() can return null, so showError may receive null.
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
    model.listOrders(pageBo)
        .compose(view.bindToLifecycle())
        .subscribe(new Observer<List<OrderBo>>() {

          @Override
          public void onNext(List<OrderBo> list) {
            handleMoreOrders(list);
          }

          @Override
          public void onSubscribe(Disposable d) {
            view.showLoading(d);
          }

          public void handleMoreOrders(List<OrderBo> list) {
            // There is no emptiness check here: a null or empty page is passed to showMoreOrders
            // as is.
            view.showMoreOrders(list);
          }

          @Override
          public void onError(Throwable e) {
            view.hideLoading();
              // A failure while loading more is reported through loadMoreFailed, while a first-page
              // failure uses showError.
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
    // The content string is sent wrapped in a MessageBo; loading stays visible after onNext until
    // onComplete or onError arrives.
    model.removeOrder(new MessageBo(content))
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
