/*
 * Loads paged messages into the view and marks a single message as read, passing repository
 * results on to view calls. loadMessages shows a page or an empty state, refreshMessages appends a
 * page, and markRead reports a count back once the repository answers. Only markRead shows a
 * loading indicator; the two list loads subscribe without one. The constructor's injector call
 * sets messageModel, which must happen before any method runs.
 */
package com.talvirio.liebang.feature.news.presenter;

import com.talvirio.liebang.entity.bo.MessageBo;
import com.talvirio.liebang.entity.bo.PageBo;
import com.talvirio.liebang.feature.news.contract.MessageContract;
import com.talvirio.liebang.feature.news.di.syspush.SysPushPresenterComponentImpl;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

public class MessagePresenter implements MessageContract.Presenter {
    /**
     * Package-private for MessagePresenter_MembersInjector, and null until the constructor's
     * inject call.
     */
    @Inject
    MessageContract.Repository messageModel;
    private MessageContract.View2 view;

    public MessagePresenter(MessageContract.View2 view){
        this.view=view;
        SysPushPresenterComponentImpl.create().inject(this);
    }

    @Override
    public void start() {
    }

    /**
     * A null or empty page shows the no-messages state. Errors go to showToast and leave the
     * current list untouched.
     */
    @Override
    public void loadMessages(int pageNow,int pageSize) {
        messageModel.fetchMessages(new PageBo(pageNow,pageSize))
            .compose(view.bindToLifecycle())
            .subscribe(new Observer<List<MessageBo>>() {
                @Override
                public void onNext(List<MessageBo> messageBoList) {
                    handleMessages(messageBoList);
                }

                private void handleMessages(List<MessageBo> list){
                    if(list!=null && list.size()>0){
                        view.showMessages(list);
                    }else{
                        view.showNoMessages();
                    }
                }
                @Override
                public void onError(Throwable e) {
                view.showToast(e.getMessage());
                }

                @Override
                public void onComplete() {

                }

                // No indicator is shown for list loads, so the Disposable is dropped.
                @Override
                public void onSubscribe(Disposable disposable) {

                }
            });
    }

    /**
     * Appends without a null or empty check, so an empty page still reaches appendMessages. Errors
     * go to showEmptyMessage rather than showToast.
     */
    @Override
    public void refreshMessages(int pageNow,int pageSize){
        messageModel.fetchMessages(new PageBo(pageNow,pageSize))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<List<MessageBo>>() {
                    @Override
                    public void onNext(List<MessageBo> messageBoList) {
                        handleMessages(messageBoList);
                    }

                    private void handleMessages(List<MessageBo> list){
                        view.appendMessages(list);
                    }
                    @Override
                    public void onError(Throwable e) {
                        view.showEmptyMessage(e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }
                });
    }

    /**
     * Sends a MessageBo built from the id through sendMessage. The count is never sent: it is only
     * handed back to showUnreadCount after a value arrives, so markRead(id, 3) ends with
     * showUnreadCount(3). On an error, the count is not shown.
     */
    @Override
    public void markRead(String id,int count){
        messageModel.sendMessage(new MessageBo(id))
                .compose(view.bindToLifecycle())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onNext(String s) {
                        handleResult(s);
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

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        view.showLoading(disposable);
                    }
                    // count comes from the enclosing call, and it is readable here because the
                    // parameter is effectively final.
                    private void handleResult(String result){
                        view.hideLoading();
                        view.showUnreadCount(count);
                    }
                });

    }
}
